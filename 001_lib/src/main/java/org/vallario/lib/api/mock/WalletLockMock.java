package org.vallario.lib.api.mock;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.WalletLock;
import org.vallario.lib.api.result.WalletLockResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

/**
 * Sends nothing: answers a new, empty WalletLockResult, so that a caller runs without a wallet.
 */
public class WalletLockMock extends AbstractCoinAPI implements WalletLock {

    @Override
    public WalletLockResult call(JsonRPCClient jsonRPCClient) {
        return new WalletLockResult();
    }

}
