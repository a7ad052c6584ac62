package org.exoplatform.faces.core.component;

/** Stand-in for the component library's command component, drawn by its renderer. */
public class UIExoCommand extends UIExoComponentBase {
}
