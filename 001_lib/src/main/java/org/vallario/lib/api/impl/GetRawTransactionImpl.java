/*
 * Sends getrawtransaction for a txid, with an optional verbose flag, and picks the response type
 * by that flag: GetRawTransactionResponseObject0 for a bare hex string,
 * GetRawTransactionResponseObject1 otherwise. Every failure, including the null-client check,
 * leaves as CoinAPIException with the original exception kept as its cause.
 */
package org.vallario.lib.api.impl;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.GetRawTransaction;
import org.vallario.lib.api.response.GetRawTransactionResponseObject0;
import org.vallario.lib.api.response.GetRawTransactionResponseObject1;
import org.vallario.lib.api.result.GetRawTransactionResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class GetRawTransactionImpl extends AbstractCoinAPI implements GetRawTransaction {
	/** Constant: Method name. */
	protected static final String METHOD = "getrawtransaction";

	@Override
	public GetRawTransactionResult call(JsonRPCClient jsonRPCClient, String txid) throws CoinAPIException {
		return call(jsonRPCClient, txid, null);
	}

	@Override
	public GetRawTransactionResult call(JsonRPCClient jsonRPCClient, String txid, Long verbose) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				throw new NullPointerException("jsonRPCClient is null.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			requestObject.setMethod(METHOD);

			// Set parameters.
			if (verbose == null) {
				requestObject.setParams(new Object[] {txid});
			} else {
				// verbose is sent whenever it is given, even as 0, so call(c, t, 0L) sends [t, 0]
				// yet still parses like the one-argument form.
				requestObject.setParams(new Object[] {txid, verbose});
			}

			// Execute JSON-RPC request: plain hex without verbose, an object with it.
			if (verbose == null || verbose == 0) {
				// Any nonzero verbose, such as 1, expects an object reply instead.
				return jsonRPCClient.call(requestObject, GetRawTransactionResponseObject0.class).getResultObject();
			}
			return jsonRPCClient.call(requestObject, GetRawTransactionResponseObject1.class).getResultObject();
		} catch (Exception e) {
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}
}
