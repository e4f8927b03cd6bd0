/*
 * Contract for sending a BigDecimal amount to one address. The comment and commentTo strings are
 * optional, but they are given together or not at all.
 */
package org.vallario.lib.api;

import java.math.BigDecimal;

import org.vallario.lib.api.result.SendToAddressResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

public interface SendToAddress extends CoinAPI {
	public SendToAddressResult call(JsonRPCClient jsonRPCClient, String toAddress, BigDecimal amount) throws CoinAPIException;

	public SendToAddressResult call(JsonRPCClient jsonRPCClient, String toAddress, BigDecimal amount, String comment, String commentTo) throws CoinAPIException;
}
