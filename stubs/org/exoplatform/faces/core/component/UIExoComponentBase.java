/*
 * In this stub, processAction runs the one listener registered for the request's op, or does
 * nothing if none is, passing a ChangePageEvent for the page-change action and an ExoActionEvent
 * otherwise; setRenderedSibling shows only siblings of the given type.
 */
package org.exoplatform.faces.core.component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;

import org.exoplatform.faces.core.event.ChangePageEvent;
import org.exoplatform.faces.core.event.ExoActionEvent;
import org.exoplatform.faces.core.event.ExoActionListener;

/** Stand-in for the component library's base component: actions, validators and siblings. */
public class UIExoComponentBase extends UIComponentBase {

  protected String clazz_ ;
  private Map listeners_ = new HashMap() ;
  private List validators_ = new ArrayList() ;

  public void setClazz(String clazz) { clazz_ = clazz ; }

  public String getFamily() { return getClass().getName() ; }

  public void addActionListener(Class listenerClass, String action) throws Exception {
    addActionListener(((ExoActionListener) listenerClass.newInstance()).setActionToListen(action)) ;
  }

  public void addActionListener(ExoActionListener listener) {
    listeners_.put(listener.getActionToListen(), listener) ;
  }

  public UIExoComponentBase addValidator(Class validatorClass) throws Exception {
    validators_.add(validatorClass.newInstance()) ;
    return this ;
  }

  public void validate(FacesContext context, Object value) {
    for (Iterator i = validators_.iterator(); i.hasNext();) ((Validator) i.next()).validate(context, this, value) ;
  }

  public UIComponent getSibling(Class type) {
    for (Iterator i = getParent().getChildren().iterator(); i.hasNext();) {
      UIComponent sibling = (UIComponent) i.next() ;
      if (type.isInstance(sibling)) return sibling ;
    }
    return null ;
  }

  public void setRenderedSibling(Class type) {
    for (Iterator i = getParent().getChildren().iterator(); i.hasNext();) {
      UIComponent sibling = (UIComponent) i.next() ;
      sibling.setRendered(type.isInstance(sibling)) ;
    }
  }

  public void processAction(Map params) throws Exception {
    String op = (String) params.get("op") ;
    ExoActionListener listener = (ExoActionListener) listeners_.get(op) ;
    if (listener == null) return ;
    listener.execute(UIPageIterator.CHANGE_PAGE_ACTION.equals(op) ? new ChangePageEvent(this, params) : new ExoActionEvent(this, params)) ;
  }

  public static void encode(FacesContext context, UIComponent component) throws IOException {
    if (!component.isRendered()) return ;
    component.encodeBegin(context) ;
    component.encodeChildren(context) ;
    component.encodeEnd(context) ;
  }
}
