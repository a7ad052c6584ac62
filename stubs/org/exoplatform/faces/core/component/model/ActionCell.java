/*
 * Buttons added with show false are dropped; each kept one links to the owner's id.
 */
package org.exoplatform.faces.core.component.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

/** Stand-in for the component library's cell of action buttons for its component. */
public class ActionCell extends Cell {

  private List buttons_ = new ArrayList() ;

  public ActionCell add(boolean show, Button button) {
    if (show) buttons_.add(button) ;
    return this ;
  }

  protected void renderContent(ResponseWriter w, UIComponent owner) throws IOException {
    renderButtons(w, owner, null) ;
  }

  void renderButtons(ResponseWriter w, UIComponent owner, String objectId) throws IOException {
    for (Iterator i = buttons_.iterator(); i.hasNext();) {
      ((Button) i.next()).render(w, owner.getId(), objectId) ;
      w.writeText(" ", null) ;
    }
  }
}
