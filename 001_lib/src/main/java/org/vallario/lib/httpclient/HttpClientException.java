/*
 * Wraps the cause of a failed HTTP exchange, such as an IOException from posting or closing.
 */
package org.vallario.lib.httpclient;

import org.vallario.lib.base.VallaRioException;

/**
 * A failed HTTP exchange.
 */
public class HttpClientException extends VallaRioException {

    private static final long serialVersionUID = 3164733542281465527L;

    public HttpClientException(Throwable cause) {
        super(cause);
    }

}
