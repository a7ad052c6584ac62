package org.exoplatform.faces.core.component.model;

/** Stand-in for the component library's label cell. */
public class LabelCell extends Cell {

  public LabelCell(String label) { super(label) ; }
}
