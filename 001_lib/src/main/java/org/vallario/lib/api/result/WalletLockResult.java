package org.vallario.lib.api.result;

/**
 * walletlock answers null; only the raw JSON is kept.
 */
public class WalletLockResult {

    private String jsonString = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

}
