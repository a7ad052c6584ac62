package org.exoplatform.faces.core.component.model;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

/** Stand-in for the component library's grid column: a title and the field that its cells show. */
public class Column {

  private String title_ ;
  protected String field_ ;

  public Column(String title, String field) {
    title_ = title ;
    field_ = field ;
  }

  public String getTitle() { return title_ ; }

  public void render(ResponseWriter w, UIComponent owner, ListDataHandler handler) throws IOException {
    new Cell(handler.getData(field_)).render(w, owner, "td") ;
  }
}
