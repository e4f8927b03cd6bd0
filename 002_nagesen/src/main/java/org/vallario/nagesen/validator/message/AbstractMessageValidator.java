/*
 * Empty abstract base for message validators; subclasses must still supply validate themselves.
 */
package org.vallario.nagesen.validator.message;

public abstract class AbstractMessageValidator implements MessageValidator {
}
