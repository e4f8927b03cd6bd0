/*
 * Sends walletlock and returns the result from a WalletLockResponseObject. The single method
 * checks the client, builds the request and wraps any failure.
 */
package org.vallario.lib.api.impl;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.WalletLock;
import org.vallario.lib.api.response.WalletLockResponseObject;
import org.vallario.lib.api.result.WalletLockResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class WalletLockImpl extends AbstractCoinAPI implements WalletLock {
	/** Constant: Method name. */
	protected static final String METHOD = "walletlock";

	@Override
	public WalletLockResult call(JsonRPCClient jsonRPCClient) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				throw new NullPointerException("jsonRPCClient is null.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			// There is no setParams call, so the request goes out with its params left as a fresh
			// request object has them.
			requestObject.setMethod(METHOD);

			// Execute JSON-RPC request and get response object.
			return jsonRPCClient.call(requestObject, WalletLockResponseObject.class).getResultObject();
		} catch (Exception e) {
			// Callers see a CoinAPIException whose message is "Error: " followed by the original
			// message.
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}
}
