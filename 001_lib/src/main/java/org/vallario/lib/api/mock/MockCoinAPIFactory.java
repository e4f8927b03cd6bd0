/*
 * Hands out per-use wallet operation objects for the CoinAPIFactory contract. The passphrase,
 * lock, new-address, balance, send-to-address and send-from getters each build a new matching
 * ...Mock instance on every call. The factory has no fields, so repeated calls to one getter
 * return distinct objects and nothing is shared through the factory. Callers get the factory
 * through newInstance, then ask it for one operation object at a time.
 */
package org.vallario.lib.api.mock;

import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.CoinAPIFactory;
import org.vallario.lib.api.GetBalance;
import org.vallario.lib.api.GetNewAddress;
import org.vallario.lib.api.GetRawTransaction;
import org.vallario.lib.api.GetTransaction;
import org.vallario.lib.api.SendFrom;
import org.vallario.lib.api.SendMany;
import org.vallario.lib.api.SendToAddress;
import org.vallario.lib.api.ValidateAddress;
import org.vallario.lib.api.WalletLock;
import org.vallario.lib.api.WalletPassphrase;

public class MockCoinAPIFactory extends CoinAPIFactory {

    public static MockCoinAPIFactory newInstance()
            throws CoinAPIException {

        // Each call returns a new factory, not a cached one, and this method never raises the
        // CoinAPIException it declares.
        return new MockCoinAPIFactory();

    }

    @Override
    public WalletPassphrase getWalletPassphrase()
            throws CoinAPIException {

        // The object is new on every call, so anything set on one WalletPassphrase does not show
        // through a later call.
        return new WalletPassphraseMock();

    }

    @Override
    public WalletLock getWalletLock()
            throws CoinAPIException {

        return new WalletLockMock();

    }

    @Override
    public GetNewAddress getGetNewAddress()
            throws CoinAPIException {

        return new GetNewAddressMock();

    }

    @Override
    public GetBalance getGetBalance()
            throws CoinAPIException {

        return new GetBalanceMock();

    }

    @Override
    public SendToAddress getSendToAddress()
            throws CoinAPIException {

        return new SendToAddressMock();

    }

    @Override
    public SendFrom getSendFrom()
            throws CoinAPIException {

        return new SendFromMock();

    }

    // XXX 以下は未実装

    @Override
    public GetRawTransaction getGetRawTransaction()
            throws CoinAPIException {
        return null;
    }

    @Override
    public ValidateAddress getValidateAddress()
            throws CoinAPIException {
        return null;
    }

    @Override
    public GetTransaction getGetTransaction()
            throws CoinAPIException {
        return null;
    }

    @Override
    public SendMany getSendMany()
            throws CoinAPIException {
        return null;
    }

}
