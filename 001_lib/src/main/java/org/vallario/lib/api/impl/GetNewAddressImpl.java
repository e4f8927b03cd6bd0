/*
 * Issues getnewaddress through a JsonRPCClient and unwraps the result from a
 * GetNewAddressResponseObject. The no-account form delegates with a null account, so the
 * two-argument method does all the request building and error wrapping.
 */
package org.vallario.lib.api.impl;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.GetNewAddress;
import org.vallario.lib.api.response.GetNewAddressResponseObject;
import org.vallario.lib.api.result.GetNewAddressResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class GetNewAddressImpl extends AbstractCoinAPI implements GetNewAddress {
	/** Constant: Method name. */
	protected static final String METHOD = "getnewaddress";

	@Override
	public GetNewAddressResult call(JsonRPCClient jsonRPCClient) throws CoinAPIException {
		return call(jsonRPCClient, null);
	}

	@Override
	public GetNewAddressResult call(JsonRPCClient jsonRPCClient, String account) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				throw new NullPointerException("jsonRPCClient is null.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			requestObject.setMethod(METHOD);

			// A null account sends no params; any non-null account, even an empty string, becomes
			// the only parameter.
			if (account != null) {
				// Set parameters.
				requestObject.setParams(new Object[] {account});
			}

			// Execute JSON-RPC request and get response object.
			return jsonRPCClient.call(requestObject, GetNewAddressResponseObject.class).getResultObject();
		} catch (Exception e) {
			// The null-client NullPointerException is caught here too and rethrown as
			// CoinAPIException, so callers only ever see the checked type.
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}
}
