/*
 * Drives the whole portlet through Portal.service with request-style parameter maps and checks the
 * HTML it returns: greeting and empty grid, paging at 25 rows, viewing, adding, editing,
 * cancelling and refusing an empty first name. Helpers send requests, add a patient, read an id
 * and count data rows.
 */
package portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class PortalTest {

  private Portal portal_ ;

  /**
   * Creates the Portal on first use; JUnit makes a new test instance per test method, so each test
   * starts with its own Portal and no patients. Arguments alternate name and value, and an odd
   * count throws ArrayIndexOutOfBoundsException.
   */
  private String send(String... pairs) throws Exception {
    if (portal_ == null) portal_ = new Portal() ;
    Map params = new HashMap() ;
    for (int i = 0; i < pairs.length; i += 2) params.put(pairs[i], pairs[i + 1]) ;
    return portal_.service(params) ;
  }

  private String add(String firstName) throws Exception {
    send("uicomponent", "UIListPatient", "op", "add") ;
    return send("uicomponent", "UIGroupForm", "op", "save", "firstName", firstName, "lastName", "Lee", "email", "a@b.org") ;
  }

  private String idOf(String page, String firstName) {
    // Takes the number in the cell just before the first-name cell, allowing a minus sign; the
    // test fails if no such row is on the page.
    Matcher m = Pattern.compile("<td>(-?\\d+)</td><td>" + firstName + "</td>").matcher(page) ;
    assertTrue(m.find()) ;
    return m.group(1) ;
  }

  /**
   * Splitting on the row class and subtracting one counts its occurrences: a page with two data
   * rows splits into three pieces, giving 2.
   */
  private int rows(String page) { return page.split("class=\"(even|odd)\"").length - 1 ; }

  @Test public void openShowsGreetingAndEmptyGrid() throws Exception {
    String page = send() ;
    assertTrue(page.contains("Hello") && page.contains("<th>Patient id</th><th>First name</th><th>Last name</th><th>E-mail</th><th>Action</th>")) ;
    assertTrue(page.contains("op=add\">Add</a>")) ;
    assertEquals(0, rows(page)) ;
    assertFalse(page.contains("changePage")) ;
  }

  @Test public void pagesHold25AndTheLastHoldsTheRest() throws Exception {
    for (int i = 1; i < 25; i++) add("P" + i) ;
    // Twenty-five patients fit on one page, so no page links appear yet.
    assertFalse(add("P25").contains("changePage")) ;
    String page = add("P26") ;
    assertEquals(25, rows(page)) ;
    assertTrue(page.contains("page=2\">2</a>")) ;
    // Page 2 holds only the one patient past the first 25.
    page = send("uicomponent", "UIListPatient", "op", "changePage", "page", "2") ;
    assertEquals(1, rows(page)) ;
    assertTrue(page.contains("<td>P26</td>")) ;
  }

  @Test public void viewShowsThePatientAndBackReturns() throws Exception {
    String id = idOf(add("Ann"), "Ann") ;
    String page = send("uicomponent", "UIListPatient", "op", "view", "objectId", id) ;
    assertTrue(page.contains("<td>Patient id</td><td>" + id + "</td>")) ;
    assertTrue(page.contains("<td>First name</td><td>Ann</td>") && page.contains("<td>E-mail</td><td>a@b.org</td>")) ;
    // No grid rows while the detail view is shown; back brings the one row back.
    assertEquals(0, rows(page)) ;
    assertEquals(1, rows(send("uicomponent", "UIPatientInfo", "op", "back"))) ;
  }

  @Test public void addFromTheRowOpensAnEmptyFormAndSaves() throws Exception {
    String id = idOf(add("Ann"), "Ann") ;
    send("uicomponent", "UIListPatient", "op", "edit", "objectId", id) ;
    send("uicomponent", "UIGroupForm", "op", "cancel") ;
    // add carries the row's objectId here, yet the form still opens empty.
    String page = send("uicomponent", "UIListPatient", "op", "add", "objectId", id) ;
    assertTrue(page.contains("name=\"firstName\" value=\"\"") && page.contains("name=\"email\" value=\"\"")) ;
    page = send("uicomponent", "UIGroupForm", "op", "save", "firstName", "Bob", "lastName", "Roe", "email", "") ;
    assertEquals(2, rows(page)) ;
    send("uicomponent", "UIListPatient", "op", "view", "objectId", idOf(page, "Bob")) ;
    assertTrue(send().contains("<td>Last name</td><td>Roe</td>")) ;
  }

  @Test public void editFillsTheFormAndSavesTheChange() throws Exception {
    String id = idOf(add("Ann"), "Ann") ;
    String page = send("uicomponent", "UIListPatient", "op", "edit", "objectId", id) ;
    assertTrue(page.contains("name=\"firstName\" value=\"Ann\"") && page.contains("name=\"email\" value=\"a@b.org\"")) ;
    page = send("uicomponent", "UIGroupForm", "op", "save", "firstName", "Anne", "lastName", "Lee", "email", "a@b.org") ;
    assertEquals(1, rows(page)) ;
    assertEquals(id, idOf(page, "Anne")) ;
  }

  @Test public void cancelChangesNothingAndSkipsValidation() throws Exception {
    String id = idOf(add("Ann"), "Ann") ;
    send("uicomponent", "UIListPatient", "op", "edit", "objectId", id) ;
    // Cancel sends an empty first name that would fail validation, yet no message appears and the
    // list still shows the saved names.
    String page = send("uicomponent", "UIGroupForm", "op", "cancel", "firstName", "", "lastName", "Roe") ;
    assertFalse(page.contains("is empty")) ;
    assertEquals(1, rows(page)) ;
    assertTrue(page.contains("<td>Ann</td><td>Lee</td>")) ;
  }

  @Test public void saveRefusesAnEmptyFirstName() throws Exception {
    send("uicomponent", "UIListPatient", "op", "add") ;
    String page = send("uicomponent", "UIGroupForm", "op", "save", "firstName", "", "lastName", "Roe", "email", "") ;
    // The refused form keeps the last name that was entered, and cancel afterwards leaves the list
    // empty.
    assertTrue(page.contains("The field firstName is empty") && page.contains("name=\"lastName\" value=\"Roe\"")) ;
    assertEquals(0, rows(send("uicomponent", "UIGroupForm", "op", "cancel"))) ;
  }
}
