/*
 * Sends walletpassphrase with the passphrase and a Long timeout as its two params, and returns the
 * result from a WalletPassphraseResponseObject. The Long overload does all the checking and
 * wrapping; the Integer overload only widens its timeout and delegates.
 */
package org.vallario.lib.api.impl;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.WalletPassphrase;
import org.vallario.lib.api.response.WalletPassphraseResponseObject;
import org.vallario.lib.api.result.WalletPassphraseResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class WalletPassphraseImpl extends AbstractCoinAPI implements WalletPassphrase {
	/** Constant: Method name. */
	protected static final String METHOD = "walletpassphrase";

	@Override
	public WalletPassphraseResult call(JsonRPCClient jsonRPCClient, String passphrase, Long timeout) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				throw new NullPointerException("jsonRPCClient is null.");
			}
			if (passphrase == null) {
				throw new NullPointerException("passphrase is null.");
			}
			// All three arguments are required, because both params are always sent, in a fixed
			// order.
			if (timeout == null) {
				throw new NullPointerException("timeout is null.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			requestObject.setMethod(METHOD);

			// Set parameters.
			requestObject.setParams(new Object[] {passphrase, timeout});

			// Execute JSON-RPC request and get response object.
			return jsonRPCClient.call(requestObject, WalletPassphraseResponseObject.class).getResultObject();
		} catch (Exception e) {
			// Argument-check failures and client errors both leave as CoinAPIException, with
			// "Error: " prefixed to the message.
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}

	@Override
	public WalletPassphraseResult call(JsonRPCClient jsonRPCClient, String passphrase, Integer timeout) throws CoinAPIException {
		// Widening keeps the value, so Integer 60 becomes 60L and both overloads send identical
		// params. A null Integer throws NullPointerException here, outside any try, so it is not
		// wrapped.
		return call(jsonRPCClient, passphrase, timeout.longValue());
	}
}
