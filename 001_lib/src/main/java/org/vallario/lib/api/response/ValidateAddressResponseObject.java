/*
 * Wraps a decoded ValidateAddressResult and returns it with the raw reply text attached.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.ValidateAddressResult;

public class ValidateAddressResponseObject extends ResponseObject {

    private ValidateAddressResult result = null;

    public ValidateAddressResult getResult() {
        return result;
    }

    public void setResult(ValidateAddressResult result) {
        this.result = result;
    }

    public ValidateAddressResult getResultObject() {

        ValidateAddressResult result
                = getResult();
        // Writes onto the held instance itself, so every caller sees the same object, and a null
        // result throws NullPointerException.
        result.setJsonString(getJsonString());

        return result;

    }

}
