/*
 * A message check that never rejects, for runs where the post text should not matter.
 */
package org.vallario.nagesen.validator.message;

public class NoCheckMessageValidator extends AbstractMessageValidator {

  /**
   * Accepts every message.
   */
  @Override
  public boolean validate(String message) {
    return true;
  }
}
