/*
 * Plain holder for one HTTP answer; AppHttpResult parses body as JSON and reads header values as
 * strings.
 */
package com.lanbevo.httpclient.adapter;

import java.util.Map;

public class AppResponse {

    public String body;
    public String url;
    public String json;
    public Map headers;

    public AppResponse() {
    }

    public AppResponse(String body, String url, String json, Map headers) {
        this.body = body;
        this.url = url;
        this.json = json;
        this.headers = headers;
    }

}
