/*
 * Builds one portlet tree around a single MyService, loads the renderers listed in
 * faces-config.xml into a render kit, and serves pages: each request first runs the action of the
 * component named by uicomponent, then encodes the whole portlet into a string.
 */
package portal;

import ic3.sample.MyService;
import ic3.sample.component.UIListPatient;
import ic3.sample.component.UIPatientForm;
import ic3.sample.component.UIPatientInfo;
import ic3.sample.component.UITestResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.render.Renderer;
import javax.xml.parsers.DocumentBuilderFactory;

import org.exoplatform.faces.core.component.UIExoComponentBase;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.faces.renderkit.RenderKitImpl;
import com.sun.faces.renderkit.html_basic.HtmlResponseWriter;
import com.sun.net.httpserver.HttpServer;

/** Stand-in for the portal: builds the portlet, registers its renderers and serves it on 127.0.0.1. */
public class Portal {

  private UITestResult portlet_ ;
  private RenderKitImpl renderKit_ = new RenderKitImpl() ;

  public Portal() throws Exception {
    MyService service = new MyService() ;
    ResourceBundle res = ResourceBundle.getBundle("locale.TestResult") ;
    portlet_ = new UITestResult(new UIListPatient(service, res), new UIPatientInfo(res), new UIPatientForm(service, res), service) ;
    NodeList renderers = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(getClass().getResourceAsStream("/META-INF/faces-config.xml")).getElementsByTagName("renderer") ;
    for (int i = 0; i < renderers.getLength(); i++) {
      Element renderer = (Element) renderers.item(i) ;
      renderKit_.addRenderer(text(renderer, "component-family"), text(renderer, "renderer-type"),
                             (Renderer) Class.forName(text(renderer, "renderer-class")).newInstance()) ;
    }
  }

  private static String text(Element element, String tag) {
    return element.getElementsByTagName(tag).item(0).getTextContent().trim() ;
  }

  /**
   * Synchronized because all requests share one component tree.
   */
  public synchronized String service(Map params) throws Exception {
    StringWriter out = new StringWriter() ;
    PortalFacesContext context = new PortalFacesContext(renderKit_, new HtmlResponseWriter(out, "text/html", "UTF-8")) ;
    try {
      String id = (String) params.get("uicomponent") ;
      if (id != null) ((UIExoComponentBase) portlet_.findComponent(id)).processAction(params) ;
      UIExoComponentBase.encode(context, portlet_) ;
    } finally {
      context.release() ;
    }
    return out.toString() ;
  }

  static void parse(String query, Map params) throws UnsupportedEncodingException {
    if (query == null) return ;
    for (String pair : query.split("&")) {
      int eq = pair.indexOf('=') ;
      // Pairs without a name or an equals sign are skipped.
      if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8")) ;
    }
  }

  public static void main(String[] args) throws Exception {
    Portal portal = new Portal() ;
    int port = Integer.getInteger("port", 8080) ;
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0) ;
    server.createContext("/", exchange -> {
      Map params = new HashMap() ;
      parse(exchange.getRequestURI().getRawQuery(), params) ;
      parse(new BufferedReader(new InputStreamReader(exchange.getRequestBody(), "UTF-8")).readLine(), params) ;
      byte[] page ;
      try {
        page = portal.service(params).getBytes("UTF-8") ;
      } catch (Exception e) {
        throw new IOException(e) ;
      }
      exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8") ;
      exchange.sendResponseHeaders(200, page.length) ;
      exchange.getResponseBody().write(page) ;
      exchange.close() ;
    }) ;
    server.start() ;
    System.out.println("Portlet at http://127.0.0.1:" + port + "/") ;
  }
}
