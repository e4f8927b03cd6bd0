/*
 * Posts JSON bodies through one Apache CloseableHttpClient, sending credentials as HTTP basic auth
 * and reading back the status and the body as UTF-8 text. Any HTTP status is returned rather than
 * thrown, so callers judge it themselves; only an IOException becomes HttpClientException. close
 * shuts the shared client that every post uses.
 */
package org.vallario.lib.httpclient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.http.HttpHeaders;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * HttpClient on Apache HttpClient: posts the JSON with HTTP basic auth.
 */
public class HttpClientImpl implements HttpClient {

    private final CloseableHttpClient client = HttpClients.createDefault();

    @Override
    public HttpClientResult post(JsonPostParams params)
            throws HttpClientException {

        HttpPost post = new HttpPost(params.getUrl());
        String credentials = params.getUser() + ":" + params.getPassword();
        // The header value is "Basic " plus the Base64 of user:password in UTF-8; for example,
        // user "user" and password "pass" encode the text "user:pass".
        post.setHeader(HttpHeaders.AUTHORIZATION, "Basic "
                + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        post.setEntity(new StringEntity(params.getJson(), ContentType.APPLICATION_JSON));

        // try-with-resources closes each response after its body has been read, releasing the
        // connection for the next post.
        try (CloseableHttpResponse response = client.execute(post)) {
            HttpClientResult result = new HttpClientResult();
            result.setStatusCode(response.getStatusLine().getStatusCode());
            result.setBody(EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8));
            return result;
        } catch (IOException e) {
            throw new HttpClientException(e);
        }

    }

    @Override
    public void close()
            throws HttpClientException {

        try {
            client.close();
        } catch (IOException e) {
            throw new HttpClientException(e);
        }

    }

}
