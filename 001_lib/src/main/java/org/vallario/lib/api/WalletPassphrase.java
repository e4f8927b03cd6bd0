/*
 * Contract for sending the wallet passphrase with a timeout. The Integer overload lets callers
 * pass int values without writing a Long.
 */
package org.vallario.lib.api;

import org.vallario.lib.api.result.WalletPassphraseResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface WalletPassphrase extends CoinAPI {
	public WalletPassphraseResult call(JsonRPCClient jsonRPCClient, String passphrase, Long timeout) throws CoinAPIException;

	public WalletPassphraseResult call(JsonRPCClient jsonRPCClient, String passphrase, Integer timeout) throws CoinAPIException;
}
