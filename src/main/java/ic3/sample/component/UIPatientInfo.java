/*
 * Holds the patient chosen in the list and its resource bundle for the PatientInfoRenderer. It
 * returns to the list on the back action.
 */
package ic3.sample.component;

import ic3.sample.model.Patient;

import java.util.ResourceBundle;

import org.exoplatform.faces.core.component.UIExoCommand;
import org.exoplatform.faces.core.event.ExoActionEvent;
import org.exoplatform.faces.core.event.ExoActionListener;

public class UIPatientInfo extends UIExoCommand {

  public static String BACK_ACTION = "back" ;
  private ResourceBundle res_ ;
  private Patient patient_ ;

  public UIPatientInfo(ResourceBundle res) throws Exception { 
    setId("UIPatientInfo") ;
    setRendererType("PatientInfoRenderer") ;
    res_ = res ;
    // The back listener is an instance bound to BACK_ACTION; the other components register classes.
    addActionListener(new BackActionListener().setActionToListen(BACK_ACTION)) ;
  }
  
  public Patient getPatient() { return patient_ ; } 
  
  public void setPatient(Patient patient) throws Exception { 
    patient_ = patient ; 
  }

  public ResourceBundle getComponentResourceBundle() { return res_ ; }
  
  public String getFamily() { return "ic3.sample.component.UIPatientInfo" ; }
  
  static public class BackActionListener extends ExoActionListener {  
    public void execute(ExoActionEvent event) throws Exception {
      UIPatientInfo uiInfo= (UIPatientInfo) event.getComponent() ;
      // The UIListPatient class is resolved by name on the first click and cached in
      // uiListPatientClass for later clicks.
      uiInfo.setRenderedSibling(uiListPatientClass == null ? (uiListPatientClass = classForName("ic3.sample.component.UIListPatient")) : uiListPatientClass) ;
    }
  }
  static Class  uiListPatientClass;
  /**
   * Rethrows a missing class as a NoClassDefFoundError that keeps the ClassNotFoundException as
   * its cause.
   */
  static Class  classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
    }
  }
}
