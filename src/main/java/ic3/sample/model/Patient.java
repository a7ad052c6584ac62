/*
 * A mutable patient record: createPatient is the only code here that sets the id, and it leaves
 * names and e-mail null until their setters run; a plain new Patient() keeps id 0.
 */
package ic3.sample.model;

/** One patient record: id, names and e-mail. */
public class Patient {

  private int patientId_ ;
  private String firstName_ ;
  private String lastName_ ;
  private String email_ ;

  public static Patient createPatient(int id) {
    Patient patient = new Patient() ;
    patient.patientId_ = id ;
    return patient ;
  }

  public int getPatientId() { return patientId_ ; }

  public String getFirstName() { return firstName_ ; }
  public void setFirstName(String firstName) { firstName_ = firstName ; }

  public String getLastName() { return lastName_ ; }
  public void setLastName(String lastName) { lastName_ = lastName ; }

  public String getEMail() { return email_ ; }
  public void setEMail(String email) { email_ = email ; }
}
