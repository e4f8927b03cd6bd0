/*
 * End-to-end tests of Main. The first test starts the wallet and bbs stubs, writes a thread whose
 * posts carry good, broken and repeated addresses, runs Main with test.dicon and then checks every
 * balance. The second test runs Main in a child JVM with bad arguments and checks its exit status.
 */
package org.vallario.nagesen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.vallario.lib.api.CoinAPIException;
import org.vallario.lib.api.CoinAPIFactory;
import org.vallario.lib.api.CoinAPIJsonRPCClient;
import org.vallario.lib.api.CoinAPIJsonRPCException;
import org.vallario.lib.api.impl.DefaultCoinAPIFactory;

import stubs.BbsServer;
import stubs.WalletServer;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static String post(String id, String message) {
		return "名無しさん<><>2014/01/01(水) 00:00:00.00 ID:" + id + "<> " + message + " <>\n";
	}

	/** test.dicon: the wallet on 28332, the thread on 28080, 1 a tip from the account "tips". */
	@Test(timeout = 60000)
	public void tipsEachAcceptedAddressOnceAndRelocks() throws Exception {
		WalletServer wallet = new WalletServer(28332, "user", "pass", new BigDecimal("100"), "secret");
		CoinAPIJsonRPCClient client = new CoinAPIJsonRPCClient();
		client.setUrl("http://127.0.0.1:28332/");
		client.setUser("user");
		client.setPassword("pass");
		CoinAPIFactory factory = DefaultCoinAPIFactory.newInstance();
		// Moves 10 from the default account to "tips", which needs the wallet unlocked, then locks
		// it again, so Main starts against a locked wallet.
		factory.getWalletPassphrase().call(client, "secret", 60);
		factory.getSendToAddress().call(client, factory.getGetNewAddress().call(client, "tips").getAddress(), new BigDecimal("10"));
		factory.getWalletLock().call(client);

		String a = factory.getGetNewAddress().call(client, "a").getAddress();
		String b = factory.getGetNewAddress().call(client, "b").getAddress();
		String c = factory.getGetNewAddress().call(client, "c").getAddress();
		String d = factory.getGetNewAddress().call(client, "d").getAddress();
		// Swaps the eleventh character for x, or for y if it already is x, which breaks the
		// base58check checksum.
		String broken = a.substring(0, 10) + (a.charAt(10) == 'x' ? 'y' : 'x') + a.substring(11);
		// In order: an address, none, a broken one, a repeat of the first address, a new address
		// from id1 again, then two fresh ones; the dat is written in MS932.
		Files.write(folder.getRoot().toPath().resolve("test.dat"), (post("id1", "投げ銭ください <br> " + a)
				+ post("id2", "アドレスなし")
				+ post("id3", broken)
				+ post("id4", "もう一度 " + a)
				+ post("id1", d + " <br> 同じID")
				+ post("id5", b)
				+ post("id6", c)).getBytes(Charset.forName("MS932")));
		BbsServer bbs = new BbsServer(28080, folder.getRoot().toPath());
		try {
			Main.main(new String[] {"-d", "test.dicon", "-m", "3", "-i", "100"});

			// With -m 3 and 1 per tip, only a, b and c are paid: the repeat of a and id1's second
			// post are passed over, so d stays at 0 and "tips" falls from 10 to 7.
			for (String account : new String[] {"a", "b", "c"}) {
				assertEquals(0, BigDecimal.ONE.compareTo(factory.getGetBalance().call(client, account).getBalance()));
			}
			assertEquals(0, BigDecimal.ZERO.compareTo(factory.getGetBalance().call(client, "d").getBalance()));
			assertEquals(0, new BigDecimal("7").compareTo(factory.getGetBalance().call(client, "tips").getBalance()));
			try {
				// -13 is the stub's wallet-locked error, so this fails only if Main left the
				// wallet locked.
				factory.getSendToAddress().call(client, a, BigDecimal.ONE);
				fail();
			} catch (CoinAPIException e) {
				assertEquals(-13, ((CoinAPIJsonRPCException) e.getCause()).getErrorObject().getCode().intValue());
			}
		} finally {
			// Stops both servers even when an assertion fails, so the fixed ports are free again.
			bbs.stop();
			client.close();
			wallet.stop();
		}
	}

	@Test
	public void missingDiconOrNonNumberEndsWithMinusOne() throws Exception {
		String[][] argsList = {{"-m", "3"}, {"-d", "test.dicon", "-m", "x"}, {"-d", "test.dicon", "-i", "x"}};
		for (String[] args : argsList) {
			ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"-cp", System.getProperty("java.class.path"), Main.class.getName());
			builder.command().addAll(java.util.Arrays.asList(args));
			// System.exit(-1) is seen as 255 on Unix-like systems, where only the low eight bits
			// of the status survive.
			assertEquals(255, builder.inheritIO().start().waitFor());
		}
	}
}
