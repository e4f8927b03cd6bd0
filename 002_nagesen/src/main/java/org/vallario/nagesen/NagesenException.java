/*
 * Application-level exception extending VallaRioException; each of the four constructors passes
 * its message and cause straight to the superclass.
 */
package org.vallario.nagesen;

import org.vallario.lib.base.VallaRioException;

public class NagesenException extends VallaRioException {


	private static final long serialVersionUID = 5237409392382491129L;

	public NagesenException() {
		super();
	}

	public NagesenException(String message) {
		super(message);
	}

	public NagesenException(Throwable cause) {
		super(cause);
	}

	public NagesenException(String message, Throwable cause) {
		super(message, cause);
	}

}
