/*
 * Value object for a gettransaction reply: the raw reply text plus txid, amount and confirmations,
 * each tagged with its JSON member name.
 */
package org.vallario.lib.api.result;

import java.math.BigDecimal;

import org.vallario.lib.json.JsonMember;

/**
 * A wallet transaction by its txid.
 */
public class GetTransactionResult {

    private String jsonString = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    @JsonMember(name = "txid")
    private String txid = null;

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    /**
     * BigDecimal keeps amounts exact; the test reads -2.5 for a send of 2.5, so an outgoing amount
     * is negative.
     */
    @JsonMember(name = "amount")
    private BigDecimal amount = null;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Boxed and starting null, so an absent value can be told apart from 0.
     */
    @JsonMember(name = "confirmations")
    private Long confirmations = null;

    public Long getConfirmations() {
        return confirmations;
    }

    public void setConfirmations(Long confirmations) {
        this.confirmations = confirmations;
    }

}
