package org.vallario.lib.api.result;

/**
 * walletpassphrase answers null; only the raw JSON is kept.
 */
public class WalletPassphraseResult {

    private String jsonString = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

}
