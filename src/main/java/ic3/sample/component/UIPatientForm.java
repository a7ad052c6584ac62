/*
 * Edits one patient through three text inputs and writes them back on save. setPatient chooses the
 * mode. Null clears the inputs for a new patient; otherwise the inputs take the patient's values,
 * and saving overwrites that same object. After a save the list sibling is refreshed with update
 * and shown again. Cancel returns to the list without writing anything.
 */
package ic3.sample.component;

import ic3.sample.MyService;
import ic3.sample.model.Patient;

import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

import org.exoplatform.faces.core.component.UISimpleForm;
import org.exoplatform.faces.core.component.UIStringInput;
import org.exoplatform.faces.core.component.model.Cell;
import org.exoplatform.faces.core.component.model.ComponentCell;
import org.exoplatform.faces.core.component.model.FormButton;
import org.exoplatform.faces.core.component.model.HeaderRow;
import org.exoplatform.faces.core.component.model.LabelCell;
import org.exoplatform.faces.core.component.model.ListComponentCell;
import org.exoplatform.faces.core.component.model.Row;
import org.exoplatform.faces.core.event.ExoActionEvent;
import org.exoplatform.faces.core.event.ExoActionListener;
import org.exoplatform.faces.core.validator.EmptyStringValidator;

public class UIPatientForm extends UISimpleForm {

  private UIStringInput firstNameInput_ ;
  private UIStringInput lastNameInput_ ;
  private UIStringInput emailInput_ ;
  
  private MyService service_ ;
  
  private Patient patient_ ;
  
  public UIPatientForm(MyService service, ResourceBundle res) throws Exception{
    super("groupForm", "post", null) ;
    setClazz("UIGroupForm")  ;
    setId("UIGroupForm")  ;
    service_ = service ;
    // Only the first name carries a validator that rejects empty strings; last name and email may
    // be left blank.
    firstNameInput_ = new UIStringInput("firstName", "").addValidator(EmptyStringValidator.class) ;
    lastNameInput_ = new UIStringInput("lastName", "") ;
    emailInput_ = new UIStringInput("email", "") ;

    add(new HeaderRow().add(new Cell(res.getString("header.add-edit-patient")).addColspan("2"))) ;
    add(new Row().add(new LabelCell(res.getString("label.first-name")))
                 .add(new ComponentCell(this, firstNameInput_))
       ) ;
    add(new Row().add(new LabelCell(res.getString("label.last-name")))
                 .add(new ComponentCell(this, lastNameInput_))
       ) ;
    add(new Row().add(new LabelCell(res.getString("label.email")))
                 .add(new ComponentCell(this, emailInput_) )
       ) ;
    // The button action names, save and CANCEL_ACTION, are the keys the listeners are registered
    // under below.
    add(new Row().add(new ListComponentCell()
                  .add(new FormButton(res.getString("button.save"), "save"))
                  .add(new FormButton( res.getString("button.cancel"), CANCEL_ACTION))
                  .addColspan("2").addAlign("center")
       )) ;
    
    addValidator(MyFormValidator.class) ;
    addActionListener(SaveActionListener.class, "save") ;
    addActionListener(CancelActionListener.class, CANCEL_ACTION) ;
 
  }

  /**
   * patient_ is kept so that SaveActionListener can tell an add from an edit.
   */
  public void setPatient(Patient patient) throws Exception { 
    patient_ = patient ;
    if (patient == null) {
      firstNameInput_.setValue("") ;
      lastNameInput_.setValue("") ;
      emailInput_.setValue("") ;
    } else {
      firstNameInput_.setValue(patient.getFirstName()) ;
      lastNameInput_.setValue(patient.getLastName()) ;
      emailInput_.setValue(patient.getEMail()) ;
    }
  } 
  
  static  public class SaveActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIPatientForm uiForm = (UIPatientForm) event.getComponent() ;
      Patient patient = uiForm.patient_ ;
      // In add mode a new Patient gets the event's hash code as its id. It is appended to the list
      // returned by getPatients before its fields are set from the inputs.
      if (patient == null) {
        patient = Patient.createPatient(event.hashCode()) ;
        uiForm.service_.getPatients().add(patient) ;
      }
      patient.setFirstName(uiForm.firstNameInput_.getValue()) ;
      patient.setLastName(uiForm.lastNameInput_.getValue()) ;
      patient.setEMail(uiForm.emailInput_.getValue()) ;
      // update must run before the switch so that the list reloads from the service and shows the
      // saved values.
      UIListPatient uiPatientList = (UIListPatient) uiForm.getSibling(UIListPatient.class) ;
      uiPatientList.update() ;
      uiForm.setRenderedSibling(UIListPatient.class) ;
    }
  }
 
  /**
   * The inputs keep whatever was typed; the next setPatient call overwrites them.
   */
  static public class CancelActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIPatientForm uiForm = (UIPatientForm) event.getComponent() ;
      uiForm.setRenderedSibling(UIListPatient.class) ;
    }
  }
  /**
   * Registered on the whole form by class, and it casts the component it receives to
   * UIPatientForm.
   */
  static public class MyFormValidator implements Validator {
    public void validate(FacesContext context, UIComponent component, Object obj) throws ValidatorException {
      UIPatientForm uiForm = (UIPatientForm) component ;
      System.out.println("call my form validator") ;
    }
  }

}
