/*
 * Value object for the answer to getrawtransaction: the raw reply text plus hex and txid, the
 * latter two tagged with JsonMember names.
 */
package org.vallario.lib.api.result;

import org.vallario.lib.json.JsonMember;

/**
 * getrawtransaction's hex; txid only with verbose.
 */
public class GetRawTransactionResult {

    private String jsonString = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    @JsonMember(name = "hex")
    private String hex = null;

    public String getHex() {
        return hex;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    /**
     * The bare-hex path never sets this field, so it reads null there.
     */
    @JsonMember(name = "txid")
    private String txid = null;

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

}
