/*
 * Plain bean whose fields all start null; NichExecuter fills coin, ID, message and address for
 * each post that holds an address, and leaves amount and timestamp null.
 */
package org.vallario.nagesen;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * One address to tip: who posted it and where, then the amount and the time it was sent.
 */
public class AddressData {

	/**
	 * The poster's ID as parsed from the post; null where the post shows none.
	 */
	private String id = null;

	private String coin = null;

	private String address = null;

	/**
	 * The whole post text, not only the token that matched as an address.
	 */
	private String message = null;

	private BigDecimal amount = null;

	private Calendar timestamp = null;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCoin() {
		return coin;
	}

	public void setCoin(String coin) {
		this.coin = coin;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Calendar getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Calendar timestamp) {
		this.timestamp = timestamp;
	}

}
