/*
 * This stub writes its rows in order inside one table with its class attribute.
 */
package org.exoplatform.faces.core.component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.exoplatform.faces.core.component.model.Row;

/** Stand-in for the component library's grid: an HTML table of its rows. */
public class UIGrid extends UIExoComponentBase {

  private List rows_ = new ArrayList() ;

  public UIGrid add(Row row) {
    rows_.add(row) ;
    return this ;
  }

  public void encodeBegin(FacesContext context) throws IOException {
    ResponseWriter w = context.getResponseWriter() ;
    w.startElement("table", this) ;
    w.writeAttribute("class", clazz_, null) ;
    for (Iterator i = rows_.iterator(); i.hasNext();) ((Row) i.next()).render(w, this) ;
    w.endElement("table") ;
  }
}
