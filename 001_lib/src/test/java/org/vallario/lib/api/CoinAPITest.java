/*
 * Runs the CoinAPIFactory calls through a real CoinAPIJsonRPCClient over HTTP against a
 * WalletServer stub. Each test gets a fresh server holding 100 in the default account, so balances
 * never carry over between tests. Wallet errors are checked by the code in the cause's error
 * object.
 */
package org.vallario.lib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.vallario.lib.api.impl.DefaultCoinAPIFactory;
import org.vallario.lib.api.mock.MockCoinAPIFactory;
import org.vallario.lib.jsonrpc.JsonRPCv1RequestObject;

import stubs.WalletServer;

public class CoinAPITest {

	private WalletServer server;
	private CoinAPIJsonRPCClient client;
	private CoinAPIFactory factory;

	@Before
	public void start() throws Exception {
		// "user" and "pass" must match the client's credentials, and "secret" is the passphrase
		// later given to walletpassphrase; the URL takes its port from getPort.
		server = new WalletServer(0, "user", "pass", new BigDecimal("100"), "secret");
		client = new CoinAPIJsonRPCClient();
		client.setUrl("http://127.0.0.1:" + server.getPort() + "/");
		client.setUser("user");
		client.setPassword("pass");
		factory = DefaultCoinAPIFactory.newInstance();
	}

	@After
	public void stop() throws Exception {
		client.close();
		server.stop();
	}

	private BigDecimal balance(String account) throws CoinAPIException {
		return factory.getGetBalance().call(client, account).getBalance();
	}

	/** The server's error code behind a failed call. */
	private int errorCode(CoinAPIException e) {
		// Assumes the cause is the client's CoinAPIJsonRPCException; any other cause fails the
		// test with a ClassCastException.
		return ((CoinAPIJsonRPCException) e.getCause()).getErrorObject().getCode();
	}

	@Test
	public void getBalanceTotalByAccountAndMinconf() throws Exception {
		// Uses compareTo rather than equals, since BigDecimal equals also compares scale and would
		// tell 100 from 100.00.
		assertEquals(0, new BigDecimal("100").compareTo(factory.getGetBalance().call(client).getBalance()));
		assertEquals(0, new BigDecimal("100").compareTo(balance("")));
		assertEquals(0, BigDecimal.ZERO.compareTo(factory.getGetBalance().call(client, "other", 6L).getBalance()));
		// No account with a minconf sends "*", the total.
		assertEquals(0, new BigDecimal("100").compareTo(factory.getGetBalance().call(client, null, 6L).getBalance()));
	}

	@Test
	public void getNewAddressAndValidateAddress() throws Exception {
		String address = factory.getGetNewAddress().call(client, "a").getAddress();
		assertTrue(factory.getValidateAddress().call(client, address).getIsvalid());
		assertTrue(factory.getValidateAddress().call(client, factory.getGetNewAddress().call(client).getAddress()).getIsvalid());
		// Replaces the character at index 10 with a different one, 'x' or 'y', so the address
		// keeps its length but must fail validation; the address needs at least 11 characters.
		String broken = address.substring(0, 10) + (address.charAt(10) == 'x' ? 'y' : 'x') + address.substring(11);
		assertFalse(factory.getValidateAddress().call(client, broken).getIsvalid());
		try {
			factory.getValidateAddress().call(client, "");
			fail();
		} catch (CoinAPIException e) {
			// The message from the empty-address check arrives with the impls' "Error: " prefix.
			assertEquals("Error: address is null or empty.", e.getMessage());
		}
	}

	@Test
	public void sendNeedsWalletPassphraseUntilWalletLock() throws Exception {
		String address = factory.getGetNewAddress().call(client, "a").getAddress();
		try {
			factory.getSendToAddress().call(client, address, BigDecimal.ONE);
			fail();
		} catch (CoinAPIException e) {
			// -13 is the code the stub returns while the wallet is locked.
			assertEquals(-13, errorCode(e));
		}
		// This unlock uses the Long timeout overload and the second unlock uses the Integer one,
		// so both are covered.
		factory.getWalletPassphrase().call(client, "secret", 60L);
		factory.getSendToAddress().call(client, address, BigDecimal.ONE);
		factory.getWalletLock().call(client);
		try {
			factory.getSendToAddress().call(client, address, BigDecimal.ONE);
			fail();
		} catch (CoinAPIException e) {
			assertEquals(-13, errorCode(e));
		}
		factory.getWalletPassphrase().call(client, "secret", 60);
		factory.getSendToAddress().call(client, address, BigDecimal.ONE);
		// Only the two sends made while the wallet was unlocked reached a's address, so a holds 2.
		assertEquals(0, new BigDecimal("2").compareTo(balance("a")));
	}

	@Test
	public void sendToAddressSendFromAndSendMany() throws Exception {
		factory.getWalletPassphrase().call(client, "secret", 60);
		String a = factory.getGetNewAddress().call(client, "a").getAddress();
		String b = factory.getGetNewAddress().call(client, "b").getAddress();
		// Trace, starting from 100 in "": sending 10 to a gives a=10 and ""=90.
		assertNotNull(factory.getSendToAddress().call(client, a, new BigDecimal("10"), "tip", "a").getTransactionId());
		// Sending 3 from a to b with minconf 1 gives a=7 and b=3.
		factory.getSendFrom().call(client, "a", b, new BigDecimal("3"), 1L);
		// With comments only, minconf takes the default slot; 2 more from a to b gives a=5 and
		// b=5.
		factory.getSendFrom().call(client, "a", b, new BigDecimal("2"), "tip", "b");
		// sendmany pays 1 to a and 4 to b from "", giving a=6, b=9 and ""=85.
		factory.getSendMany().call(client, "", Map.of(a, new BigDecimal("1"), b, new BigDecimal("4")), "tips");
		assertEquals(0, new BigDecimal("6").compareTo(balance("a")));
		assertEquals(0, new BigDecimal("9").compareTo(balance("b")));
		assertEquals(0, new BigDecimal("85").compareTo(balance("")));
		try {
			// a holds 6, so a send of 7 exceeds it and the stub answers -6.
			factory.getSendFrom().call(client, "a", b, new BigDecimal("7"));
			fail();
		} catch (CoinAPIException e) {
			assertEquals(-6, errorCode(e));
		}
	}

	@Test
	public void getTransactionAndGetRawTransaction() throws Exception {
		factory.getWalletPassphrase().call(client, "secret", 60);
		String txid = factory.getSendToAddress().call(client, factory.getGetNewAddress().call(client).getAddress(), new BigDecimal("2.5")).getTransactionId();
		assertEquals(txid, factory.getGetTransaction().call(client, txid).getTxid());
		// The stub reports the send as -2.5, an outgoing amount.
		assertEquals(0, new BigDecimal("-2.5").compareTo(factory.getGetTransaction().call(client, txid).getAmount()));
		String hex = factory.getGetRawTransaction().call(client, txid).getHex();
		assertTrue(hex.matches("[0-9a-f]+"));
		// verbose 0 sends [txid, 0] yet must give the same hex as the one-argument call.
		assertEquals(hex, factory.getGetRawTransaction().call(client, txid, 0L).getHex());
		assertEquals(txid, factory.getGetRawTransaction().call(client, txid, 1L).getTxid());
		assertEquals(hex, factory.getGetRawTransaction().call(client, txid, 1L).getHex());
		try {
			// "00" names no known transaction, so the stub answers -5.
			factory.getGetTransaction().call(client, "00");
			fail();
		} catch (CoinAPIException e) {
			assertEquals(-5, errorCode(e));
		}
	}

	@Test
	public void genericCallReturnsJsonObject() throws Exception {
		JsonRPCv1RequestObject request = new JsonRPCv1RequestObject();
		request.setMethod("getbalance");
		// params stay null; the generic call returns an object whose map holds the decoded reply,
		// with the result read back as a BigDecimal.
		assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) client.call(request).getJsonMap().get("result")));
	}

	@Test
	public void mockCallsTouchNoWallet() throws Exception {
		CoinAPIFactory mock = MockCoinAPIFactory.newInstance();
		// The server is stopped first, so any mock that did send a request would fail here.
		server.stop();
		mock.getWalletPassphrase().call(client, "secret", 60);
		assertNotNull(mock.getSendFrom().call(client, "a", "x", BigDecimal.ONE));
		assertNotNull(mock.getSendToAddress().call(client, "x", BigDecimal.ONE));
		assertNotNull(mock.getGetBalance().call(client));
		assertNotNull(mock.getGetNewAddress().call(client));
		mock.getWalletLock().call(client);
	}
}
