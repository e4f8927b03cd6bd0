/*
 * Contract for deciding whether an entry may be added to an existing list of entries.
 */
package org.vallario.nagesen.validator.unique;

import java.util.List;

import org.vallario.nagesen.AddressData;

public interface UniqueValidator {
 public boolean validate(List<AddressData> addressDataList, AddressData addressData);
}
