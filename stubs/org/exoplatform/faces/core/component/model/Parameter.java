package org.exoplatform.faces.core.component.model;

/** Stand-in for the component library's request parameter of a button. */
public class Parameter {

  private String name_ ;
  private String value_ ;

  public Parameter(String name, String value) {
    name_ = name ;
    value_ = value ;
  }

  public String getName() { return name_ ; }

  public String getValue() { return value_ ; }
}
