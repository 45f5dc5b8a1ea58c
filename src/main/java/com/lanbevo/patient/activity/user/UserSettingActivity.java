/*
 * Settings screen whose rows open the password change, about, feedback and service-terms pages,
 * and whose submit button logs out after a confirm dialog. onResume sets the button's visibility
 * from the login flag, and onConfirmClick hides it after clearing the login flag and the session.
 * The terms row requests a JSON reply that its parser passes through unchanged, and onSuccess
 * opens that reply's web_url in the web link activity.
 */
package com.lanbevo.patient.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.httpclient.net.RequestBuilder.RequestParse;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.lanbevo.patient.activity.more.AboutMainActivity;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.DialogConfirmUtils;
import com.ui.rubik.a.utils.DialogConfirmUtils.DialogConfirmListener;
import com.ui.rubik.a.utils.ViewUtils;

import org.json.JSONObject;

/**
 * 用户中心
 * 
 */
public class UserSettingActivity extends BaseLoadingActivity implements RequestHttpException, DialogConfirmListener {
	private Button submitButton;
	Dialog confirmDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_activity_user_setting);

		initViews();
		bindListeners();
	}

	private void initViews() {
		new HeaderView(this).setTitleRes(R.string.user_info_setting);
		submitButton = (Button) findViewById(R.id.btn_submit);
	}

	private void bindListeners() {
		findViewById(R.id.tv_changepasswd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Users who are not logged in are sent to the login screen instead of the password
				// form.
				if (UserUtils.isLogin()) {
					startActivity(new Intent(UserSettingActivity.this, UserUpdatePasswordActivity.class));
				} else {
					startActivity(new Intent(UserSettingActivity.this, UserLoginActivity.class));
				}
			}
		});

		findViewById(R.id.tv_aboutme).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(UserSettingActivity.this, AboutMainActivity.class));
			}
		});

		findViewById(R.id.tv_suggestion).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(UserSettingActivity.this, UserFeedBackActivity.class));
			}
		});

		findViewById(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The parser returns the raw reply object, which onSuccess casts back to
				// JSONObject.
				new RequestBuilder(UserSettingActivity.this)
				.setApi("Z015002").putParam("key", "FWTK")
				.initEmptyView(UserSettingActivity.this).allowEmptyResult()
				.setParser(new RequestParse() {
					
					@Override
					public Object parse(JSONObject jsonObject) {
						return jsonObject;
					}
				})
				.setExceptionHandler(new RequestHttpException() {
					
					@Override
					public void onHttpException(Activity activity) {
						Toaster.show(UserSettingActivity.this, R.string.tip_no_internet);
						
					}
				}).loadData();
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// confirmDialog is assigned at the end of bindListeners, which runs in onCreate,
				// so it already exists when any click can arrive.
				confirmDialog.show();
			}
		});
		confirmDialog = new DialogConfirmUtils(this, getString(R.string.dialog_msg), this).getDialog();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (UserUtils.isLogin()) {
			ViewUtils.setGone(submitButton, false);
		} else {
			ViewUtils.setGone(submitButton, true);
		}
	}
	@Override
	public void onCancelClick() {

	}



	@Override
	public void onConfirmClick() {
		// Logs out locally by clearing the login flag and the session; the activity stays open and
		// only the button is hidden.
		UserUtils.setLogin(false);
		UserUtils.setSession("");
		ViewUtils.setGone(submitButton, true);
		
	}

	@Override
	public void onSuccess(Object data) {
		openWebLink((JSONObject)data);
		
	}
	public void openWebLink(JSONObject data) {
		// optString gives an empty url when web_url is missing from the reply.
		startActivity(new Intent(this, WapLinkMainActivity.class).putExtra(
				"url", data.optString("web_url")));
	}
	

	@Override
	public void onHttpException(Activity activity) {
		Toaster.show(this, R.string.tip_no_internet);
		
	}
}
