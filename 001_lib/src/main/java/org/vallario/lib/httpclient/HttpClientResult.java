/*
 * Carries the status code and body text of an HTTP reply from HttpClientImpl to its caller.
 */
package org.vallario.lib.httpclient;

/**
 * Status code and body of an answer.
 */
public class HttpClientResult {

    /**
     * Stays 0 until set, a value that no real HTTP status uses.
     */
    private int statusCode = 0;

    private String body = null;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

}
