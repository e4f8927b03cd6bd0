package org.vallario.lib.httpclient;

/**
 * Both calls declare HttpClientException, so callers must handle failure on close as well as on
 * post.
 */
public interface HttpClient {

    /**
     * @param params
     * @return
     * @throws HttpClientException
     */
    HttpClientResult post(JsonPostParams params)
            throws HttpClientException;

    /**
     * @throws HttpClientException
     */
    void close()
            throws HttpClientException;

}
