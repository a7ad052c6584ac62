/*
 * Null or zero-length values fail; whitespace alone passes.
 */
package org.exoplatform.faces.core.validator;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

import org.exoplatform.faces.core.component.UIStringInput;

/** Stand-in for the component library's validator that refuses an empty value. */
public class EmptyStringValidator implements Validator {

  public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException {
    if (value == null || ((String) value).length() == 0) {
      throw new ValidatorException(new FacesMessage("The field " + ((UIStringInput) component).getName() + " is empty")) ;
    }
  }
}
