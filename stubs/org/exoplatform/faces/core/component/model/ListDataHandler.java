package org.exoplatform.faces.core.component.model;

import java.util.List;

/** Stand-in for the component library's data handler: the list that a grid draws. */
public abstract class ListDataHandler {

  private List datas_ ;

  public void setDatas(List datas) { datas_ = datas ; }

  public List getDatas() { return datas_ ; }

  public abstract void setCurrentObject(Object o) ;

  public abstract String getData(String fieldName) ;
}
