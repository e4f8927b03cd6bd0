/*
 * Wraps a decoded GetTransactionResult and returns it with the raw reply text attached.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.GetTransactionResult;

public class GetTransactionResponseObject extends ResponseObject {

    private GetTransactionResult result = null;

    public GetTransactionResult getResult() {
        return result;
    }

    public void setResult(GetTransactionResult result) {
        this.result = result;
    }

    public GetTransactionResult getResultObject() {

        GetTransactionResult result
                = getResult();
        // Changes the stored object in place, so a null result set earlier throws
        // NullPointerException here.
        result.setJsonString(getJsonString());

        return result;

    }

}
