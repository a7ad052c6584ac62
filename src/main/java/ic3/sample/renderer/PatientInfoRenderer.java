/*
 * Renders the patient-detail view: it takes the bundle and patient from the UIPatientInfo
 * component, writes a table with one label and value row per field, and then writes a back link
 * whose op parameter is UIPatientInfo.BACK_ACTION.
 */
package ic3.sample.renderer;

import ic3.sample.component.UIPatientInfo;
import ic3.sample.model.Patient;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

import org.exoplatform.faces.core.component.model.Button;
import org.exoplatform.faces.core.component.model.Cell;
import org.exoplatform.faces.core.component.model.LabelCell;
import org.exoplatform.faces.core.component.model.Parameter;
import org.exoplatform.faces.core.component.model.Row;

/** Draws UIPatientInfo: the patient's id, names and e-mail, labelled from its bundle, and a back link. */
public class PatientInfoRenderer extends Renderer {

  public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    // Any other component type fails here with ClassCastException.
    UIPatientInfo uiInfo = (UIPatientInfo) component ;
    ResourceBundle res = uiInfo.getComponentResourceBundle() ;
    Patient patient = uiInfo.getPatient() ;
    ResponseWriter w = context.getResponseWriter() ;
    w.startElement("table", component) ;
    // With no patient the table is written empty, but the back link below still appears.
    if (patient != null) {
      // getString throws MissingResourceException if a key is absent from the bundle; the getters
      // may return null, which goes to the cell unchanged.
      row(w, component, res.getString("header.patient-id"), Integer.toString(patient.getPatientId())) ;
      row(w, component, res.getString("label.first-name"), patient.getFirstName()) ;
      row(w, component, res.getString("label.last-name"), patient.getLastName()) ;
      row(w, component, res.getString("label.email"), patient.getEMail()) ;
    }
    w.endElement("table") ;
    Parameter[] params = {new Parameter("op", UIPatientInfo.BACK_ACTION)} ;
    new Button(res.getString("button.back"), params).render(w, component.getId(), null) ;
  }

  private void row(ResponseWriter w, UIComponent component, String label, String value) throws IOException {
    new Row().add(new LabelCell(label)).add(new Cell(value)).render(w, component) ;
  }
}
