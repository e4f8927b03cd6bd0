/*
 * Rejects a candidate when any listed entry shares its address or its id, returning on the first
 * clash.
 */
package org.vallario.nagesen.validator.unique;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.vallario.nagesen.AddressData;

public class OverlapNGUniqueValidator extends AbstractUniqueValidator {
  
  @Override
  public boolean validate(List<AddressData> addressDataList, AddressData addressData) {
    for (AddressData data: addressDataList) {
      // Null or empty values on either side never count as a match, so an entry without an address
      // can still pass.
      if (!StringUtils.isEmpty(data.getAddress()) 
          && !StringUtils.isEmpty(addressData.getAddress())
          && data.getAddress().equals(addressData.getAddress())) {
        return false;
      }
      if (!StringUtils.isEmpty(data.getId()) 
          && !StringUtils.isEmpty(addressData.getId())
          && data.getId().equals(addressData.getId())) {
        return false;
      }
    }
    // Reached when nothing clashed, including when the list is empty.
    return true;
  }
}
