/*
 * An in-memory wallet behind a loopback HTTP server. Account balances and address owners live in
 * maps. One synchronized handler checks basic auth, decodes the JSON-RPC request and dispatches on
 * the method name, and sends move balances between accounts.
 */
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.arnx.jsonic.JSON;

/**
 * STAND-IN, not the real daemon: a small in-memory coin wallet that answers the accounts-era
 * JSON-RPC 1.0 calls the library makes (getnewaddress, getbalance, validateaddress,
 * walletpassphrase, walletlock, sendtoaddress, sendfrom, sendmany, gettransaction,
 * getrawtransaction) over HTTP with basic auth, on loopback.
 * Start: java stubs.WalletServer PORT USER PASSWORD BALANCE [PASSPHRASE]
 */
public class WalletServer {

	private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
	private static final BigInteger BASE = BigInteger.valueOf(58);
	private static final byte VERSION = 50;

	private final HttpServer server;
	private final String authorization;
	private final String passphrase;
	private long unlockedUntil = 0;
	private final Map<String, BigDecimal> accounts = new HashMap<>();
	private final Map<String, String> owners = new HashMap<>();
	private final Map<String, Map<String, Object>> transactions = new HashMap<>();
	private final SecureRandom random = new SecureRandom();

	/** An error answered as {"code","message"}. */
	static class RpcError extends Exception {
		final int code;

		RpcError(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	public WalletServer(int port, String user, String password, BigDecimal balance, String passphrase) throws IOException {
		this.authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		this.passphrase = passphrase;
		accounts.put("", balance);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		WalletServer wallet = new WalletServer(Integer.parseInt(args[0]), args[1], args[2], new BigDecimal(args[3]), args.length > 4 ? args[4] : null);
		System.out.println("WalletServer listening on 127.0.0.1:" + wallet.getPort());
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			answer(exchange, 401, "");
			return;
		}
		Map<String, Object> request = JSON.decode(exchange.getRequestBody());
		List<Object> params = request.get("params") == null ? List.of() : (List<Object>) request.get("params");
		Map<String, Object> response = new LinkedHashMap<>();
		int status = 200;
		try {
			response.put("result", call((String) request.get("method"), params));
			response.put("error", null);
		} catch (RpcError | RuntimeException e) {
			// Parameters of the wrong number or type are -1, as the daemon answers them.
			int code = e instanceof RpcError ? ((RpcError) e).code : -1;
			status = code == -32601 ? 404 : 500;
			response.put("result", null);
			response.put("error", Map.of("code", code, "message", String.valueOf(e.getMessage())));
		}
		response.put("id", request.get("id"));
		answer(exchange, status, JSON.encode(response));
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private Object call(String method, List<Object> params) throws RpcError {
		switch (String.valueOf(method)) {
		case "getnewaddress": {
			byte[] payload = new byte[21];
			random.nextBytes(payload);
			// The 20 address bytes are random, whereas the daemon hashes a new public key; no key
			// stands behind these addresses.
			payload[0] = VERSION;
			String address = base58(withChecksum(payload));
			String account = params.isEmpty() ? "" : (String) params.get(0);
			accounts.putIfAbsent(account, BigDecimal.ZERO);
			owners.put(address, account);
			return address;
		}
		case "getbalance":
			if (params.isEmpty() || "*".equals(params.get(0))) {
				return accounts.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
			}
			return accounts.getOrDefault((String) params.get(0), BigDecimal.ZERO);
		case "validateaddress": {
			String address = (String) params.get(0);
			Map<String, Object> result = new LinkedHashMap<>();
			result.put("isvalid", isValid(address));
			result.put("address", address);
			return result;
		}
		case "walletpassphrase":
			if (passphrase == null) {
				throw new RpcError(-15, "Error: running with an unencrypted wallet, but walletpassphrase was called.");
			}
			if (!passphrase.equals(params.get(0))) {
				throw new RpcError(-14, "Error: The wallet passphrase entered was incorrect.");
			}
			unlockedUntil = System.currentTimeMillis() + ((BigDecimal) params.get(1)).longValue() * 1000;
			return null;
		case "walletlock":
			if (passphrase == null) {
				throw new RpcError(-15, "Error: running with an unencrypted wallet, but walletlock was called.");
			}
			unlockedUntil = 0;
			return null;
		case "sendtoaddress":
			return send("", Map.of(params.get(0), params.get(1)));
		case "sendfrom":
			return send((String) params.get(0), Map.of(params.get(1), params.get(2)));
		case "sendmany":
			return send((String) params.get(0), (Map<?, ?>) params.get(1));
		case "gettransaction":
			return transaction(params.get(0));
		case "getrawtransaction": {
			Map<String, Object> transaction = transaction(params.get(0));
			if (params.size() < 2 || ((BigDecimal) params.get(1)).signum() == 0) {
				return transaction.get("hex");
			}
			return Map.of("hex", transaction.get("hex"), "txid", transaction.get("txid"));
		}
		default:
			throw new RpcError(-32601, "Method not found");
		}
	}

	/** Pays each address its amount from the account, crediting the accounts of our own addresses. */
	private String send(String from, Map<?, ?> payments) throws RpcError {
		if (passphrase != null && System.currentTimeMillis() >= unlockedUntil) {
			throw new RpcError(-13, "Error: Please enter the wallet passphrase with walletpassphrase first.");
		}
		BigDecimal total = BigDecimal.ZERO;
		for (Map.Entry<?, ?> payment : payments.entrySet()) {
			String address = (String) payment.getKey();
			BigDecimal amount = (BigDecimal) payment.getValue();
			if (!isValid(address)) {
				throw new RpcError(-5, "Invalid address: " + address);
			}
			if (amount.signum() <= 0) {
				throw new RpcError(-3, "Invalid amount");
			}
			total = total.add(amount);
		}
		if (accounts.getOrDefault(from, BigDecimal.ZERO).compareTo(total) < 0) {
			throw new RpcError(-6, "Account has insufficient funds");
		}
		// Only the payment total is taken from the account; the daemon also deducts a transaction
		// fee.
		accounts.merge(from, total.negate(), BigDecimal::add);
		for (Map.Entry<?, ?> payment : payments.entrySet()) {
			String owner = owners.get(payment.getKey());
			if (owner != null) {
				accounts.merge(owner, (BigDecimal) payment.getValue(), BigDecimal::add);
			}
		}
		long time = System.currentTimeMillis() / 1000;
		// The "hex" built from these bytes is the JSON of this send, not a serialized transaction
		// as the daemon returns.
		byte[] raw = JSON.encode(List.of(from, payments, time, random.nextLong())).getBytes(StandardCharsets.UTF_8);
		String txid = HexFormat.of().formatHex(sha256d(raw));
		Map<String, Object> transaction = new LinkedHashMap<>();
		transaction.put("txid", txid);
		transaction.put("amount", total.negate());
		// Confirmations stay 0 here, unlike the daemon, where they grow as blocks are mined.
		transaction.put("confirmations", 0);
		transaction.put("hex", HexFormat.of().formatHex(raw));
		transactions.put(txid, transaction);
		return txid;
	}

	private Map<String, Object> transaction(Object txid) throws RpcError {
		Map<String, Object> transaction = transactions.get(txid);
		if (transaction == null) {
			throw new RpcError(-5, "Invalid or non-wallet transaction id");
		}
		return transaction;
	}

	/** base58check: 25 bytes of our version, 20 bytes and the checksum, written canonically. */
	static boolean isValid(String address) {
		if (address == null) {
			return false;
		}
		BigInteger value = BigInteger.ZERO;
		for (char c : address.toCharArray()) {
			int digit = ALPHABET.indexOf(c);
			if (digit < 0) {
				return false;
			}
			value = value.multiply(BASE).add(BigInteger.valueOf(digit));
		}
		byte[] raw = value.toByteArray();
		int length = raw.length - (raw[0] == 0 ? 1 : 0);
		if (length > 25) {
			return false;
		}
		byte[] bytes = new byte[25];
		System.arraycopy(raw, raw.length - length, bytes, 25 - length, length);
		return bytes[0] == VERSION && Arrays.equals(withChecksum(Arrays.copyOf(bytes, 21)), bytes)
				&& base58(bytes).equals(address);
	}

	static byte[] withChecksum(byte[] payload) {
		byte[] bytes = Arrays.copyOf(payload, payload.length + 4);
		System.arraycopy(sha256d(payload), 0, bytes, payload.length, 4);
		return bytes;
	}

	static String base58(byte[] bytes) {
		StringBuilder text = new StringBuilder();
		for (BigInteger value = new BigInteger(1, bytes); value.signum() > 0; value = value.divide(BASE)) {
			text.append(ALPHABET.charAt(value.mod(BASE).intValue()));
		}
		for (int i = 0; i < bytes.length && bytes[i] == 0; i++) {
			text.append('1');
		}
		return text.reverse().toString();
	}

	private static byte[] sha256d(byte[] bytes) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			return digest.digest(digest.digest(bytes));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
