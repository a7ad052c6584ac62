package org.exoplatform.faces.core.component.model;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

/** Stand-in for the component library's column of buttons, each carrying the row's field value as objectId. */
public class ActionColumn extends Column {

  private ActionCell buttons_ = new ActionCell() ;

  public ActionColumn(String title, String field) { super(title, field) ; }

  public ActionColumn add(boolean show, Button button) {
    buttons_.add(show, button) ;
    return this ;
  }

  public void render(ResponseWriter w, UIComponent owner, ListDataHandler handler) throws IOException {
    w.startElement("td", null) ;
    buttons_.renderButtons(w, owner, handler.getData(field_)) ;
    w.endElement("td") ;
  }
}
