/*
 * Bean filled for each request by the JSON-RPC client and read by HttpClientImpl.post. Nothing is
 * checked, so any field left unset stays null.
 */
package org.vallario.lib.httpclient;

/**
 * What one JSON POST needs: where, whose credentials, and the body.
 */
public class JsonPostParams {

    private String url = null;

    private String user = null;

    /**
     * Joined with user as user:password for basic auth.
     */
    private String password = null;

    /**
     * Posted as the request body with the content type application/json.
     */
    private String json = null;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

}
