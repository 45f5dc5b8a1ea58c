/*
 * Sends POST requests through a pooled Apache HTTP client and downloads files with
 * HttpURLConnection. The constructor builds the connection parameters, a thread-safe connection
 * manager with http and https schemes, and a client whose retry handler never retries.
 * fillRequestJson adds device, version, method, user type and session fields to a request object
 * under keys taken from the parser model. post then sends that JSON to the model's server URL, and
 * sendRequest sends a URL-encoded form body when there are no files and a MultipartEntity
 * otherwise. downloadFile reports progress and completion to a Handler, and shutdown releases the
 * pool and clears the client.
 */
package com.lanbevo.httpclient.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lanbevo.httpclient.HttpContants;
import com.lanbevo.httpclient.abs.AppHttpContext;
import com.lanbevo.httpclient.adapter.AppResponse;
import com.lanbevo.httpclient.exception.AppHttpException;
import com.lanbevo.httpclient.model.HttpClientParserModel;
import com.lanbevo.httpclient.utils.DateUtils;
import com.lanbevo.httpclient.utils.DriverUtils;
import com.lanbevo.httpclient.utils.WriteUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.ClosedByInterruptException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient {
	private static final String TAG = "HttpClientMan";
	public static final Object lock = new Object();
	
	private BasicHttpParams params = null;
	private ThreadSafeClientConnManager connManager = null;
	private DefaultHttpClient httpClient = null;
	private HttpClientParserModel parserModel = null;
	private InterceptListener interceptListener;	//request Intercept
	
	public HttpClient(HttpClientParserModel model){
		this.parserModel = model;
		params = createParams();
		connManager = createConnManager(params);
		httpClient = new DefaultHttpClient(connManager, params);
		// Returning false for every IOException means the client itself never re-executes a failed
		// request. The only resend is the pool-timeout loop in sendRequest.
		httpClient.setHttpRequestRetryHandler(new HttpRequestRetryHandler() {
			
			@Override
			public boolean retryRequest(IOException exception, int executionCount,
					HttpContext context) {
				if(HttpContants.debugEnabled){
					Log.d(TAG, "retry request times: "+executionCount);
				}
				return false;
			}
		});
	}
	
	/**
	 * Redirects and authentication are turned off, so a 3xx or 401 response reaches sendRequest
	 * unchanged and fails its 200 check there.
	 */
	private BasicHttpParams createParams(){
		BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setStaleCheckingEnabled(params, true);
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        // This is the longest wait for a free connection from the pool of at most 10. Past it,
        // execute throws ConnectionPoolTimeoutException, which sendRequest handles by pausing and
        // resending.
        ConnManagerParams.setTimeout(params, 1000);
        ConnManagerParams.setMaxTotalConnections(params, 10);
        HttpConnectionParams.setConnectionTimeout(params, 30000);
        HttpConnectionParams.setSoTimeout(params, 30000);
        HttpConnectionParams.setSocketBufferSize(params, 16384);
        // Don't handle redirects -- return them to the caller.
        HttpClientParams.setRedirecting(params, false);
        HttpClientParams.setAuthenticating(params, false);
        HttpProtocolParams.setUserAgent(params, "rubik");
        return params;
	}
	
	private HttpPost createPost(String url, boolean isFormData){
		HttpPost httpPost = new HttpPost(url.trim());
		addHeaders(httpPost, isFormData);
		return httpPost;
	}
	
	/**
	 * Content-type from the model is added only for form bodies. For multipart bodies no such
	 * header is set here, which leaves the entity's own multipart/form-data type, with its
	 * boundary, to be used.
	 */
	private void addHeaders(HttpPost httpPost, boolean isFormData){
		httpPost.addHeader("Accept", parserModel.accept);
		httpPost.addHeader(parserModel.headerName, parserModel.headerValue);
		if(isFormData){
			httpPost.addHeader("Content-type", parserModel.contentType);
		}
	}
	
	/**
	 * Mutates and returns the same object it was given. A JSONException is only printed, so the
	 * object can come back with just the fields put before the failure. The listener runs after
	 * the standard fields are in place and gets null as sysParam.
	 */
	public JSONObject fillRequestJson(String methodName, JSONObject requestJson, String sessionId) {
		try {
			requestJson.put(parserModel.deviceIdKey, DriverUtils.getDeviceKey(AppHttpContext.getInstance()));// 机器的唯一标示
			requestJson.put(parserModel.versionKey, getAppVersion(AppHttpContext.getInstance()));// 客户端的版本号
			requestJson.put(parserModel.methodKey, methodName);// 方法名
			requestJson.put(parserModel.userTypeKey, parserModel.userType);
			requestJson.put(parserModel.sessionKey, sessionId);
			if(interceptListener != null){
				interceptListener.onIntercept(methodName, requestJson, null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return requestJson;
	}
	
	public AppResponse post(String json, ArrayList files) throws AppHttpException {
		return sendRequest(parserModel.serverUrl, json, files);
	}
	
	/**
	 * Falls back to "1.0.0" when the package cannot be found.
	 */
	private String getAppVersion(Context context){
		String versionName = "1.0.0";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}
	
	/**
	 * The debug branch logs the URL and JSON, and appends both to the log file before sending. A
	 * non-200 status aborts the request and throws AppHttpException. Only a pool timeout leads to
	 * another pass of the loop.
	 */
	public AppResponse sendRequest(String url, String json, ArrayList files) throws AppHttpException {
		long startTime = System.currentTimeMillis();
		String responseDataStr = null;
		if(HttpContants.debugEnabled){
			Log.i(TAG, "url: "+url);
			Log.i(TAG, json);

			StringBuilder sb = new StringBuilder();
			sb.append(System.getProperty("line.separator"))
			  .append("时间："+DateUtils.formatCurrentTime())
			  .append(System.getProperty("line.separator"))
			  .append("url："+url)
			  .append(System.getProperty("line.separator"))
			  .append("入参："+json);
			WriteUtils.appendToFile(sb.toString(), HttpConfig.logFile);
		}
		// a busy connection pool sends the request again
		while (true) {
			HttpPost httpPost = null;
			Header[] headers;
			try {
				// For example, null or an empty list gives a form body, while a list of two File
				// objects gives a multipart body with parts attachment_1 and attachment_2.
				boolean isFormData = (files == null || files.size() == 0)? true:false;
				httpPost = createPost(url, isFormData);
				// startTime is taken before the loop, so every resend carries the same millisecond
				// timestamp.
				httpPost.addHeader("Time", String.valueOf(startTime));
				HttpEntity entity = isFormData? createFormEntity(json)
						   : createMultipartEntity(json, files);
				httpPost.setEntity(entity);
				HttpResponse response = httpClient.execute(httpPost);
				headers = response.getAllHeaders();

				if(response.getStatusLine().getStatusCode()!=HttpStatus.SC_OK){
					// Aborting drops the connection without reading the error body.
					httpPost.abort();
					throw new AppHttpException("网络异常，返回状态错误");
				}
				HttpEntity responseEntity = response.getEntity();
				responseDataStr = EntityUtils.toString(responseEntity);
				/* Release the connection. */ 
				responseEntity.consumeContent();
			}catch (ClosedByInterruptException e2) {
				if(httpPost!=null){
					httpPost.abort();
				}
				if(HttpContants.debugEnabled){
					Log.i(TAG, "stop thread");
				}
				throw AppHttpException.wrap(e2);
			}catch (ConnectionPoolTimeoutException e1) {
				try {
					// An interrupt during this one-second pause is ignored, and the request is
					// built and sent again.
					Thread.sleep(1000);
				} catch (InterruptedException e) {}
				continue;
			} catch (IOException ioe){			
				if(httpPost!=null){
					httpPost.abort();
				}
				if(HttpContants.debugEnabled){
					Log.d(TAG, "catch exception: "+ioe.getMessage());
				}
				ioe.printStackTrace();
				// This also covers a FileNotFoundException raised while opening an attachment,
				// since that is an IOException too.
				throw AppHttpException.wrap(ioe);
			}

			if(HttpContants.debugEnabled){
				Log.i(TAG, responseDataStr);
				StringBuilder sb = new StringBuilder();
				sb.append(System.getProperty("line.separator"))
				  .append("时间："+DateUtils.formatCurrentTime())
				  .append(System.getProperty("line.separator"))
				  .append("header："+HttpClient.headersToMap(headers).toString())
				  .append(System.getProperty("line.separator"))
				  .append("出参："+responseDataStr);
				WriteUtils.appendToFile(sb.toString(), HttpConfig.logFile);
			}

			// headers is always set here, because every catch block either throws or continues.
			return new AppResponse(responseDataStr, url, json, HttpClient.headersToMap(headers));
		}
	}
	
	/**
	 * Message 1 carries the total length in arg1 and the bytes so far in arg2, and empty message 3
	 * marks completion. A non-200 response, a bad URL or an IOException all become a plain
	 * Exception.
	 */
	public static void downloadFile(String uri, File file, Handler h) throws Exception {
		HttpURLConnection httpConn = null;
		InputStream in = null;
		FileOutputStream o = null;
		try{
			int resCode = 0; 
			URL url = new URL(uri); 
			httpConn = (HttpURLConnection)url.openConnection();
			//set the time for read data and connection out
			httpConn.setConnectTimeout(20000);
			httpConn.setReadTimeout(20000);
			resCode = httpConn.getResponseCode();
			if(resCode == HttpURLConnection.HTTP_OK){ 
				int fileLength = httpConn.getContentLength();
				// An existing file whose size equals the reported content length counts as already
				// downloaded. When the length is unknown it is -1, which never matches, so the
				// file is deleted and fetched again.
				if(file.exists()){
					if(fileLength == file.length()){
						h.sendEmptyMessage(3);
						return;
					}else{
						file.delete();
					}
				}
				file.createNewFile();
				
				in = httpConn.getInputStream();
				o = new FileOutputStream(file, false);
				byte[] buffer = new byte[4096];
				int len, unreported=0, downloaded=0;
				while ((len = in.read(buffer)) > 0) {
					o.write(buffer, 0, len);
					downloaded += len;
					unreported += len;
					// If every read fills the 4096-byte buffer, the first report comes after the
					// sixth read at 24576 bytes, because 20480 after five reads is not greater
					// than 20*1024.
					if(unreported > 20*1024){	//report progress after about 20kb of data
						sendProgress(h, fileLength, downloaded);
						unreported = 0;
					}
				}
				h.sendEmptyMessage(3);
			}else{
				throw new Exception("下载失败");
			}
		}catch (MalformedURLException e) {
			e.printStackTrace();
			throw new Exception("下载失败");
		}catch (IOException e) {
			e.printStackTrace();
			throw new Exception("下载失败");
		}finally{
			// The connection is disconnected first, then the input and output streams are closed;
			// a failure while closing propagates from here.
			if(httpConn != null){
				httpConn.disconnect();
			}
			if(in != null){
				in.close();
			}
			if(o != null){
				o.close();
			}
		}
	}
	private static void sendProgress(Handler h, int maxSize, int curSize){
		Message m = h.obtainMessage();
		m.what = 1;
		m.arg1 = maxSize;
		m.arg2 = curSize;
		h.sendMessage(m);
	}
	/**
	 * Duplicate header names keep only the value of the last occurrence.
	 */
	private static Map headersToMap(Header[] headers){
		Map map = new HashMap();
		for(int i=0; i<headers.length; i++){
			map.put(headers[i].getName(), headers[i].getValue());
		}
		return map;
	}
	
	/**
	 * The whole JSON string travels as the single form field requestData, URL-encoded as UTF-8.
	 */
	private UrlEncodedFormEntity createFormEntity(String json) throws UnsupportedEncodingException {
		List<NameValuePair> formParams = new ArrayList<NameValuePair>();
		formParams.add(new BasicNameValuePair("requestData", json));
		return new UrlEncodedFormEntity(formParams, "UTF-8");
	}
	
	/**
	 * Each element of files is cast to File, and the parts are named attachment_1 to attachment_n
	 * in list order after the requestData text part.
	 */
	private MultipartEntity createMultipartEntity(String json, ArrayList files) throws FileNotFoundException {
		MultipartEntity entity = new MultipartEntity();
		entity.addTextPart("requestData", json);
		File file = null;
		int size = files.size();
		for(int i=0; i<size; i++){
			file = (File)files.get(i);
			entity.addFilePart("attachment_"+(i+1), file);
		}
		return entity;
	}
	
	private ThreadSafeClientConnManager createConnManager(BasicHttpParams params){
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        // Plain http uses port 80, and https on port 443 goes through USSLSocketFactory.
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", createSslSocketFactory(), 443));
        return new ThreadSafeClientConnManager(params, schemeRegistry);
	}
	
	private SocketFactory createSslSocketFactory(){
        return new USSLSocketFactory();
	}

	/**
	 * After this call the instance has no client, so it cannot send further requests.
	 */
	public void shutdown(){
		if(httpClient==null){
			if(HttpContants.debugEnabled){
				Log.e(TAG, "httpClient is null");
			}
			return;
		}
        httpClient.getConnectionManager().shutdown();        
        httpClient = null;
        connManager = null;
        params = null;
	}

	/**
	 * Lets a caller add to or inspect the business parameters of each request built by
	 * fillRequestJson.
	 */
	public interface InterceptListener {
		void onIntercept(String methodName, JSONObject bizParam, JSONObject sysParam);
	}

}
