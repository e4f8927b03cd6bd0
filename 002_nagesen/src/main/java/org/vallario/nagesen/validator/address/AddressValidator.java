/*
 * Declares a single yes-or-no check that accepts or rejects an address string.
 */
package org.vallario.nagesen.validator.address;

public interface AddressValidator {

  public boolean validate(String address);
}
