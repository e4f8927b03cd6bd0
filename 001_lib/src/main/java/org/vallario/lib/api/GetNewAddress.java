/*
 * Contract for requesting a new address, with an optional account argument; both forms take the
 * client that carries the request.
 */
package org.vallario.lib.api;

import org.vallario.lib.api.result.GetNewAddressResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface GetNewAddress extends CoinAPI {
	public GetNewAddressResult call(JsonRPCClient jsonRPCClient) throws CoinAPIException;

	public GetNewAddressResult call(JsonRPCClient jsonRPCClient, String account) throws CoinAPIException;
}
