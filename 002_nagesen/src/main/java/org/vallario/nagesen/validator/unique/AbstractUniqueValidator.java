/*
 * Empty abstract base for uniqueness validators; subclasses must still supply the list-based
 * validate.
 */
package org.vallario.nagesen.validator.unique;

public abstract class AbstractUniqueValidator implements UniqueValidator {
}
