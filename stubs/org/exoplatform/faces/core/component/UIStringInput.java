/*
 * This stub's input writes its current value back as the text field's value attribute.
 */
package org.exoplatform.faces.core.component;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/** Stand-in for the component library's text input: a named value and its validators. */
public class UIStringInput extends UIExoComponentBase {

  private String name_ ;
  private String value_ ;

  public UIStringInput(String name, String value) {
    name_ = name ;
    value_ = value ;
  }

  public UIStringInput addValidator(Class validatorClass) throws Exception {
    super.addValidator(validatorClass) ;
    return this ;
  }

  public String getName() { return name_ ; }

  public String getValue() { return value_ ; }

  public void setValue(String value) { value_ = value ; }

  public void encodeBegin(FacesContext context) throws IOException {
    ResponseWriter w = context.getResponseWriter() ;
    w.startElement("input", this) ;
    w.writeAttribute("type", "text", null) ;
    w.writeAttribute("name", name_, null) ;
    w.writeAttribute("value", value_, null) ;
    w.endElement("input") ;
  }
}
