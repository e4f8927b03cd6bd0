/*
 * Abstract factory that hands out one object per wallet RPC operation. Callers get an operation
 * here, then invoke its call method with a JsonRPCClient. Each getter declares CoinAPIException,
 * so a subclass can fail while supplying an operation.
 */
package org.vallario.lib.api;

public abstract class CoinAPIFactory {
	public abstract WalletPassphrase getWalletPassphrase() throws CoinAPIException;
	public abstract WalletLock getWalletLock() throws CoinAPIException;
	public abstract GetNewAddress getGetNewAddress() throws CoinAPIException;
	public abstract GetBalance getGetBalance() throws CoinAPIException;
	public abstract SendToAddress getSendToAddress() throws CoinAPIException;
	public abstract SendFrom getSendFrom() throws CoinAPIException;
	public abstract GetRawTransaction getGetRawTransaction() throws CoinAPIException;
	public abstract ValidateAddress getValidateAddress() throws CoinAPIException;
	public abstract GetTransaction getGetTransaction() throws CoinAPIException;
	public abstract SendMany getSendMany() throws CoinAPIException;
}
