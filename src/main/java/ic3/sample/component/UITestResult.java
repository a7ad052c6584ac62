/*
 * Assembles the portlet from the list, info and form components and shows only the list at first.
 * The listeners in those components then switch which sibling is rendered.
 */
package ic3.sample.component;

import ic3.sample.MyService;

import java.util.List;

import org.exoplatform.faces.core.component.UIPortlet;

public class UITestResult extends UIPortlet {

  private MyService service_ ;
  
  public   UITestResult(UIListPatient uiPatients, UIPatientInfo uiPatientInfo, UIPatientForm uiPatientForm, MyService service) {
    setId("UITestResult") ;
    setClazz("UITestResult") ;
    setRendererType("TestResultRenderer") ;
    service_ = service ;
    List children = getChildren() ;
    
    uiPatients.setRendered(true) ;
    children.add(uiPatients) ;
    uiPatientInfo.setRendered(false) ;
    children.add(uiPatientInfo) ;
    
    uiPatientForm.setRendered(false) ;
    children.add(uiPatientForm) ;
 
  }
  
  /**
   * Passes the service's getSayHello value through unchanged.
   */
  public String getSayHello() { return service_.getSayHello() ; } 
  
  public String getFamily() { return "ic3.sample.component.UITestResult" ; }
}
