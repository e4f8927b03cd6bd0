package org.vallario.lib.jsonrpc;

/**
 * JSON-RPC response members shared by every call; AbstractJsonRPCClient stamps jsonString.
 */
public class JsonRPCResponseObject {

    private String jsonString = null;

    private JsonRPCErrorObject error = null;

    private Object id = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public JsonRPCErrorObject getError() {
        return error;
    }

    public void setError(JsonRPCErrorObject error) {
        this.error = error;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

}
