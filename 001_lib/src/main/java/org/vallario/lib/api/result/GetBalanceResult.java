/*
 * Carries a balance reply: the amount as a BigDecimal, which keeps exact decimal digits where
 * double would round, plus the raw JSON text it came from.
 */
package org.vallario.lib.api.result;

import java.math.BigDecimal;

import org.vallario.lib.json.JsonMember;

public class GetBalanceResult {

    private String jsonString = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    /**
     * The JsonMember annotation ties this field to the JSON key balance, while jsonString has no
     * annotation.
     */
    @JsonMember(name = "balance")
    private BigDecimal balance = null;

    /**
     * @return balance
     */
    public BigDecimal getBalance() {
        return balance;
    }

    /**
     * @param balance
     *            セットする balance
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

}
