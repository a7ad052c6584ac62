/*
 * Shows the service's patient list as a paged grid with view, add and edit buttons on each row,
 * plus an add button and a page selector in the footer. The full list is held in patients_.
 * changePage and update copy only the current page's slice into patientDataHandler_, and the grid
 * reads that handler row by row. Button clicks reach the nested static listeners. These load a
 * patient, hand it to the info or form sibling and switch display to that sibling.
 */
package ic3.sample.component;

import ic3.sample.MyService;
import ic3.sample.model.Patient;

import java.util.List;
import java.util.ResourceBundle;

import org.exoplatform.faces.core.component.UIGrid;
import org.exoplatform.faces.core.component.UIPageIterator;
import org.exoplatform.faces.core.component.model.ActionCell;
import org.exoplatform.faces.core.component.model.ActionColumn;
import org.exoplatform.faces.core.component.model.Button;
import org.exoplatform.faces.core.component.model.Column;
import org.exoplatform.faces.core.component.model.ComponentCell;
import org.exoplatform.faces.core.component.model.ListDataHandler;
import org.exoplatform.faces.core.component.model.Parameter;
import org.exoplatform.faces.core.component.model.Row;
import org.exoplatform.faces.core.component.model.Rows;
import org.exoplatform.faces.core.event.ChangePageEvent;
import org.exoplatform.faces.core.event.ExoActionEvent;
import org.exoplatform.faces.core.event.ExoActionListener;

public class UIListPatient extends UIGrid {

  static String VIEW_ACTION = "view" ;
        
  static String EDIT_ACTION = "edit" ;
  static String ADD_ACTION = "add" ;
  
  /**
   * Each button sends its action name as the op parameter. The constructor binds listeners to the
   * same names at its end, so one constant keeps both sides in step.
   */
  static Parameter[] VIEW_PARAMS = {new Parameter("op", VIEW_ACTION)} ;
 
  static Parameter[] EDIT_PARAMS = {new Parameter("op", EDIT_ACTION)} ;

  static Parameter[] ADD_PARAMS = {new Parameter("op", ADD_ACTION)} ;

  private static int PAGE_SIZE = 25 ;
  
  private List patients_ ;
  private UIPageIterator uiPageIterator_ ; 
  
  private MyService service_ ;

  private PatientDataHandler patientDataHandler_ ;
  
  
  public UIListPatient(MyService service, ResourceBundle res) throws Exception {
    setId("UIListPatient")  ;
    setClazz("UIListPatient") ;
    service_ = service ;
    patients_ = service.getPatients() ;
    // The iterator is sized from the list length before the grid is built. changePage runs last,
    // so the handler holds the first page once construction ends.
    uiPageIterator_ = new UIPageIterator(0, PAGE_SIZE)  ;
    uiPageIterator_.setAvailablePage(patients_.size(), PAGE_SIZE) ;
    patientDataHandler_ = new PatientDataHandler()  ;
    
    // Columns pull values from patientDataHandler_ by the field names given here. These names must
    // match the cases in PatientDataHandler.getData, which returns null for any other name.
    add(new Rows(patientDataHandler_, "even", "odd")
      .add(new Column(res.getString("header.patient-id"), "patientId"))
      .add(new Column(res.getString("header.first-name"), "firstName"))
      .add(new Column(res.getString("header.last-name"), "lastName"))
      .add(new Column(res.getString("header.email"), "email"))
      .add(new ActionColumn(res.getString("header.action"), "patientId")
        .add(true, new Button(res.getString("button.view"), VIEW_PARAMS))
        .add(true, new Button(res.getString("button.add"), ADD_PARAMS))
        .add(true, new Button(res.getString("button.edit"), EDIT_PARAMS))
      )
    ) ;
    
    // The colspan of 5 spans the four data columns plus the action column.
    add(new Row().setClazz("footer")
      .add(new ActionCell()
        .add(true, new Button(res.getString("button.add"), ADD_PARAMS))
        .addColspan("5").addAlign("center")
      )
    ) ;
    
    add(new Row().add(new ComponentCell(this, uiPageIterator_).addColspan("5"))) ;
    
    addActionListener(ViewPatientActionListener.class, VIEW_ACTION);
    addActionListener(EditPatientActionListener.class, EDIT_ACTION);
    addActionListener(ChangePageActionListener.class, "changePage");
    addActionListener(AddPatientActionListener.class, ADD_ACTION );
    changePage() ;
  }

  public UIPageIterator getUIPageIterator() {
    return uiPageIterator_ ;  
  }
  
  /**
   * The slice is a view of patients_ with an exclusive end. If getFrom and getTo give 25 and 50,
   * the handler gets the patients at indexes 25 to 49.
   */
  public void changePage() {
    int from = uiPageIterator_.getFrom() ;
    int to = uiPageIterator_.getTo() ;
    patientDataHandler_.setDatas(patients_.subList(from, to)) ;
  }
  
  /**
   * Unlike changePage, this refetches the list and resizes the iterator before slicing. That way a
   * patient added through the form shows up, and the page count follows the new size.
   */
  public void update() throws Exception {
    patients_ = service_.getPatients() ;
    uiPageIterator_.setAvailablePage(patients_.size(), PAGE_SIZE) ;
    int from = uiPageIterator_.getFrom() ;
    int to = uiPageIterator_.getTo() ;
    patientDataHandler_.setDatas(patients_.subList(from, to)) ;
  }
  /**
   * Reads the clicked row's objectId parameter, looks the patient up with it, fills the info
   * sibling and switches display to it.
   */
  static  public class ViewPatientActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIListPatient uiListPatient = (UIListPatient) event.getSource() ;
      String patientId = event.getParameter("objectId") ;
      System.out.println("execute view patient info action, patient id: " + patientId) ;
      Patient patient = uiListPatient.service_.findPatientByName(patientId) ;
      UIPatientInfo uiPatientInfo = (UIPatientInfo) uiListPatient.getSibling(UIPatientInfo.class) ;
      uiPatientInfo.setPatient(patient) ;
      uiListPatient.setRenderedSibling(UIPatientInfo.class) ;
    }
  }

  
  static public class EditPatientActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIListPatient uiListPatient = (UIListPatient) event.getSource() ;
      String patientId = event.getParameter("objectId") ;
      System.out.println("execute edit patient info action, patient id: " + patientId) ;
      Patient patient = uiListPatient.service_.findPatientByName(patientId) ;
      UIPatientForm uiPatientForm = (UIPatientForm)uiListPatient.getSibling(UIPatientForm.class) ;
      uiPatientForm.setPatient(patient) ;
      uiListPatient.setRenderedSibling(UIPatientForm.class) ;
    }
  }
  
  /**
   * Passing null puts the form in add mode: the inputs are cleared, and a save then creates a new
   * patient.
   */
  static public class AddPatientActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIListPatient uiListPatient = (UIListPatient) event.getSource() ;
      UIPatientForm uiPatientForm = (UIPatientForm)uiListPatient.getSibling(UIPatientForm.class) ;
      uiPatientForm.setPatient(null) ;
      uiListPatient.setRenderedSibling(UIPatientForm.class) ;
    }
  }
  
  /**
   * Moves the iterator to the chosen page and reloads the slice from the list already held,
   * without asking the service again.
   */
  static public class ChangePageActionListener extends ExoActionListener {
    public void execute(ExoActionEvent action) throws Exception {
      UIListPatient uiListUser = (UIListPatient) action.getComponent() ;
      ChangePageEvent event = (ChangePageEvent) (Object) action ;
      uiListUser.uiPageIterator_.setCurrentPage(event.getSelectPage()) ;
      uiListUser.changePage() ; 
    }
  }
  
  /**
   * Works as a per-row adapter: setCurrentObject sets the row's Patient, then getData returns its
   * fields as strings, with patientId as a decimal number. setCurrentObject must come first, since
   * a null patient_ fails on any known field name.
   */
  static public class PatientDataHandler extends ListDataHandler  {
    private Patient patient_ ;
    public String getData(String fieldName) {
      if("patientId".equals(fieldName)) return Integer.toString(patient_.getPatientId()) ;
      if("lastName".equals(fieldName)) return patient_.getLastName() ;
      if("firstName".equals(fieldName)) return patient_.getFirstName() ;
      if("email".equals(fieldName)) return patient_.getEMail() ;
      return null ;
    }
    public void setCurrentObject(Object o) { patient_ = (Patient) o; } 
  }
  
}
