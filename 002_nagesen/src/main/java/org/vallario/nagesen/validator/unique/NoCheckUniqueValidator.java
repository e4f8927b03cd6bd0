/*
 * Uniqueness check that accepts every candidate, whatever the list holds, so duplicates are never
 * rejected.
 */
package org.vallario.nagesen.validator.unique;

import java.util.List;

import org.vallario.nagesen.AddressData;

public class NoCheckUniqueValidator extends AbstractUniqueValidator {

  @Override
  public boolean validate(List<AddressData> addressDataList, AddressData addressData) {
    return true;
  }
}
