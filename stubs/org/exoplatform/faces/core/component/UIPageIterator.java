/*
 * Pages are counted by ceiling division, so 26 items of 25 give 2 pages, and links appear only
 * when there is more than one page.
 */
package org.exoplatform.faces.core.component;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.exoplatform.faces.core.component.model.Button;
import org.exoplatform.faces.core.component.model.Parameter;

/** Stand-in for the component library's page iterator: pages count from 1. */
public class UIPageIterator extends UIExoComponentBase {

  public static String CHANGE_PAGE_ACTION = "changePage" ;

  private int size_ ;
  private int pageSize_ ;
  private int availablePage_ ;
  private int currentPage_ = 1 ;

  public UIPageIterator(int size, int pageSize) {
    setAvailablePage(size, pageSize) ;
  }

  public void setAvailablePage(int size, int pageSize) {
    size_ = size ;
    pageSize_ = pageSize ;
    availablePage_ = (size + pageSize - 1) / pageSize ;
    currentPage_ = Math.max(1, Math.min(currentPage_, availablePage_)) ;
  }

  public void setCurrentPage(int page) { currentPage_ = page ; }

  public int getFrom() { return Math.min((currentPage_ - 1) * pageSize_, size_) ; }

  public int getTo() { return Math.min(currentPage_ * pageSize_, size_) ; }

  public void encodeBegin(FacesContext context) throws IOException {
    ResponseWriter w = context.getResponseWriter() ;
    for (int page = 1; availablePage_ > 1 && page <= availablePage_; page++) {
      Parameter[] params = {new Parameter("op", CHANGE_PAGE_ACTION), new Parameter("page", Integer.toString(page))} ;
      new Button(Integer.toString(page), params).render(w, getParent().getId(), null) ;
      w.writeText(" ", null) ;
    }
  }
}
