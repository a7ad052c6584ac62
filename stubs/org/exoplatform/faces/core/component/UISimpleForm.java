/*
 * This stub copies submitted values into its inputs even on cancel, then validates on any other op
 * and, on the first failure, keeps the message and skips the listener.
 */
package org.exoplatform.faces.core.component;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.validator.ValidatorException;

/** Stand-in for the component library's form: its rows in an HTML form, validated on any action but cancel. */
public class UISimpleForm extends UIGrid {

  public static String CANCEL_ACTION = "cancel" ;

  private String name_ ;
  private String method_ ;
  private String action_ ;
  private String message_ ;

  public UISimpleForm(String name, String method, String action) {
    name_ = name ;
    method_ = method ;
    action_ = action ;
  }

  public void processAction(Map params) throws Exception {
    message_ = null ;
    for (Iterator i = getChildren().iterator(); i.hasNext();) {
      UIStringInput input = (UIStringInput) i.next() ;
      if (params.containsKey(input.getName())) input.setValue((String) params.get(input.getName())) ;
    }
    if (!CANCEL_ACTION.equals(params.get("op"))) {
      FacesContext context = FacesContext.getCurrentInstance() ;
      try {
        for (Iterator i = getChildren().iterator(); i.hasNext();) {
          UIStringInput input = (UIStringInput) i.next() ;
          input.validate(context, input.getValue()) ;
        }
        validate(context, null) ;
      } catch (ValidatorException e) {
        message_ = e.getFacesMessage().getSummary() ;
        return ;
      }
    }
    super.processAction(params) ;
  }

  public void encodeBegin(FacesContext context) throws IOException {
    ResponseWriter w = context.getResponseWriter() ;
    w.startElement("form", this) ;
    w.writeAttribute("name", name_, null) ;
    w.writeAttribute("method", method_, null) ;
    if (action_ != null) w.writeAttribute("action", action_, null) ;
    if (message_ != null) {
      w.startElement("p", null) ;
      w.writeText(message_, null) ;
      w.endElement("p") ;
    }
    w.startElement("input", null) ;
    w.writeAttribute("type", "hidden", null) ;
    w.writeAttribute("name", "uicomponent", null) ;
    w.writeAttribute("value", getId(), null) ;
    w.endElement("input") ;
    super.encodeBegin(context) ;
    w.endElement("form") ;
  }
}
