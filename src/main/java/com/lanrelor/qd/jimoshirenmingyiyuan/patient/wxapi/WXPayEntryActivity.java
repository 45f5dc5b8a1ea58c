/*
 * Forwards WeChat SDK responses to the app's pay-result handler. onCreate and onNewIntent pass the
 * current intent to the SDK, which dispatches it to onReq or onResp. onResp reports the response's
 * error code and then closes the activity. onCreate must run first, since it builds the API object
 * that both intent paths use.
 */
package com.lanrelor.qd.jimoshirenmingyiyuan.patient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanbevo.waplink.a.AppWapLinkContext;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, AppWapLinkContext.getWxAppId());
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent data) {
		super.onNewIntent(data);
		// Stores the new intent so that getIntent returns it instead of the intent that first
		// launched the activity.
		setIntent(data);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseResp) {
		WapLinkMainActivity.jsUtils.onPayResult(baseResp.errCode);
		finish();

	}

}
