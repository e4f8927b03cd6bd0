/*
 * Contract for fetching a transaction by its txid, optionally with a Long verbose value passed as
 * a second argument.
 */
package org.vallario.lib.api;

import org.vallario.lib.api.result.GetRawTransactionResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface GetRawTransaction extends CoinAPI {
	public GetRawTransactionResult call(JsonRPCClient jsonRPCClient, String txid) throws CoinAPIException;

	public GetRawTransactionResult call(JsonRPCClient jsonRPCClient, String txid, Long verbose) throws CoinAPIException;
}
