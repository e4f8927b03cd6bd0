/*
 * Holds the txid string that sendtoaddress returns, set through setResult, and builds a
 * SendToAddressResult from it.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.SendToAddressResult;

/**
 * Response holding sendtoaddress's txid.
 */
public class SendToAddressResponseObject extends ResponseObject {

    private String result = null;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public SendToAddressResult getResultObject() {

        SendToAddressResult result = new SendToAddressResult();

        // transactionId carries this string, and jsonString carries the inherited raw reply.
        result.setTransactionId(getResult());
        result.setJsonString(getJsonString());

        return result;

    }

}
