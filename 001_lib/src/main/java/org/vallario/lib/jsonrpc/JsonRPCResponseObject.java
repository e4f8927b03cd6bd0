package org.vallario.lib.jsonrpc;

/**
 * Base of the JSON-RPC responses; AbstractJsonRPCClient stamps jsonString.
 */
public class JsonRPCResponseObject {

    private String jsonString = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

}
