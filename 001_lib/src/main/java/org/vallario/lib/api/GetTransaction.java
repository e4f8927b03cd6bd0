/*
 * Contract for looking up a transaction by txid through the given client.
 */
package org.vallario.lib.api;

import org.vallario.lib.api.result.GetTransactionResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface GetTransaction extends CoinAPI {
	public GetTransactionResult call(JsonRPCClient jsonRPCClient, String txid) throws CoinAPIException;
}
