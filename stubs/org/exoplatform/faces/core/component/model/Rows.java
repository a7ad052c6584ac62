/*
 * Writes a heading row of column titles, then one row per list item, with classes alternating so
 * the first row takes the even class.
 */
package org.exoplatform.faces.core.component.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

/** Stand-in for the component library's rows: column titles, then one row per object of the list. */
public class Rows extends Row {

  private ListDataHandler handler_ ;
  private String[] classes_ ;
  private List columns_ = new ArrayList() ;

  public Rows(ListDataHandler handler, String evenClass, String oddClass) {
    handler_ = handler ;
    classes_ = new String[] {evenClass, oddClass} ;
  }

  public Rows add(Column column) {
    columns_.add(column) ;
    return this ;
  }

  public void render(ResponseWriter w, UIComponent owner) throws IOException {
    Row header = new HeaderRow() ;
    for (Iterator i = columns_.iterator(); i.hasNext();) header.add(new Cell(((Column) i.next()).getTitle())) ;
    header.render(w, owner) ;
    List datas = handler_.getDatas() ;
    for (int row = 0; row < datas.size(); row++) {
      handler_.setCurrentObject(datas.get(row)) ;
      w.startElement("tr", null) ;
      w.writeAttribute("class", classes_[row % 2], null) ;
      for (Iterator i = columns_.iterator(); i.hasNext();) ((Column) i.next()).render(w, owner, handler_) ;
      w.endElement("tr") ;
    }
  }
}
