package org.exoplatform.faces.core.component.model;

/** Stand-in for the component library's header row, whose cells are headings. */
public class HeaderRow extends Row {

  protected String getCellTag() { return "th" ; }
}
