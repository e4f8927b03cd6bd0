/*
 * Concrete factory that maps each operation interface to its implementation in this package.
 * Callers get a factory from newInstance, call a getter, and invoke call on the returned object
 * with a JsonRPCClient. Each getter builds a fresh object on every invocation, so nothing is
 * cached or shared between callers. GetBalanceImpl, GetNewAddressImpl, ValidateAddressImpl,
 * WalletLockImpl and WalletPassphraseImpl hold no instance fields, so one returned object of those
 * types can be reused for many calls.
 */
package org.vallario.lib.api.impl;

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

public class DefaultCoinAPIFactory extends CoinAPIFactory {
	/**
	 * Creates a new instance.
	 * 
	 * @return A new instance.
	 * @throws CoinAPIException
	 */
	public static DefaultCoinAPIFactory newInstance() throws CoinAPIException {
		// Returns a new factory on each call; the factory has no fields, so any two instances
		// behave the same.
		return new DefaultCoinAPIFactory();
	}

	@Override
	public WalletPassphrase getWalletPassphrase() throws CoinAPIException {
		return new WalletPassphraseImpl();
	}

	@Override
	public WalletLock getWalletLock() throws CoinAPIException {
		return new WalletLockImpl();
	}

	@Override
	public GetNewAddress getGetNewAddress() throws CoinAPIException {
		return new GetNewAddressImpl();
	}

	@Override
	public GetBalance getGetBalance() throws CoinAPIException {
		return new GetBalanceImpl();
	}

	@Override
	public SendToAddress getSendToAddress() throws CoinAPIException {
		return new SendToAddressImpl();
	}

	@Override
	public SendFrom getSendFrom() throws CoinAPIException {
		return new SendFromImpl();
	}

	@Override
	public GetRawTransaction getGetRawTransaction() throws CoinAPIException {
		return new GetRawTransactionImpl();
	}

	@Override
	public ValidateAddress getValidateAddress() throws CoinAPIException {
		return new ValidateAddressImpl();
	}

	@Override
	public GetTransaction getGetTransaction() throws CoinAPIException {
		return new GetTransactionImpl();
	}

	@Override
	public SendMany getSendMany() throws CoinAPIException {
		return new SendManyImpl();
	}
}
