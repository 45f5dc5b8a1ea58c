/*
 * Paged counterpart of the single-request builder, backed by AppHttpPageRequest. Params and a list
 * parser are set fluently. loadData resets paging or loads all pages, and loadNextPage fetches the
 * next page. Each page's JSON goes through parsePage into an ArrayList, which deliverResult hands
 * to the finish listener or else the target. An llyt_empty view in the layout gets the same
 * show-and-retry error handling.
 */
package com.lanbevo.httpclient.net;

import android.app.Activity;
import android.view.View;

import com.lanbevo.httpclient.R;
import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.adapter.AppHttpPageRequest;
import com.lanbevo.httpclient.listener.OnLoadingDialogListener;
import com.lanbevo.httpclient.utils.ParseUtils;
import com.lanbevo.httpclient.widget.HttpExceptionView;
import com.lanbevo.httpclient.widget.HttpExceptionView.HttpExceptionInterface;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * http分页请求相关
 * @ClassName: RequestPagerBuilder 
 */
public class RequestPagerBuilder extends RequestCallBackAdapter implements ListPagerRequestListener {
	private RequestPagerBuilder.RequestFinish finishListener;
	private RequestPagerParse parser;
	private AppHttpPageRequest request;
	/**
	 * Chooses which AppHttpPageRequest method loadData calls: loadAllPages when true, resetPaging
	 * when false.
	 */
	private boolean allInOnePage = false;
	private int successResId = 0;
	private int errorResId = -1;
	View emptyView;
	
	/**
	 * 分页请求
	 */
	public RequestPagerBuilder(Activity loader, Object target) {
		super(loader, target);
		// Created before initEmptyView because setExceptionHandler, called from there, uses
		// request.
		request = new AppHttpPageRequest(loader, this);
		initEmptyView(loader);
	}

	public RequestPagerBuilder(Activity loader) {
		this(loader, loader);
	}
	
	private void initEmptyView(Activity loader) {
		emptyView = (View) loader.findViewById(R.id.llyt_empty);
		if(emptyView!=null){
			setExceptionHandler(new RequestHttpException() {
				@Override
				public void onHttpException(Activity activity) {
					emptyView.setVisibility(View.VISIBLE);
					@SuppressWarnings("unused")
					HttpExceptionView excepView = new HttpExceptionView(activity, new HttpExceptionInterface() {
						
						@Override
						public void onRetry() {
							// Retry goes through loadData, so it starts again from a paging reset
							// or a full load, not from the failed page.
							loadData();
							emptyView.setVisibility(View.GONE);
						}
					});
				}
			});
		}
	}

	/**
	 * http异常处理
	 */
	public RequestPagerBuilder setExceptionHandler(RequestHttpException httpExceptionHandler) {
		request.setHttpErrorHandler(httpExceptionHandler);
		return this;
	}

	/**
	 * 设置接口
	 */
	public RequestPagerBuilder setApi(String api) {
		if (api == null)
			throw new NullPointerException("api");
		request.setApiName(api);
		return this;
	}

	/**
	 * 设置回调
	 */
	public RequestPagerBuilder setFinishListener(RequestFinish finishListener) {
		this.finishListener = finishListener;
		return this;
	}

	/**
	 * 添加请求参数
	 */
	public RequestPagerBuilder putParam(String key, Object value) {
		if (key == null)
			throw new NullPointerException("key");
		request.putParam(key, value);
		return this;
	}

	/**
	 * 对结果解析处理
	 */
	public RequestPagerBuilder setParser(RequestPagerParse parser) {
		this.parser = parser;
		return this;
	}

	/**
	 * 对列表结果解析处理
	 */
	@SuppressWarnings("rawtypes")
	public RequestPagerBuilder setListParser(String key, Class clazz) {
		// Unlike the single builder's object parser, a null key is refused because the list is
		// always read from under a key.
		if (key == null)
			throw new NullPointerException("key");
		this.parser = new ListParse(key, clazz);
		return this;
	}

	public RequestPagerBuilder allInOnePage() {
		this.allInOnePage = true;
		return this;
	}

	@Override
	public void onResult(Object result) {
		// The request must deliver an ArrayList; any other type throws ClassCastException here.
		deliverResult((ArrayList<?>) result);
	}

	public void deliverResult(ArrayList<?> result) {
		if (finishListener != null)
			finishListener.onFinish(result);
		else if (getTarget() instanceof OnLoadingDialogListener)
			((OnLoadingDialogListener) getTarget()).onSuccess(result);
	}

	@Override
	public Object parseResponse(JSONObject resp) {
		return parsePage(resp);
	}

	public ArrayList<?> parsePage(JSONObject resultsJSON) {
		// A parser must be set before a response arrives; otherwise every page fails with a
		// NullPointerException and no empty result is given.
		if (parser == null)
			throw new NullPointerException("parse");
		else
			return parser.parse(resultsJSON);
	}

	@Override
	public void loadData() {
		if (allInOnePage) {
			request.loadAllPages();
		} else {
			request.resetPaging();
		}
	}

	@Override
	public void loadNextPage() {
		// Page position is held inside AppHttpPageRequest; this builder keeps no page counter of
		// its own.
		request.startRequest();
	}

	@Override
	public boolean isPagesExhausted() {
		return request.isPagesExhausted();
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
		void onFinish(ArrayList<?> result);
	}

	/**
	 * 解析分页响应
	 * @ClassName: RequestPagerParse 
	 */
	public interface RequestPagerParse {
		ArrayList<?> parse(JSONObject json);
	}

	@SuppressWarnings("rawtypes")
	static class ListParse implements RequestPagerParse {
		private String key;
		private Class clazz;

		public ListParse(String key, Class clazz) {
			this.key = key;
			this.clazz = clazz;
		}

		@Override
		public ArrayList<?> parse(JSONObject json) {
			// For key "list" on {"list":[{...},{...}]}, the two-element array is passed to
			// parseList with clazz. optJSONArray gives null when the key is missing or is not an
			// array.
			return ParseUtils.parseList(null, json.optJSONArray(key), clazz);
		}
	}

}
