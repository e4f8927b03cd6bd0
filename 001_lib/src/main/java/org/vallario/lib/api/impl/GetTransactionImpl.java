/*
 * Sends gettransaction with the txid as its only parameter and maps the reply through
 * GetTransactionResponseObject into a GetTransactionResult.
 */
package org.vallario.lib.api.impl;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.GetTransaction;
import org.vallario.lib.api.response.GetTransactionResponseObject;
import org.vallario.lib.api.result.GetTransactionResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class GetTransactionImpl extends AbstractCoinAPI implements GetTransaction {
	/** Constant: Method name. */
	protected static final String METHOD = "gettransaction";

	@Override
	public GetTransactionResult call(JsonRPCClient jsonRPCClient, String txid) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				// Thrown inside the try so that the catch below wraps it like any wallet or
				// transport failure.
				throw new NullPointerException("jsonRPCClient is null.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			requestObject.setMethod(METHOD);

			// Set parameters.
			requestObject.setParams(new Object[] {txid});

			// Execute JSON-RPC request and get response object.
			return jsonRPCClient.call(requestObject, GetTransactionResponseObject.class).getResultObject();
		} catch (Exception e) {
			// The message gains an "Error: " prefix, while the original exception stays as the
			// cause.
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}
}
