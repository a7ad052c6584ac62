/*
 * Renders UITestResult as an h3 greeting taken from its getSayHello, then encodes each child;
 * getRendersChildren returns true so JSF calls encodeChildren here instead of encoding the
 * children itself.
 */
package ic3.sample.renderer;

import ic3.sample.component.UITestResult;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

import org.exoplatform.faces.core.component.UIExoComponentBase;

/** Draws UITestResult: the greeting, then the one child that is rendered. */
public class TestResultRenderer extends Renderer {

  public boolean getRendersChildren() { return true ; }

  public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    ResponseWriter w = context.getResponseWriter() ;
    w.startElement("h3", component) ;
    // writeText writes the greeting as escaped text, not markup.
    w.writeText(((UITestResult) component).getSayHello(), null) ;
    w.endElement("h3") ;
  }

  public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
    // Children are encoded in list order, each through UIExoComponentBase.encode.
    for (Iterator i = component.getChildren().iterator(); i.hasNext();) {
      UIExoComponentBase.encode(context, (UIComponent) i.next()) ;
    }
  }
}
