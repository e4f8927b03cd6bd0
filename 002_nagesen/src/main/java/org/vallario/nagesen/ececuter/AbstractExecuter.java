/*
 * Runs a polling send loop. Subclasses supply batches of AddressData through getData and decide
 * through isContinue whether to go on. For each record, this class checks that the address is
 * valid, the message is accepted and the record is unique among those already handled, computes
 * the amount and sends coins over the JSON-RPC client. Collaborators are injected through setters
 * and are used without null checks. The loop sleeps between batches and stops when getData returns
 * null, when the handled count reaches maxCount, or when isContinue returns false.
 */
package org.vallario.nagesen.ececuter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.SendFrom;
import org.vallario.lib.api.SendToAddress;
import org.vallario.lib.api.ValidateAddress;
import org.vallario.lib.api.WalletLock;
import org.vallario.lib.api.WalletPassphrase;
import org.vallario.lib.jsonrpc.JsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPCException;
import org.vallario.nagesen.AddressData;
import org.vallario.nagesen.NagesenException;
import org.vallario.nagesen.amount.Amount;
import org.vallario.nagesen.log.SendLog;
import org.vallario.nagesen.validator.message.MessageValidator;
import org.vallario.nagesen.validator.unique.UniqueValidator;
import org.vallario.nagesen.wallet.WalletInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractExecuter implements Executer {

	private static Logger log = LoggerFactory.getLogger(AbstractExecuter.class);
	
	private UniqueValidator uniqueValidator = null;
	
	private MessageValidator messageValidator = null;

	private Amount amount = null;
	
	private WalletPassphrase walletPassphrase = null;

	private WalletLock walletLock = null;
	
	private SendFrom sendFrom = null;
	
	private SendToAddress sendToAddress = null;

	private ValidateAddress validateAddress = null;
	
	private WalletInfo walletInfo = null;
	
	/**
	 * Shared by every send in execute and closed in its finally block, whether the loop ends or
	 * fails.
	 */
	private JsonRPCClient jsonRPCClient = null;
	

	@Override
	public int execute(int maxCount, long timeIntervalMillis) throws NagesenException {

		try {
			boolean owari;
			
			// Kept across batches: UniqueValidator checks each new record against it, and its size
			// is compared with maxCount.
			List<AddressData> handledDataList = new ArrayList<>();
	
			owari = false;
			for (;;) {
				List<AddressData> dataList = getData();
				// Only null ends the run; an empty list just leads to the sleep and another poll.
				if (dataList == null) {
					break;
				}
				for (AddressData _data : dataList) {

					// Works on a property copy, so setting amount and timestamp changes the copy,
					// not the record returned by getData.
					AddressData data = new AddressData();
					BeanUtils.copyProperties(data,_data);
					
					JsonRPCClient jsonRPCClient = getJsonRPCClient();
					
					// The checks short-circuit in this order: an invalid address skips the message
					// and uniqueness checks. A record that fails any check is skipped and does not
					// count toward maxCount.
					if ( 
							( ! validateAddress(jsonRPCClient, data.getAddress()) )
							|| ( ! getMessageValidator().validate(data.getMessage()) )
							|| ( ! getUniqueValidator().validate(handledDataList,data) )) {
						continue;
					}
					
					log.debug("Send candidate: " + data.getCoin() + " " + data.getAddress());
					
					data.setAmount(getAmount().calc(data));
					
					try {
						sendFrom(jsonRPCClient,data);
						SendLog.log(data);
					} catch (CoinAPIException e) {
						log.error("Send error " + data.getAddress(),e);
					}

					// Added even when the send threw CoinAPIException, so a failed send still
					// counts toward maxCount and toward later uniqueness checks.
					handledDataList.add(data);

					// Checked after each record: with maxCount 3, the third handled record stops
					// the run mid-batch. With maxCount 0 or less, one record is still handled
					// first (size 1 >= 0).
					if (handledDataList.size() >= maxCount) {
						owari = true;
						break;
					}

					if (!isContinue(data)) {
						owari = true;
						break;
					}
				}
				// owari marks an early stop, so the outer loop exits without sleeping or polling
				// again.
				if (owari) {
					break;
				}

				try {
					// An interruption is swallowed and the loop polls again early.
					Thread.sleep(timeIntervalMillis);
				} catch (InterruptedException e) {
				}
			}
		} catch (Exception e) {
			// A NagesenException from getData or isContinue passes through unchanged; any other
			// exception, including reflection errors from BeanUtils, is wrapped.
			if (e instanceof NagesenException) {
				throw (NagesenException) e;
			} else {
				throw new NagesenException(e);
			}
		} finally {
			if (getJsonRPCClient() != null) {
				try {
					getJsonRPCClient().close();
				} catch (JsonRPCException e) {
					log.error("JsonRPCClient close failed.",e);
				}
			}
		}
		// Returns 0 on every normal exit; failures surface only as NagesenException.
		return 0;
	}
	
	/**
	 * Asks the node about the address. Any exception is logged and treated as an invalid address,
	 * so the record is skipped rather than ending the run.
	 */
	protected boolean validateAddress(JsonRPCClient jsonRPCClient, String address) {
		try {
			return getValidateAddress().call(jsonRPCClient, address).getIsvalid();
		}
		catch(Exception e) {
			log.error("ValidateAddress error " + address,e);
			return false;
		}
    }

	/**
	 * With a non-empty passphrase, the wallet is unlocked before the send and locked again in
	 * finally, even when the send throws. A lock failure is only logged, so the send's own
	 * exception still propagates.
	 */
	protected void sendFrom(JsonRPCClient jsonRPCClient, AddressData data) throws CoinAPIException {
		
		try {
			if (!StringUtils.isEmpty(getWalletInfo().getPassphrase())) {
				getWalletPassphrase().call(jsonRPCClient, getWalletInfo().getPassphrase(),20);
			}
			// An empty fromAccount uses SendToAddress, which takes no account; otherwise SendFrom
			// is called with the configured account.
			if (StringUtils.isEmpty(getWalletInfo().getFromAccount())) {
				getSendToAddress().call(jsonRPCClient, data.getAddress(), data.getAmount());
			} else {
				getSendFrom().call(jsonRPCClient, getWalletInfo().getFromAccount(), data.getAddress(), data.getAmount());
			}
			// Reached only when the send call returned without throwing.
			data.setTimestamp(Calendar.getInstance());
		}
		finally {
			if ( ! StringUtils.isEmpty(getWalletInfo().getPassphrase())) {
				try {
					getWalletLock().call(jsonRPCClient);
				} catch (CoinAPIException e) {
					log.error("WalletLock error " + data.getAddress(),e);
				}
			}
		}
	}

	/**
	 * Supplies the next batch of candidates; it is called again after each sleep, and returning
	 * null ends execute.
	 */
	protected abstract List<AddressData> getData() throws NagesenException;

	/**
	 * Called after each handled record that did not reach maxCount; returning false stops execute
	 * without another poll.
	 */
	protected abstract boolean isContinue(AddressData data) throws NagesenException;


	/**
	 * @return the uniqueValidator
	 */
	public UniqueValidator getUniqueValidator() {
		return uniqueValidator;
	}


	/**
	 * @param uniqueValidator the uniqueValidator to set
	 */
	public void setUniqueValidator(UniqueValidator uniqueValidator) {
		this.uniqueValidator = uniqueValidator;
	}
	
	/**
	 * @return the amount
	 */
	public Amount getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(Amount amount) {
		this.amount = amount;
	}

	/**
	 * @return the walletPassphrase
	 */
	public WalletPassphrase getWalletPassphrase() {
		return walletPassphrase;
	}


	/**
	 * @param walletPassphrase the walletPassphrase to set
	 */
	public void setWalletPassphrase(WalletPassphrase walletPassphrase) {
		this.walletPassphrase = walletPassphrase;
	}


	/**
	 * @return the walletLock
	 */
	public WalletLock getWalletLock() {
		return walletLock;
	}


	/**
	 * @param walletLock the walletLock to set
	 */
	public void setWalletLock(WalletLock walletLock) {
		this.walletLock = walletLock;
	}


	/**
	 * @return the sendFrom
	 */
	public SendFrom getSendFrom() {
		return sendFrom;
	}


	/**
	 * @param sendFrom the sendFrom to set
	 */
	public void setSendFrom(SendFrom sendFrom) {
		this.sendFrom = sendFrom;
	}


	/**
	 * @return the walletInfo
	 */
	public WalletInfo getWalletInfo() {
		return walletInfo;
	}


	/**
	 * @param walletInfo the walletInfo to set
	 */
	public void setWalletInfo(WalletInfo walletInfo) {
		this.walletInfo = walletInfo;
	}


	/**
	 * @return the validateAddress
	 */
	public ValidateAddress getValidateAddress() {
		return validateAddress;
	}


	/**
	 * @param validateAddress the validateAddress to set
	 */
	public void setValidateAddress(ValidateAddress validateAddress) {
		this.validateAddress = validateAddress;
	}

	/**
	 * @return the messageValidator
	 */
	public MessageValidator getMessageValidator() {
		return messageValidator;
	}

	/**
	 * @param messageValidator
	 *            the messageValidator to set
	 */
	public void setMessageValidator(MessageValidator messageValidator) {
		this.messageValidator = messageValidator;
	}

	/**
	 * @return the sendToAddress
	 */
	public SendToAddress getSendToAddress() {
		return sendToAddress;
	}

	/**
	 * @param sendToAddress the sendToAddress to set
	 */
	public void setSendToAddress(SendToAddress sendToAddress) {
		this.sendToAddress = sendToAddress;
	}

	/**
	 * @return the jsonRPCClient
	 */
	public JsonRPCClient getJsonRPCClient() {
		return jsonRPCClient;
	}

	/**
	 * @param jsonRPCClient the jsonRPCClient to set
	 */
	public void setJsonRPCClient(JsonRPCClient jsonRPCClient) {
		this.jsonRPCClient = jsonRPCClient;
	}
	
}
