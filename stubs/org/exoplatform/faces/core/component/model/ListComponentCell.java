package org.exoplatform.faces.core.component.model;

/** Stand-in for the component library's cell of form buttons. */
public class ListComponentCell extends ActionCell {

  public ListComponentCell add(FormButton button) {
    add(true, button) ;
    return this ;
  }
}
