/*
 * Checked base exception for the library; its four constructors pass straight to Exception.
 * JsonRPCException builds on it, so catching VallaRioException also catches JSON-RPC failures.
 */
package org.vallario.lib.base;

/**
 * 継承するだけのクラス
 */
public class VallaRioException extends Exception {

    private static final long serialVersionUID = -2996187782614896258L;

    public VallaRioException() {
        super();
    }

    /**
     * @param message
     * @param cause
     */
    public VallaRioException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     */
    public VallaRioException(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public VallaRioException(Throwable cause) {
        super(cause);
    }

}
