/*
 * Picks a configured client model for each API name and caches one HttpClient per model. init
 * swaps the model list and clears the cache, so clients from an earlier configuration are not
 * reused.
 */
package com.lanbevo.httpclient.abs;

import com.lanbevo.httpclient.client.HttpClient;
import com.lanbevo.httpclient.model.HttpClientParserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按接口名选择 http_config.xml 中的 httpClient
 */
public class HttpClientManager {
	private static final HttpClientManager instance = new HttpClientManager();
	private List<HttpClientParserModel> models = new ArrayList<HttpClientParserModel>();
	private final HashMap<HttpClientParserModel, HttpClient> clients = new HashMap<HttpClientParserModel, HttpClient>();

	public static HttpClientManager getInstance() {
		return instance;
	}

	public void init(List<HttpClientParserModel> models) {
		this.models = models;
		clients.clear();
	}

	/**
	 * A model that lists the api wins; otherwise the first model flagged "true", then the first
	 * model, then null when there are no models. Example: with A(default) and B listing the api,
	 * the result is B; an unknown api gives A.
	 */
	public HttpClientParserModel getModel(String api) {
		HttpClientParserModel defaultModel = null;
		for (HttpClientParserModel model : models) {
			if (model.apiNames.contains(api)) {
				return model;
			}
			if (defaultModel == null && "true".equals(model.defaultFlag)) {
				defaultModel = model;
			}
		}
		if (defaultModel == null && !models.isEmpty()) {
			defaultModel = models.get(0);
		}
		return defaultModel;
	}

	/**
	 * synchronized so two threads cannot each build a client for the same model.
	 */
	public synchronized HttpClient getHttpClient(String api) {
		HttpClientParserModel model = getModel(api);
		if (model == null) {
			return null;
		}
		HttpClient client = clients.get(model);
		if (client == null) {
			client = new HttpClient(model);
			clients.put(model, client);
		}
		return client;
	}
}
