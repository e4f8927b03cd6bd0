/*
 * Holds the bare hex string of getrawtransaction, set through setResult, and builds a
 * GetRawTransactionResult carrying the hex and the raw reply text.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.GetRawTransactionResult;

/**
 * Response holding getrawtransaction's plain hex answer (verbose absent or 0).
 */
public class GetRawTransactionResponseObject0 extends ResponseObject {

    private String result = null;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public GetRawTransactionResult getResultObject() {

        GetRawTransactionResult result = new GetRawTransactionResult();

        // Only hex is filled here; txid stays unset, since a bare hex reply carries none.
        result.setHex(getResult());
        result.setJsonString(getJsonString());

        return result;

    }

}
