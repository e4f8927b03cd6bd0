/*
 * Checked exception the coin operations throw; the implementations here wrap failures in it and
 * keep the original exception as the cause.
 */
package org.vallario.lib.api;

import org.vallario.lib.base.VallaRioException;

public class CoinAPIException extends VallaRioException {
	private static final long serialVersionUID = -3404562763668440854L;

	public CoinAPIException() {
		super();
	}

	public CoinAPIException(String message, Throwable cause) {
		super(message, cause);
	}

	public CoinAPIException(String message) {
		super(message);
	}

	public CoinAPIException(Throwable cause) {
		super(cause);
	}

}
