/*
 * Checked exception for JSON-RPC failures that can also carry the server's JsonRPCErrorObject next
 * to the usual message and cause.
 */
package org.vallario.lib.jsonrpc;

import org.vallario.lib.base.VallaRioException;

/**
 * JSON-RPCの実装で使用
 */
public class JsonRPCException extends VallaRioException {

    private static final long serialVersionUID = -7564036712440738014L;

    /**
     * Stays null unless an errorObject constructor or setErrorObject supplies it; the message and
     * cause constructors leave it unset.
     */
    private JsonRPCErrorObject errorObject = null;

    public JsonRPCException() {
        super();
    }

    /**
     * @param message
     * @param cause
     */
    public JsonRPCException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     */
    public JsonRPCException(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public JsonRPCException(Throwable cause) {
        super(cause);
    }

    /**
     * @param errorObject
     */
    public JsonRPCException(JsonRPCErrorObject errorObject) {
        // The no-argument super constructor runs implicitly, so getMessage returns null and only
        // the error object describes the failure.
        setErrorObject(errorObject);
    }

    /**
     * @param message
     * @param errorObject
     */
    public JsonRPCException(String message,
            JsonRPCErrorObject errorObject) {
        super(message);
        setErrorObject(errorObject);
    }

    public JsonRPCErrorObject getErrorObject() {
        return errorObject;
    }

    public void setErrorObject(JsonRPCErrorObject errorObject) {
        this.errorObject = errorObject;
    }

}
