/*
 * Holds the string result of getnewaddress, set through setResult, and builds a
 * GetNewAddressResult from it.
 */
package org.vallario.lib.api.response;

import org.vallario.lib.api.result.GetNewAddressResult;

/**
 * Response holding getnewaddress's address.
 */
public class GetNewAddressResponseObject extends ResponseObject {

    private String result = null;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public GetNewAddressResult getResultObject() {

        GetNewAddressResult result = new GetNewAddressResult();

        result.setAddress(getResult());
        // The raw reply text comes from the inherited jsonString, which is null if it was never
        // set.
        result.setJsonString(getJsonString());

        return result;

    }

}
