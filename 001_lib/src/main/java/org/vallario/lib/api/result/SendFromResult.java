/*
 * Carries a send-from reply: the resulting transaction id and the raw JSON text.
 */
package org.vallario.lib.api.result;

import org.vallario.lib.json.JsonMember;

public class SendFromResult {

    private String jsonString = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    /**
     * The JsonMember annotation maps this field to the JSON key transactionId, and jsonString has
     * no annotation, so only the id has a declared key.
     */
    @JsonMember(name = "transactionId")
    private String transactionId = null;

    /**
     * @return transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId
     *            セットする transactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
