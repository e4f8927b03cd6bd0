package org.vallario.nagesen.validator.address;

/**
 * Accepts an address that matches the pattern, a regular expression.
 */
public class PatternAddressValidator implements AddressValidator {

  private String pattern = null;

  @Override
  public boolean validate(String address) {
    return address != null && address.matches(pattern);
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }
}
