/*
 * Contract for sending an amount from an account to an address. The four overloads combine two
 * optional groups in a fixed order: a Long minconf right after the amount, then a comment and
 * commentTo pair. Amounts are BigDecimal, so decimal coin values keep their exact scale.
 */
package org.vallario.lib.api;

import java.math.BigDecimal;

import org.vallario.lib.api.result.SendFromResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface SendFrom extends CoinAPI {
	public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount) throws CoinAPIException;

	public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount, String comment, String commentTo) throws CoinAPIException;

	public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount, Long minconf) throws CoinAPIException;

	public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount, Long minconf, String comment, String commentTo) throws CoinAPIException;
}
