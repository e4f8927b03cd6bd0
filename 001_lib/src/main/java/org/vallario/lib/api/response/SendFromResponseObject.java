/*
 * Holds the txid string that sendfrom returns, set through setResult, and builds a SendFromResult
 * from it.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.SendFromResult;

/**
 * Response holding sendfrom's txid.
 */
public class SendFromResponseObject extends ResponseObject {

    private String result = null;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public SendFromResult getResultObject() {

        SendFromResult result = new SendFromResult();

        // The result's transaction id is this string, and its jsonString is the inherited raw
        // reply.
        result.setTransactionId(getResult());
        result.setJsonString(getJsonString());

        return result;

    }

}
