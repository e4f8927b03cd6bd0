/*
 * Bean for a JSON-RPC 1.0 request: the method name, the positional params and an id.
 */
package org.vallario.lib.jsonrpc;

/**
 * JSON-RPC 1.0 request. params stay null when a call sets none.
 */
public class JsonRPCv1RequestObject {

    private String method = null;

    /**
     * A positional array; the impls fill optional slots with defaults or nulls so that later
     * values keep their places.
     */
    private Object[] params = null;

    private Object id = null;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Object[] getParams() {
        return params;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

}
