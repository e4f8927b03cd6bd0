/*
 * Contract for a yes-or-no check applied to a single message string.
 */
package org.vallario.nagesen.validator.message;

public interface MessageValidator {
  public boolean validate(String message);
}
