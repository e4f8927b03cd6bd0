/*
 * Returns the amount given to setAmount for any address data, ignoring its argument; it is null
 * until set.
 */
package org.vallario.nagesen.amount;

import java.math.BigDecimal;

import org.vallario.nagesen.AddressData;

/**
 * The same amount for every address.
 */
public class FixedAmount implements Amount {

	private BigDecimal amount = null;

	@Override
	public BigDecimal calc(AddressData data) {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

}
