/*
 * This stub builds the href by joining the component id, its parameters and any objectId as query
 * pairs.
 */
package org.exoplatform.faces.core.component.model;

import java.io.IOException;

import javax.faces.context.ResponseWriter;

/** Stand-in for the component library's button: a link that carries its parameters to a component. */
public class Button {

  protected String label_ ;
  private Parameter[] params_ ;

  public Button(String label, Parameter[] params) {
    label_ = label ;
    params_ = params ;
  }

  public void render(ResponseWriter w, String componentId, String objectId) throws IOException {
    String href = "?uicomponent=" + componentId ;
    for (int i = 0; i < params_.length; i++) href += "&" + params_[i].getName() + "=" + params_[i].getValue() ;
    if (objectId != null) href += "&objectId=" + objectId ;
    w.startElement("a", null) ;
    w.writeAttribute("href", href, null) ;
    w.writeText(label_, null) ;
    w.endElement("a") ;
  }
}
