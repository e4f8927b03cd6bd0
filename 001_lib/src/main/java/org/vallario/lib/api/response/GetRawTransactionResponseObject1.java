/*
 * Wraps a decoded GetRawTransactionResult and returns it with the raw reply text attached.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.GetRawTransactionResult;

public class GetRawTransactionResponseObject1 extends ResponseObject {

    private GetRawTransactionResult result = null;

    public GetRawTransactionResult getResult() {
        return result;
    }

    public void setResult(GetRawTransactionResult result) {
        this.result = result;
    }

    public GetRawTransactionResult getResultObject() {

        GetRawTransactionResult result
                = getResult();
        // Writes the text onto the held object itself, not a copy, so a null result here throws
        // NullPointerException.
        result.setJsonString(getJsonString());

        return result;

    }

}
