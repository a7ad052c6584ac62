package org.exoplatform.faces.core.event;

/** Stand-in for the component library's action listener, registered under the action it listens to. */
public abstract class ExoActionListener {

  private String actionToListen_ ;

  public ExoActionListener setActionToListen(String action) {
    actionToListen_ = action ;
    return this ;
  }

  public String getActionToListen() { return actionToListen_ ; }

  public abstract void execute(ExoActionEvent event) throws Exception ;
}
