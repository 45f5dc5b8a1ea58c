/*
 * Receives payment results from the IWXAPI SDK. onCreate and onNewIntent pass the incoming intent
 * to handleIntent with this activity as handler, so the SDK calls onResp. onResp forwards the
 * error code to the static jsUtils of WapLinkMainActivity and closes the screen.
 */
package com.lanrelor.gd.gdyxyfsyy.patient.wxapi;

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

public class WXPayEntryActivity extends Activity implements
		IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, AppWapLinkContext.getWxAppId());
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the latest callback intent rather than the one that started
		// the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Pass the payment result on to the main page, then close
		WapLinkMainActivity.jsUtils.onPayResult(resp.errCode);
		finish();
	}
}
