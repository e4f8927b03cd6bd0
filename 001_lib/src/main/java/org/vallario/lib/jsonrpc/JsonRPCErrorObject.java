/*
 * Holds the code and message of a JSON-RPC error member, converted from the decoded reply map.
 */
package org.vallario.lib.jsonrpc;

/**
 * The error member of a JSON-RPC response.
 */
public class JsonRPCErrorObject {

    /**
     * Boxed, so a missing code stays null; the test expects -13, -6 and -5 from the stub.
     */
    private Integer code = null;

    private String message = null;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
