/*
 * Builds a WalletLockResult for walletlock by copying only the raw reply text, since no result
 * field is declared here to read.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.WalletLockResult;

/**
 * Response of walletlock, whose result is null.
 */
public class WalletLockResponseObject extends ResponseObject {

    public WalletLockResult getResultObject() {

        WalletLockResult result = new WalletLockResult();

        result.setJsonString(getJsonString());

        return result;

    }

}
