/*
 * Holds the txid string that sendmany returns, set through setResult, and builds a SendManyResult
 * from it.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.SendManyResult;

/**
 * Response holding sendmany's txid.
 */
public class SendManyResponseObject extends ResponseObject {

    private String result = null;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public SendManyResult getResultObject() {

        SendManyResult result = new SendManyResult();

        // A single txid string covers the whole payment, however many addresses it paid.
        result.setTransactionId(getResult());
        result.setJsonString(getJsonString());

        return result;

    }

}
