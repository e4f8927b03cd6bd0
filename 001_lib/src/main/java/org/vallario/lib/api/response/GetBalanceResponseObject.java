/*
 * Holds a balance that was decoded as BigDecimal from a JSON-RPC reply and turns it into a
 * GetBalanceResult.
 */
package org.vallario.lib.api.response;

import java.math.BigDecimal;

import org.vallario.lib.api.result.GetBalanceResult;

public class GetBalanceResponseObject extends ResponseObject {

    private BigDecimal result = null;

    public BigDecimal getResult() {
        return result;
    }

    public void setResult(BigDecimal result) {
        this.result = result;
    }

    public GetBalanceResult getResultObject() {

        // Makes a separate result on each call, copying the balance and the raw reply text; a null
        // balance stays null.
        GetBalanceResult result = new GetBalanceResult();

        result.setBalance(getResult());
        result.setJsonString(getJsonString());

        return result;

    }

}
