/*
 * Unchecked counterpart of VallaRioException: its four constructors pass to RuntimeException, so
 * subclasses such as IllegalImplementException need no throws clause and callers need not catch
 * them.
 */
package org.vallario.lib.base;

/**
 * 継承するだけのクラス
 */
public class VallaRioRuntimeException extends RuntimeException {

    private static final long serialVersionUID = -1876939284705269471L;

    public VallaRioRuntimeException() {
        super();
    }

    /**
     * @param message
     * @param cause
     */
    public VallaRioRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     */
    public VallaRioRuntimeException(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public VallaRioRuntimeException(Throwable cause) {
        super(cause);
    }

}
