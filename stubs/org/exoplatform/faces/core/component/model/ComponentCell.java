package org.exoplatform.faces.core.component.model;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.exoplatform.faces.core.component.UIExoComponentBase;

/** Stand-in for the component library's cell that draws a component, made a child of the given parent. */
public class ComponentCell extends Cell {

  private UIComponent component_ ;

  public ComponentCell(UIComponent parent, UIComponent component) {
    parent.getChildren().add(component) ;
    component_ = component ;
  }

  protected void renderContent(ResponseWriter w, UIComponent owner) throws IOException {
    UIExoComponentBase.encode(FacesContext.getCurrentInstance(), component_) ;
  }
}
