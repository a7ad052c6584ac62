/*
 * Colspan and align are written only when set, and a null value writes an empty cell.
 */
package org.exoplatform.faces.core.component.model;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

/** Stand-in for the component library's table cell, drawing its text. */
public class Cell {

  private String value_ ;
  private String colspan_ ;
  private String align_ ;

  public Cell() { }

  public Cell(String value) { value_ = value ; }

  public Cell addColspan(String colspan) {
    colspan_ = colspan ;
    return this ;
  }

  public Cell addAlign(String align) {
    align_ = align ;
    return this ;
  }

  public void render(ResponseWriter w, UIComponent owner, String tag) throws IOException {
    w.startElement(tag, null) ;
    if (colspan_ != null) w.writeAttribute("colspan", colspan_, null) ;
    if (align_ != null) w.writeAttribute("align", align_, null) ;
    renderContent(w, owner) ;
    w.endElement(tag) ;
  }

  protected void renderContent(ResponseWriter w, UIComponent owner) throws IOException {
    if (value_ != null) w.writeText(value_, null) ;
  }
}
