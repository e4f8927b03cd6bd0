package org.vallario.lib.api.mock;

import org.vallario.lib.api.AbstractCoinAPI;
import org.vallario.lib.api.GetNewAddress;
import org.vallario.lib.api.result.GetNewAddressResult;
import org.vallario.lib.jsonrpc.JsonRPCClient;

/**
 * Sends nothing: answers a new, empty GetNewAddressResult, so that a caller runs without a wallet.
 */
public class GetNewAddressMock extends AbstractCoinAPI implements GetNewAddress {

    @Override
    public GetNewAddressResult call(JsonRPCClient jsonRPCClient) {
        return new GetNewAddressResult();
    }

    @Override
    public GetNewAddressResult call(JsonRPCClient jsonRPCClient, String account) {
        return new GetNewAddressResult();
    }

}
