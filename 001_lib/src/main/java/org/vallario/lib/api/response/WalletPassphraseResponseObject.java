/*
 * Builds a WalletPassphraseResult for walletpassphrase from the raw reply text alone; no result
 * field is declared, so a successful call yields nothing else.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.WalletPassphraseResult;

/**
 * Response of walletpassphrase, whose result is null.
 */
public class WalletPassphraseResponseObject extends ResponseObject {

    public WalletPassphraseResult getResultObject() {

        WalletPassphraseResult result = new WalletPassphraseResult();

        result.setJsonString(getJsonString());

        return result;

    }

}
