/*
 * Registration screen. The code button checks the phone number and asks the server (U001001) to
 * send an SMS code. Submit checks the phone number, the password format and the repeated password,
 * then posts the phone, the code and the AES-encrypted password. The overridable getters (layout,
 * title, code type, api, success text) let a subclass run the same flow for a different form.
 * onSuccess opens the login screen with the phone number filled in and closes this one.
 */
package com.lanbevo.patient.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.httpclient.net.RequestBuilder.RequestFinish;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.AesUtils;
import com.lanbevo.patient.utils.ValidUtils;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.ActivityUtils;
import com.ui.rubik.a.utils.TextWatcherFactory;

/**
 * 注册：手机号 + 短信验证码 + 密码，成功后回到登录页并填入手机号
 */
public class UserRegisterActivity extends BaseLoadingActivity {
	EditText phoneInput;
	EditText codeInput;
	EditText passwordInput;
	EditText repassInput;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout comes from an overridable hook, so a subclass layout must contain the same
		// view ids that initViews looks up.
		setContentView(getLayoutRes());

		initViews();
		bindListeners();
	}

	protected int getLayoutRes() {
		return R.layout.layout_activity_user_register;
	}

	protected int getTitleRes() {
		return R.string.user_register_mian_6;
	}

	/** 短信验证码类型：1 注册，2 找回密码 */
	protected String getCodeType() {
		return "1";
	}

	protected String getApi() {
		return "U001002";
	}

	protected int getSuccessRes() {
		return R.string.user_sign_success;
	}

	private void initViews() {
		new HeaderView(this).setTitleRes(getTitleRes());

		phoneInput = (EditText) findViewById(R.id.edtv_phone);
		codeInput = (EditText) findViewById(R.id.edtv_code);
		passwordInput = (EditText) findViewById(R.id.edtv_password);
		repassInput = (EditText) findViewById(R.id.edtv_repass);
		submitButton = (Button) findViewById(R.id.btn_submit);
	}

	private void bindListeners() {
		// TextWatcherFactory links the submit button to all four input fields.
		new TextWatcherFactory().addEditText(phoneInput).addEditText(codeInput)
				.addEditText(passwordInput).addEditText(repassInput)
				.setButton(submitButton);

		findViewById(R.id.btn_code).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No code request is sent unless the phone number is valid.
				if (!ValidUtils.isValidPhone(phoneInput)) {
					Toaster.show(UserRegisterActivity.this, R.string.valid_phone);
					return;
				}
				// 验证码由服务器的提示信息告知
				new RequestBuilder(UserRegisterActivity.this)
						.setApi("U001001")
						.putParam("login_name", phoneInput.getText().toString())
						.putParam("type", getCodeType())
						.setSuccessResId(-1)
						.allowEmptyResult()
						.setFinishListener(new RequestFinish() {
							// When the code request finishes, focus moves to the code field so the
							// user can type the code that was received.
							@Override
							public void onFinish(Object result) {
								codeInput.requestFocus();
							}
						})
						.setExceptionHandler(noInternet()).loadData();
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order: phone, password format, password match. The first check
				// that fails shows its toast and stops the submit.
				if (!ValidUtils.isValidPhone(phoneInput)) {
					Toaster.show(UserRegisterActivity.this, R.string.valid_phone);
					return;
				}
				if (!ValidUtils.isValidPassword(passwordInput.getText().toString())) {
					Toaster.show(UserRegisterActivity.this, R.string.valid_pass);
					return;
				}
				if (!ValidUtils.isSamePassword(passwordInput.getText().toString(),
						repassInput.getText().toString())) {
					Toaster.show(UserRegisterActivity.this, R.string.valid_pass_same);
					return;
				}
				// getApi decides which endpoint receives the form. The success toast uses
				// getSuccessRes, and an empty result is accepted as success.
				new RequestBuilder(UserRegisterActivity.this)
						.setApi(getApi())
						.putParam("login_name", phoneInput.getText().toString())
						.putParam("code", codeInput.getText().toString())
						.putParam("password", AesUtils.encrypt(passwordInput.getText().toString()))
						.setSuccessResId(getSuccessRes())
						.allowEmptyResult()
						.setExceptionHandler(noInternet()).loadData();
			}
		});
	}

	/**
	 * Both requests use this handler, so any network failure shows the no-internet toast instead
	 * of the default http_error toast.
	 */
	private RequestHttpException noInternet() {
		return new RequestHttpException() {
			@Override
			public void onHttpException(Activity activity) {
				Toaster.show(UserRegisterActivity.this, R.string.tip_no_internet);
			}
		};
	}

	@Override
	public void onSuccess(Object data) {
		// The phone number is passed to the login screen as the "phone" extra. This screen then
		// finishes, so back does not return to the filled-in form.
		ActivityUtils.startActivity(this, UserLoginActivity.class, new ActivityUtils.OnIntentPutListener() {
			@Override
			public void put(Intent intent) {
				intent.putExtra("phone", phoneInput.getText().toString());
			}
		});
		finish();
	}
}
