/*
 * Fluent builder for one non-paged HTTP request on an Activity. Setters fill an AppHttpRequest
 * with API name and params and choose a parser. loadData starts the request. The response JSON
 * returns through parseResponse, and its value reaches onResult, which hands it to the finish
 * listener or else to the target. If the layout has an llyt_empty view, a default error handler
 * shows it with a retry that calls loadData again.
 */
package com.lanbevo.httpclient.net;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lanbevo.httpclient.R;
import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.adapter.AppHttpRequest;
import com.lanbevo.httpclient.listener.OnLoadingDialogListener;
import com.lanbevo.httpclient.utils.ParseUtils;
import com.lanbevo.httpclient.widget.HttpExceptionView;
import com.lanbevo.httpclient.widget.HttpExceptionView.HttpExceptionInterface;

import org.json.JSONObject;

/**
 * http请求相关
 * @ClassName: RequestBuilder 
 */
public class RequestBuilder extends RequestCallBackAdapter implements ListPagerRequestListener{
	/**
	 * When set, this takes precedence in onResult, and the target's onSuccess is then skipped.
	 */
	private RequestFinish finishListener;
	private RequestParse parser;
	private AppHttpRequest request;
	/**
	 * Only consulted when no parser is set, to choose "" over null as the result.
	 */
	private boolean emptyStringOnNull = false;
	private int successResId = 0;
	private int errorResId = -1;
	/**
	 * Looked up by id in the loader's layout; null when that layout has no llyt_empty view, and
	 * then no default error handler is installed.
	 */
	View emptyView;
	
	/**
	 * http请求
	 */
	public RequestBuilder(Activity loader) {
		// The activity also acts as target, so it gets loading and success callbacks only if it
		// implements OnLoadingDialogListener.
		this(loader, loader);
	}

	public RequestBuilder(Activity loader, Object target) {
		super(loader, target);
		// Must come before initEmptyView, which calls setExceptionHandler and dereferences
		// request; swapping these lines would throw a NullPointerException.
		request = new AppHttpRequest(loader, this);
		initEmptyView(loader);
	}
	
	public RequestBuilder initEmptyView(Activity loader) {
		emptyView = (View) loader.findViewById(R.id.llyt_empty);
		if(emptyView!=null){
			// On an HTTP error the empty view is shown and an HttpExceptionView is built whose
			// retry reruns the same request.
			setExceptionHandler(new RequestHttpException() {
				@Override
				public void onHttpException(Activity activity) {
					emptyView.setVisibility(View.VISIBLE);
					@SuppressWarnings("unused")
					HttpExceptionView excepView = new HttpExceptionView(activity, new HttpExceptionInterface() {
						
						@Override
						public void onRetry() {
							// Reissues the request with the params already stored, then hides the
							// empty view again.
							loadData();
							emptyView.setVisibility(View.GONE);
						}
					});
				}
			});
		}
		return this;
	}

	/**http异常处理*/
	public RequestBuilder setExceptionHandler(
			RequestHttpException httpExceptionHandler) {
		request.setHttpErrorHandler(httpExceptionHandler);
		return this;
	}

	/**
	 * 设置调用接口参数
	 */
	public RequestBuilder setApi(String api) {
		// Rejects null here, so the failure shows at build time and not when the request is sent.
		if (api == null)
			throw new NullPointerException("api");
		request.setApiName(api);
		return this;
	}

	/**
	 * 添加调用接口参数
	 */
	public RequestBuilder putParam(String key, Object value) {
		if (key == null)
			throw new NullPointerException("key");
		request.putParam(key, value);
		return this;
	}

	/**
	 * 请求完成时回调
	 */
	public RequestBuilder setFinishListener(RequestFinish finishListener) {
		this.finishListener = finishListener;
		return this;
	}

	/**
	 * 解析响应时回调
	 */
	public RequestBuilder setParser(RequestParse parser) {
		this.parser = parser;
		return this;
	}

	/**
	 * 设置解析参数对象
	 */
	@SuppressWarnings("rawtypes")
	public RequestBuilder setObjectParser(String key, Class clazz) {
		// Shares the field with setParser, so whichever of the two is called last wins.
		this.parser = new ObjectParse(key, clazz);
		return this;
	}

	/**
	 * 成功时提示的资源id(-1:提示服务器信息)
	 */
	public RequestBuilder setSuccessResId(int successResId) {
		this.successResId = successResId;
		return this;
	}

	/**
	 * 未设置解析器时返回空字符串而不是null
	 */
	public RequestBuilder allowEmptyResult() {
		this.emptyStringOnNull = true;
		return this;
	}
	

	@Override
	public void onResult(Object result) {
		// Delivery order: finish listener first, else the target if it implements
		// OnLoadingDialogListener, else the result is dropped.
		if (finishListener != null)
			finishListener.onFinish(result);
		else if (getTarget() instanceof OnLoadingDialogListener)
			((OnLoadingDialogListener) getTarget()).onSuccess(result);
	}

	@Override
	public Object parseResponse(JSONObject resp) {
		// With no parser the raw JSON is ignored, for example after allowEmptyResult() the result
		// is "", otherwise null.
		if (parser == null)
			return emptyStringOnNull ? "" : null;
		else
			return parser.parse(resp);
	}

	@Override
	public void loadData() {
		// Each call starts a new request using the API name and params set so far.
		request.startRequest();
	}

	@Override
	public void loadNextPage() {
		
	}

	@Override
	public boolean isPagesExhausted() {
		// Always false for this builder, whatever the response held.
		return false;
	}

	@Override
	public int getSuccessResId() {
		return successResId;
	}

	@Override
	public int getErrorResId() {
		return errorResId;
	}

	/**
	 * 请求完成回调
	 * @ClassName: RequestFinish 
	 */
	public interface RequestFinish {
		void onFinish(Object result);
	}

	/**
	 * 解析响应
	 * @ClassName: RequestParse 
	 */
	public interface RequestParse {
		Object parse(JSONObject json);
	}

	@SuppressWarnings("rawtypes")
	static class ObjectParse implements RequestParse {
		private String key;
		private Class clazz;

		public ObjectParse(String key, Class clazz) {
			this.key = key;
			this.clazz = clazz;
		}

		@Override
		public Object parse(JSONObject json) {
			// A null or empty key parses the whole object. A key such as "user" on {"user":{...}}
			// parses only the inner object. optJSONObject gives null when the key is missing or is
			// not an object.
			if (TextUtils.isEmpty(key))
				return ParseUtils.parseObject(json, clazz);
			else
				return ParseUtils.parseObject(json.optJSONObject(key), clazz);
		}
	}

}
