/*
 * Strategy that computes the amount to send for one AddressData record.
 */
package org.vallario.nagesen.amount;

import java.math.BigDecimal;

import org.vallario.nagesen.AddressData;

public interface Amount {

	public BigDecimal calc(AddressData data);

}
