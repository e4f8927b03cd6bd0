/*
 * Contract for checking one address string through the client and returning the result.
 */
package org.vallario.lib.api;

import org.vallario.lib.api.result.ValidateAddressResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface ValidateAddress extends CoinAPI {
	public ValidateAddressResult call(JsonRPCClient jsonRPCClient, String address) throws CoinAPIException;
}
