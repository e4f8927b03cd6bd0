/*
 * Sends sendtoaddress to pay an amount to one address from the wallet, with an optional comment
 * pair, and maps the returned txid into a SendToAddressResult. The short overload passes two nulls
 * to the full one. Failures, including the null-client check, leave as CoinAPIException.
 */
package org.vallario.lib.api.impl;

import java.math.BigDecimal;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.SendToAddress;
import org.vallario.lib.api.response.SendToAddressResponseObject;
import org.vallario.lib.api.result.SendToAddressResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class SendToAddressImpl extends AbstractCoinAPI implements SendToAddress {
	/** Constant: Method name. */
	protected static final String METHOD = "sendtoaddress";

	@Override
	public SendToAddressResult call(JsonRPCClient jsonRPCClient, String toAddress, BigDecimal amount) throws CoinAPIException {
		return call(jsonRPCClient, toAddress, amount, null, null);
	}

	@Override
	public SendToAddressResult call(JsonRPCClient jsonRPCClient, String toAddress, BigDecimal amount, String comment, String commentTo) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				throw new NullPointerException("jsonRPCClient is null.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			requestObject.setMethod(METHOD);

			// Set parameters: the comments go as a pair or not at all.
			if (comment == null && commentTo == null) {
				// When both comments are null, just [toAddress, amount] is sent.
				requestObject.setParams(new Object[] {toAddress, amount});
			} else {
				// A comment given alone still sends both slots, with the other as null: call(c, a,
				// 10, "tip", null) sends [a, 10, "tip", null].
				requestObject.setParams(new Object[] {toAddress, amount, comment, commentTo});
			}

			// Execute JSON-RPC request and get response object.
			return jsonRPCClient.call(requestObject, SendToAddressResponseObject.class).getResultObject();
		} catch (Exception e) {
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}
}
