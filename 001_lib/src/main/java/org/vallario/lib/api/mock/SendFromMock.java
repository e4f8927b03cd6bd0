/*
 * Stands in for SendFrom without any wallet: each overload ignores the client and all its
 * arguments and returns a new SendFromResult. The client is never checked for null, so a mock call
 * succeeds even with no client or server.
 */
package org.vallario.lib.api.mock;

import java.math.BigDecimal;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.SendFrom;
import org.vallario.lib.api.result.SendFromResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

/**
 * Sends nothing: answers a new, empty SendFromResult, so that a caller runs without a wallet.
 */
public class SendFromMock extends AbstractCoinAPI implements SendFrom {

    @Override
    public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount) {
        // Nothing here sets the result's fields, so callers get no transaction id or raw JSON from
        // it.
        return new SendFromResult();
    }

    @Override
    public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount, String comment, String commentTo) {
        return new SendFromResult();
    }

    @Override
    public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount, Long minconf) {
        return new SendFromResult();
    }

    @Override
    public SendFromResult call(JsonRPCClient jsonRPCClient, String fromAccount, String toAddress, BigDecimal amount, Long minconf, String comment, String commentTo) {
        return new SendFromResult();
    }

}
