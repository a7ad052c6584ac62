/*
 * Holds the patients and looks one up; getPatients returns the list field itself, so changes made
 * through it alter the service's data.
 */
package ic3.sample;

import ic3.sample.model.Patient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Holds the patients in one live list, empty at start. */
public class MyService {

  private List patients_ = new ArrayList() ;

  public List getPatients() { return patients_ ; }

  /**
   * Matches the decimal text of each id, not a name: "7" finds id 7, and no match gives null.
   */
  public Patient findPatientByName(String name) {
    for (Iterator i = patients_.iterator(); i.hasNext();) {
      Patient patient = (Patient) i.next() ;
      if (Integer.toString(patient.getPatientId()).equals(name)) return patient ;
    }
    return null ;
  }

  public String getSayHello() { return "Hello, here are the patients" ; }
}
