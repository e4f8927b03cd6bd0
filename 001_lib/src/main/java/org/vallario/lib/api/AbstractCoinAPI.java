package org.vallario.lib.api;

/**
 * Base for the call implementations. The placeholder below fills a skipped leading argument so
 * that a later positional argument keeps its place.
 */
public abstract class AbstractCoinAPI implements CoinAPI {
	/** Constant: Unspecified argument. */
	public static final String ARG_UNSPECIFIED = "*";

	/** Constant: The server's default minconf, sent when a later argument follows a skipped minconf. */
	public static final Long DEFAULT_MINCONF = 1L;
}
