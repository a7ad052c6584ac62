/*
 * This stub ignores the component and objectId, writing a submit button named op.
 */
package org.exoplatform.faces.core.component.model;

import java.io.IOException;

import javax.faces.context.ResponseWriter;

/** Stand-in for the component library's form button: a submit button named "op". */
public class FormButton extends Button {

  private String action_ ;

  public FormButton(String label, String action) {
    super(label, null) ;
    action_ = action ;
  }

  public void render(ResponseWriter w, String componentId, String objectId) throws IOException {
    w.startElement("button", null) ;
    w.writeAttribute("type", "submit", null) ;
    w.writeAttribute("name", "op", null) ;
    w.writeAttribute("value", action_, null) ;
    w.writeText(label_, null) ;
    w.endElement("button") ;
  }
}
