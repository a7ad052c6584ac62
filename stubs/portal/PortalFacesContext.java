package portal;

import java.util.Iterator;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseStream;
import javax.faces.context.ResponseWriter;
import javax.faces.render.RenderKit;

/** Stand-in for the portal's faces context: the render kit and writer of the running request. */
class PortalFacesContext extends FacesContext {

  private RenderKit renderKit_ ;
  private ResponseWriter writer_ ;

  PortalFacesContext(RenderKit renderKit, ResponseWriter writer) {
    renderKit_ = renderKit ;
    writer_ = writer ;
    setCurrentInstance(this) ;
  }

  public RenderKit getRenderKit() { return renderKit_ ; }
  public ResponseWriter getResponseWriter() { return writer_ ; }
  public void setResponseWriter(ResponseWriter writer) { writer_ = writer ; }
  public void release() { setCurrentInstance(null) ; }

  public Application getApplication() { return null ; }
  public Iterator getClientIdsWithMessages() { return null ; }
  public ExternalContext getExternalContext() { return null ; }
  public FacesMessage.Severity getMaximumSeverity() { return null ; }
  public Iterator getMessages() { return null ; }
  public Iterator getMessages(String clientId) { return null ; }
  /**
   * Fixed true and renderResponse is ignored; in JSF this is true only once renderResponse has
   * been called.
   */
  public boolean getRenderResponse() { return true ; }
  public boolean getResponseComplete() { return false ; }
  public ResponseStream getResponseStream() { return null ; }
  public void setResponseStream(ResponseStream stream) { }
  public UIViewRoot getViewRoot() { return null ; }
  public void setViewRoot(UIViewRoot root) { }
  /**
   * Messages are dropped and getMessages gives null, unlike JSF, which queues them.
   */
  public void addMessage(String clientId, FacesMessage message) { }
  public void renderResponse() { }
  public void responseComplete() { }
}
