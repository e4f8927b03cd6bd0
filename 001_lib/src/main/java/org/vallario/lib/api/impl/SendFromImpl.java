/*
 * Sends sendfrom to move an amount from a wallet account to an address, with an optional minconf
 * and comment pair. The three shorter overloads pass nulls to the full one, which builds the
 * positional parameter list so that each optional value lands in the slot the wallet expects.
 * Failures, including the null-client check, leave as CoinAPIException.
 */
package org.vallario.lib.api.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.SendFrom;
import org.vallario.lib.api.response.SendFromResponseObject;
import org.vallario.lib.api.result.SendFromResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class SendFromImpl extends AbstractCoinAPI implements SendFrom {
	/** Constant: Method name. */
	protected static final String METHOD = "sendfrom";

	@Override
	public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount) throws CoinAPIException {
		// With no optional values, only [fromAccount, toAddress, amount] is sent.
		return call(jsonRPCClient, fromAccount, toAddress, amount, null, null, null);
	}

	@Override
	public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount, String comment, String commentTo) throws CoinAPIException {
		return call(jsonRPCClient, fromAccount, toAddress, amount, null, comment, commentTo);
	}

	@Override
	public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount, Long minconf) throws CoinAPIException {
		return call(jsonRPCClient, fromAccount, toAddress, amount, minconf, null, null);
	}

	@Override
	public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount, Long minconf, String comment, String commentTo) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				throw new NullPointerException("jsonRPCClient is null.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			requestObject.setMethod(METHOD);

			// Set parameters. Positional, so minconf holds its place when comments follow.
			List<Object> params = new ArrayList<>(Arrays.asList(fromAccount, toAddress, amount));
			// Either comment alone makes the pair count, and the missing one goes as null in its
			// slot.
			boolean comments = comment != null || commentTo != null;
			if (minconf != null || comments) {
				// When only comments are given, the minconf slot is filled with DEFAULT_MINCONF:
				// call(c, "a", b, 2, "tip", "b") sends ["a", b, 2, DEFAULT_MINCONF, "tip", "b"],
				// while call(c, "a", b, 3, 1L) sends ["a", b, 3, 1].
				params.add(minconf == null ? DEFAULT_MINCONF : minconf);
			}
			if (comments) {
				params.add(comment);
				params.add(commentTo);
			}
			requestObject.setParams(params.toArray());

			// Execute JSON-RPC request and get response object.
			return jsonRPCClient.call(requestObject, SendFromResponseObject.class).getResultObject();
		} catch (Exception e) {
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}
}
