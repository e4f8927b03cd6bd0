/*
 * Contract for paying several addresses from one account in a single request, given as a map from
 * address to BigDecimal amount. The overloads add an optional Long minconf, an optional comment,
 * or both; where both appear, minconf comes before the comment.
 */
package org.vallario.lib.api;

import java.math.BigDecimal;
import java.util.Map;

import org.vallario.lib.api.result.SendManyResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface SendMany extends CoinAPI {
	public SendManyResult call(JsonRPCClient jsonRPCClient, String fromAccount, Map<String, BigDecimal> toAddresses) throws CoinAPIException;

	public SendManyResult call(JsonRPCClient jsonRPCClient, String fromAccount, Map<String, BigDecimal> toAddresses, Long minconf) throws CoinAPIException;

	public SendManyResult call(JsonRPCClient jsonRPCClient, String fromAccount, Map<String, BigDecimal> toAddresses, String comment) throws CoinAPIException;

	public SendManyResult call(JsonRPCClient jsonRPCClient, String fromAccount, Map<String, BigDecimal> toAddresses, Long minconf, String comment) throws CoinAPIException;
}
