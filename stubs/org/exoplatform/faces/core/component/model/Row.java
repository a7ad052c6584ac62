/*
 * Subclasses change only the cell tag; a row class is written only when set.
 */
package org.exoplatform.faces.core.component.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

/** Stand-in for the component library's table row of cells. */
public class Row {

  private List cells_ = new ArrayList() ;
  private String clazz_ ;

  public Row add(Cell cell) {
    cells_.add(cell) ;
    return this ;
  }

  public Row setClazz(String clazz) {
    clazz_ = clazz ;
    return this ;
  }

  public void render(ResponseWriter w, UIComponent owner) throws IOException {
    w.startElement("tr", null) ;
    if (clazz_ != null) w.writeAttribute("class", clazz_, null) ;
    for (Iterator i = cells_.iterator(); i.hasNext();) ((Cell) i.next()).render(w, owner, getCellTag()) ;
    w.endElement("tr") ;
  }

  protected String getCellTag() { return "td" ; }
}
