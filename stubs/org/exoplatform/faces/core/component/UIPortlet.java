package org.exoplatform.faces.core.component;

/** Stand-in for the component library's portlet component, drawn by its renderer. */
public class UIPortlet extends UIExoComponentBase {
}
