package org.vallario.lib.api.mock;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.WalletPassphrase;
import org.vallario.lib.api.result.WalletPassphraseResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

/**
 * Sends nothing: answers a new, empty WalletPassphraseResult, so that a caller runs without a wallet.
 */
public class WalletPassphraseMock extends AbstractCoinAPI implements WalletPassphrase {

    @Override
    public WalletPassphraseResult call(JsonRPCClient jsonRPCClient, String passphrase, Long timeout) {
        return new WalletPassphraseResult();
    }

    @Override
    public WalletPassphraseResult call(JsonRPCClient jsonRPCClient, String passphrase, Integer timeout) {
        return new WalletPassphraseResult();
    }

}
