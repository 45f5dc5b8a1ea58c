/*
 * Base activity that shows a loading dialog and forwards activity results with a tag. The dialog
 * is kept in the shared static AppWapLinkContext.currentDialog, so showing dismisses the previous
 * one before building a new one whose style comes from getDialogStyle. An onMessage callback
 * dismisses it. setResultListener must run before startActivityForResultWithTag or any result
 * arrives, because both use the listener and map it sets; each result is then passed on with the
 * tag stored under its request code.
 */
package com.lanbevo.waplink.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.lanbevo.httpclient.listener.OnLoadingDialogListener;
import com.lanbevo.waplink.a.AppWapLinkContext;
import com.lanbevo.waplink.widget.DialogHelper;

import java.util.HashMap;
import java.util.Map;

public class BaseWapActivity extends Activity implements OnLoadingDialogListener {
	IntentInterface intentInterface;
	/**
	 * Request code to tag, keyed by boxed ints; a request code that was never tagged gives a null
	 * tag.
	 */
	Map resultTags;

	public interface IntentInterface {
		void onResult(int requestCode, int resultCode, Intent data, String tag);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 创建等待dialog
	 */
	private void createDialog() {
		int style = getDialogStyle();
		// Style 0, the default returned below, picks the plain dialog; a subclass returns another
		// style to get the dialog with a message.
		if (style == 0) {
			AppWapLinkContext.currentDialog = DialogHelper.createLoadingDialog(this);
		} else {
			AppWapLinkContext.currentDialog = DialogHelper.createLoadingDialogWithMessage(this, style);
		}
	}

	/**
	 * 显示LoadingDialog
	 */
	public void showLoadingDialog() {
		dismissLoadingDialog();
		createDialog();
		AppWapLinkContext.currentDialog.show();
	}

	/**
	 * 取消LoadingDialog
	 */
	public void dismissLoadingDialog() {
		if (AppWapLinkContext.currentDialog != null) {
			AppWapLinkContext.currentDialog.dismiss();
			AppWapLinkContext.currentDialog = null;
		}
	}

	/**
	 * 设置Activity返回结果的回调
	 */
	public void setResultListener(IntentInterface intentInterface) {
		this.intentInterface = intentInterface;
		// Calling this again replaces the map and drops tags for requests still pending.
		resultTags = new HashMap<>();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		intentInterface.onResult(requestCode, resultCode, data, (String) resultTags.get(requestCode));
	}

	/**
	 * 启动Activity并记录请求码对应的标记
	 */
	public void startActivityForResultWithTag(Intent intent, int requestCode, String tag) {
		startActivityForResult(intent, requestCode);
		resultTags.put(requestCode, tag);
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	/**
	 * Dialog弹出的样式
	 *
	 * @return style
	 */
	public int getDialogStyle() {
		return 0;
	}

	@Override
	public void onMessage(Message message) {
		dismissLoadingDialog();
	}

	@Override
	public void onSuccess(Object result) {

	}
}
