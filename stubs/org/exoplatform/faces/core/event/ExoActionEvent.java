package org.exoplatform.faces.core.event;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/** Stand-in for the component library's action event: the component and the request's parameters. */
public class ExoActionEvent extends ActionEvent {

  private Map params_ ;

  public ExoActionEvent(UIComponent component, Map params) {
    super(component) ;
    params_ = params ;
  }

  public String getParameter(String name) { return (String) params_.get(name) ; }
}
