package org.vallario.lib.base;

/**
 * 実装内容がおかしい場合
 */
public class IllegalImplementException extends VallaRioRuntimeException {

    /**
     * Fixed so serialized instances stay readable across builds; alter only to break the
     * serialized form.
     */
    private static final long serialVersionUID = 8889455494436344620L;

    /**
     * Unchecked through VallaRioRuntimeException, so callers need not declare or catch it.
     */
    public IllegalImplementException() {
        super();
    }

    /**
     * @param message
     * @param cause
     */
    public IllegalImplementException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     */
    public IllegalImplementException(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public IllegalImplementException(Throwable cause) {
        super(cause);
    }

}
