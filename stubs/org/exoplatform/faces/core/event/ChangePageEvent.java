package org.exoplatform.faces.core.event;

import java.util.Map;

import javax.faces.component.UIComponent;

/** Stand-in for the component library's page change event: the page that a page link selects. */
public class ChangePageEvent extends ExoActionEvent {

  public ChangePageEvent(UIComponent component, Map params) { super(component, params) ; }

  public int getSelectPage() { return Integer.parseInt(getParameter("page")) ; }
}
