/*
 * JsonRPCException subtype for coin API errors. Its constructors pass straight to the superclass,
 * either with a JsonRPCErrorObject (optionally with a message) or with a message and/or cause, as
 * for an ordinary exception.
 */
package org.vallario.lib.api;

import org.vallario.lib.jsonrpc.JsonRPCErrorObject;
import org.vallario.lib.jsonrpc.JsonRPCException;

public class CoinAPIJsonRPCException extends JsonRPCException {
	private static final long serialVersionUID = -2941429927266211062L;

	public CoinAPIJsonRPCException() {
		super();
	}

	public CoinAPIJsonRPCException(JsonRPCErrorObject errorObject) {
		super(errorObject);
	}

	public CoinAPIJsonRPCException(String message, JsonRPCErrorObject errorObject) {
		super(message, errorObject);
	}

	public CoinAPIJsonRPCException(String message, Throwable cause) {
		super(message, cause);
	}

	public CoinAPIJsonRPCException(String message) {
		super(message);
	}

	public CoinAPIJsonRPCException(Throwable cause) {
		super(cause);
	}

}
