package org.vallario.lib.api.mock;

import java.math.BigDecimal;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.SendToAddress;
import org.vallario.lib.api.result.SendToAddressResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

/**
 * Sends nothing: answers a new, empty SendToAddressResult, so that a caller runs without a wallet.
 */
public class SendToAddressMock extends AbstractCoinAPI implements SendToAddress {

    @Override
    public SendToAddressResult call(JsonRPCClient jsonRPCClient, String toAddress, BigDecimal amount) {
        return new SendToAddressResult();
    }

    @Override
    public SendToAddressResult call(JsonRPCClient jsonRPCClient, String toAddress, BigDecimal amount, String comment, String commentTo) {
        return new SendToAddressResult();
    }

}
