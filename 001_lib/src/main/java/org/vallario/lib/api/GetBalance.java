/*
 * Balance query contract. The shorter overloads leave out the trailing account and minconf
 * arguments, so a caller supplies only as many as it needs after the client.
 */
package org.vallario.lib.api;

import org.vallario.lib.api.result.GetBalanceResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface GetBalance extends CoinAPI {
	public GetBalanceResult call(JsonRPCClient jsonRPCClient) throws CoinAPIException;

	public GetBalanceResult call(JsonRPCClient jsonRPCClient, String account) throws CoinAPIException;

	public GetBalanceResult call(JsonRPCClient jsonRPCClient, String account, Long minconf) throws CoinAPIException;
}
