/*
 * Base Application for the HTTP layer. onCreate stores the instance for getInstance, and init
 * feeds the parsed asset config to HttpClientManager. The token and failure-handler methods give
 * defaults that subclasses can override.
 */
package com.lanbevo.httpclient.abs;

import android.app.Activity;
import android.app.Application;

import com.lanbevo.httpclient.RequestFail;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.httpclient.utils.XmlPullParserUtils;

/**
 * http 层的 Application：读取 assets/http_config.xml，提供登录凭证和失败处理
 */
public abstract class AppHttpContext extends Application {
	private static AppHttpContext instance;

	public static AppHttpContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**加载 http_config.xml*/
	public void init() {
		try {
			HttpClientManager.getInstance().init(XmlPullParserUtils.parseAssetConfig());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getUserToken() {
		return null;
	}

	public RequestFail getRequestFailHandler() {
		return new RequestFail() {
			@Override
			public void handleFailure(boolean forceLogout, Activity activity, int statusCode, String... messages) {
				// Ignores forceLogout and the status code; it toasts only the first message, and
				// nothing when none are given.
				if (messages.length > 0) {
					Toaster.showShortText(activity, messages[0]);
				}
			}
		};
	}
}
