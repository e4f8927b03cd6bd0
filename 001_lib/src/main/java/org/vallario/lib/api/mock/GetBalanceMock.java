package org.vallario.lib.api.mock;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.GetBalance;
import org.vallario.lib.api.result.GetBalanceResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

/**
 * Sends nothing: answers a new, empty GetBalanceResult, so that a caller runs without a wallet.
 */
public class GetBalanceMock extends AbstractCoinAPI implements GetBalance {

    @Override
    public GetBalanceResult call(JsonRPCClient jsonRPCClient) {
        return new GetBalanceResult();
    }

    @Override
    public GetBalanceResult call(JsonRPCClient jsonRPCClient, String account) {
        return new GetBalanceResult();
    }

    @Override
    public GetBalanceResult call(JsonRPCClient jsonRPCClient, String account, Long minconf) {
        return new GetBalanceResult();
    }

}
