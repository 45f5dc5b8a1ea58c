package com.lanbevo.httpclient.adapter;

import java.util.Map;

public class AppResponse {

    public String body;
    public String requestName;
    public String encoding;
    public Map headers;

    public AppResponse() {
    }

    public AppResponse(String body, String requestName, String encoding, Map headers) {
        this.body = body;
        this.requestName = requestName;
        this.encoding = encoding;
        this.headers = headers;
    }

}
