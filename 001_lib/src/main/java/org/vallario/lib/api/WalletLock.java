/*
 * Contract for locking the wallet; the call takes only the client.
 */
package org.vallario.lib.api;

import org.vallario.lib.api.result.WalletLockResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface WalletLock extends CoinAPI {
	public WalletLockResult call(JsonRPCClient jsonRPCClient) throws CoinAPIException;
}
