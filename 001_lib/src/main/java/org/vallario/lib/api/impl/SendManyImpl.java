/*
 * Sends sendmany to pay several addresses from one account in a single call, with an optional
 * minconf and comment. toAddresses goes as one positional parameter holding the address-to-amount
 * pairs. The three shorter overloads pass nulls to the full one, which adds minconf and comment
 * only when they are needed. Failures, including the null-client check, leave as CoinAPIException.
 */
package org.vallario.lib.api.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.SendMany;
import org.vallario.lib.api.response.SendManyResponseObject;
import org.vallario.lib.api.result.SendManyResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

public class SendManyImpl extends AbstractCoinAPI implements SendMany {
	/** Constant: Method name. */
	protected static final String METHOD = "sendmany";

	@Override
	public SendManyResult call(JsonRPCClient jsonRPCClient, String fromAccount, Map<String, BigDecimal> toAddresses) throws CoinAPIException {
		// Sends only [fromAccount, toAddresses].
		return call(jsonRPCClient, fromAccount, toAddresses, null, null);
	}

	@Override
	public SendManyResult call(JsonRPCClient jsonRPCClient, String fromAccount, Map<String, BigDecimal> toAddresses, Long minconf) throws CoinAPIException {
		return call(jsonRPCClient, fromAccount, toAddresses, minconf, null);
	}

	@Override
	public SendManyResult call(JsonRPCClient jsonRPCClient, String fromAccount, Map<String, BigDecimal> toAddresses, String comment) throws CoinAPIException {
		return call(jsonRPCClient, fromAccount, toAddresses, null, comment);
	}

	@Override
	public SendManyResult call(JsonRPCClient jsonRPCClient, String fromAccount, Map<String, BigDecimal> toAddresses, Long minconf, String comment) throws CoinAPIException {
		try {
			if (jsonRPCClient == null) {
				throw new NullPointerException("jsonRPCClient is null.");
			}

			// Build request object.
			JsonRPCv1RequestObject requestObject = new JsonRPCv1RequestObject();
			requestObject.setMethod(METHOD);

			// Set parameters. Positional, so minconf holds its place when a comment follows.
			List<Object> params = new ArrayList<>(Arrays.asList(fromAccount, toAddresses));
			if (minconf != null || comment != null) {
				// With only a comment, minconf takes DEFAULT_MINCONF so that the comment stays in
				// fourth place: call(c, "", {a: 1, b: 4}, "tips") sends ["", {a: 1, b: 4},
				// DEFAULT_MINCONF, "tips"]. A minconf given alone yields three parameters.
				params.add(minconf == null ? DEFAULT_MINCONF : minconf);
			}
			if (comment != null) {
				params.add(comment);
			}
			// The array sent has two, three or four entries, depending on which optional values
			// were given.
			requestObject.setParams(params.toArray());

			// Execute JSON-RPC request and get response object.
			return jsonRPCClient.call(requestObject, SendManyResponseObject.class).getResultObject();
		} catch (Exception e) {
			throw new CoinAPIException("Error: " + e.getMessage(), e);
		}
	}
}
