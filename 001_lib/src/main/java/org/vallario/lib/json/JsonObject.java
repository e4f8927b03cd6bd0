/*
 * Pairs a reply's raw JSON text with its parsed top-level map; AbstractJsonRPCClient fills both
 * when no target class is given.
 */
package org.vallario.lib.json;

import java.util.Map;

public class JsonObject {

    private String jsonString = null;

    private Map<?, ?> jsonMap = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public Map<?, ?> getJsonMap() {
        return jsonMap;
    }

    public void setJsonMap(Map<?, ?> jsonMap) {
        this.jsonMap = jsonMap;
    }

}
