/*
 * Posts JSON-RPC request text to a wallet over HTTP and returns the reply body, or throws
 * CoinAPIJsonRPCException. The url, user and password set through the setters are copied into a
 * fresh JsonPostParams on every request, so they must be set before the first call. One HTTP
 * client serves all requests until close releases it.
 */
package org.vallario.lib.api;

import java.util.Map;

import net.arnx.jsonic.JSON;

import org.vallario.lib.httpclient.HttpClient;
import org.vallario.lib.httpclient.HttpClientException;
import org.vallario.lib.httpclient.HttpClientImpl;
import org.vallario.lib.httpclient.HttpClientResult;
import org.vallario.lib.httpclient.JsonPostParams;
import org.vallario.lib.jsonrpc.AbstractJsonRPCClient;
import org.vallario.lib.jsonrpc.JsonRPC;
import org.vallario.lib.jsonrpc.JsonRPCErrorObject;
import org.vallario.lib.jsonrpc.JsonRPCException;

/**
 * The wallet daemon's JSON-RPC client over HTTP: a bean holding the wallet's url, user and
 * password.
 */
public class CoinAPIJsonRPCClient extends AbstractJsonRPCClient {

	private final HttpClient httpClient = new HttpClientImpl();

	private String url = null;

	private String user = null;

	private String password = null;

	/**
	 * A non-null error member, or a status other than 200, throws CoinAPIJsonRPCException.
	 */
	@Override
	protected String request(String requestJson) throws JsonRPCException {
		JsonPostParams params = new JsonPostParams();
		params.setUrl(url);
		params.setUser(user);
		params.setPassword(password);
		params.setJson(requestJson);

		HttpClientResult result;
		try {
			result = httpClient.post(params);
		} catch (HttpClientException e) {
			throw new CoinAPIJsonRPCException(e.getMessage(), e);
		}

		String body = result.getBody();
		// Only a body that opens as a JSON object is decoded, and this happens before the status
		// check, so a wallet error sent with a non-200 status still reaches the caller with its
		// own code and message.
		if (body.startsWith("{")) {
			Object error = ((Map<?, ?>) JSON.decode(body)).get(JsonRPC.ERROR);
			if (error != null) {
				JsonRPCErrorObject errorObject = (JsonRPCErrorObject) new JSON().convert(error, JsonRPCErrorObject.class);
				throw new CoinAPIJsonRPCException(errorObject.getMessage(), errorObject);
			}
		}
		// A non-200 reply without an error member, such as a 401 with a plain-text body, fails
		// with just the status.
		if (result.getStatusCode() != 200) {
			throw new CoinAPIJsonRPCException("HTTP status " + result.getStatusCode());
		}
		return body;
	}

	@Override
	public void close() throws JsonRPCException {
		try {
			httpClient.close();
		} catch (HttpClientException e) {
			throw new CoinAPIJsonRPCException(e.getMessage(), e);
		}
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
