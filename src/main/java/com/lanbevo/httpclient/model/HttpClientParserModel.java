/*
 * Plain holder for one httpClient entry of http_config.xml: the server address, the header
 * settings, the JSON key names used in requests and responses, and the api names that this client
 * serves.
 */
package com.lanbevo.httpclient.model;

import java.util.ArrayList;

/**
 * http_config.xml 中的一个 httpClient
 */
public class HttpClientParserModel {
	public String defaultFlag;
	public String serverUrl;
	public String headerValue;
	public String userType;

	public String headerName;
	public String accept;
	public String contentType;

	public String userTypeKey;
	public String methodKey;
	public String versionKey;
	public String deviceIdKey;
	public String sessionKey;

	public String codeKey;
	public String msgKey;
	public String infoKey;
	public String pageCountKey;
	public String serverTimeKey;

	public ArrayList<String> apiNames = new ArrayList<String>();
}
