/*
 * Sends validateaddress with the address as its only parameter and returns the result from a
 * ValidateAddressResponseObject. The arguments are checked before any request object is built, so
 * bad input never reaches the client.
 */
package org.vallario.lib.api.impl;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.ValidateAddress;
import org.vallario.lib.api.response.ValidateAddressResponseObject;
import org.vallario.lib.api.result.ValidateAddressResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class ValidateAddressImpl extends AbstractCoinAPI implements ValidateAddress {
	/** Constant: Method name. */
	protected static final String METHOD = "validateaddress";

	@Override
	public ValidateAddressResult call(JsonRPCClient jsonRPCClient, String address) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				throw new NullPointerException("jsonRPCClient is null.");
			}
			// Null and empty addresses both fail here with the same message. For example, "" ends
			// up as the CoinAPIException "Error: address is null or empty."
			if (address == null || address.length() == 0) {
				throw new NullPointerException("address is null or empty.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			requestObject.setMethod(METHOD);

			// Set parameters.
			requestObject.setParams(new Object[] {address});

			// Execute JSON-RPC request and get response object.
			return jsonRPCClient.call(requestObject, ValidateAddressResponseObject.class).getResultObject();
		} catch (Exception e) {
			// Wraps both the argument-check failures and client errors, keeping the original
			// exception as the cause.
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}
}
