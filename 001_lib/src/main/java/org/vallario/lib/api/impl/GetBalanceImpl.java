/*
 * Sends getbalance through a JsonRPCClient and returns the result from a GetBalanceResponseObject.
 * The shorter overloads pass nulls into the three-argument form, which alone builds the request,
 * so all the parameter rules live there.
 */
package org.vallario.lib.api.impl;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.GetBalance;
import org.vallario.lib.api.response.GetBalanceResponseObject;
import org.vallario.lib.api.result.GetBalanceResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class GetBalanceImpl extends AbstractCoinAPI implements GetBalance {
	/** Constant: Method name. */
	protected static final String METHOD = "getbalance";

	@Override
	public GetBalanceResult call(JsonRPCClient jsonRPCClient) throws CoinAPIException {
		return call(jsonRPCClient, null);
	}

	@Override
	public GetBalanceResult call(JsonRPCClient jsonRPCClient, String account) throws CoinAPIException {
		return call(jsonRPCClient, account, null);
	}

	@Override
	public GetBalanceResult call(JsonRPCClient jsonRPCClient, String account, Long minconf) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				throw new NullPointerException("jsonRPCClient is null.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			requestObject.setMethod(METHOD);

			// When both arguments are null, the request carries no params at all.
			if (account != null || minconf != null) {
				// Set parameters.
				if (account != null && minconf == null) {
					requestObject.setParams(new Object[] {account});
				} else {
					// The account position cannot be skipped when minconf is sent, so the
					// unspecified marker fills it. For example, account null with minconf 6 gives
					// params ["*", 6], while account "a" alone gives ["a"].
					if (account == null) account = ARG_UNSPECIFIED;
					requestObject.setParams(new Object[] {account, minconf});
				}
			}

			// Execute JSON-RPC request and get response object.
			return jsonRPCClient.call(requestObject, GetBalanceResponseObject.class).getResultObject();
		} catch (Exception e) {
			// Every failure, the null-client check included, reaches callers as a
			// CoinAPIException.
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}
}
