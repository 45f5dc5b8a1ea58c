/*
 * Runs the phone-number login screen. It wires the inputs, checks the number, sends a login
 * request, and on success stores the returned user and closes with RESULT_OK. A text watcher built
 * in bindListeners calls onTextChanged, which restyles each field's icon and underline as text
 * appears or disappears. The entered name and password are written to AppLibConfig and UserUtils
 * before the request, and onResume reads them back to refill or blank the form. The back arrow and
 * the back key both close the screen with RESULT_CANCELED.
 */
package com.lanbevo.patient.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.httpclient.net.RequestBuilder.RequestParse;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.a.AppLibConfig;
import com.lanbevo.patient.activity.user.model.UserModel;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.AesUtils;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.patient.utils.ValidUtils;
import com.lanbevo.patient.utils.XGPushUtils;
import com.ui.rubik.a.utils.TextWatcherFactory;
import com.ui.rubik.a.utils.TextWatcherFactory.OnTextWatcherListener;
import com.ui.rubik.widget.fonts.ui.FontCheckbox;
import com.ui.rubik.widget.fonts.ui.FontImage;

import org.json.JSONObject;

public class UserLoginActivity extends BaseLoadingActivity implements OnTextWatcherListener {

	private FontImage usernameIcon;
	EditText usernameInput;
	private ImageView usernameLine;
	private FontImage passwordIcon;
	EditText passwordInput;
	private ImageView passwordLine;

	/**
	 * Its checked state becomes the remember-password flag that onLoginSuccess stores.
	 */
	private FontCheckbox passwordCheckbox;

	private FontCheckbox loginCheckbox;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_activity_user_login);

		bindViews();
		bindListeners();
	}

	private void bindListeners() {

		loginCheckbox.setChecked(true);
		// Registers both fields with a watcher that has this activity as its listener, so edits
		// reach onTextChanged, and ties the watcher to the submit button.
		new TextWatcherFactory(this).addEditText(passwordInput)
				.addEditText(usernameInput).setButton(submitButton);

		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A failed phone check stops here, before anything is stored or sent.
				if (!ValidUtils.isValidPhone(usernameInput)) {
					Toaster.show(UserLoginActivity.this, R.string.valid_phone);
					return;
				}
				// The name and plaintext password are stored before the request, so they stay
				// stored even if the login then fails; only the AES-encrypted form is sent.
				AppLibConfig.getInstance(UserLoginActivity.this).setUserName(
						usernameInput.getText().toString());
				UserUtils.setPassword(passwordInput.getText().toString());
				new RequestBuilder(UserLoginActivity.this)
						.setApi("U001014")
						.putParam("login_name",
								usernameInput.getText().toString())
						.putParam(
								"password",
								AesUtils.encrypt(passwordInput.getText()
										.toString())).setParser(new RequestParse() {

							@Override
							public Object parse(JSONObject jsonObject) {
								// optString yields an empty string for a missing push_account or S
								// key instead of throwing, so a reply without them still produces
								// a UserModel with empty fields.
								UserModel user = new UserModel(jsonObject
										.optJSONObject("user"));
								user.pushAccount = jsonObject.optString("push_account");
								user.session = jsonObject.optString("S");
								return user;

							}
						}).setExceptionHandler(new RequestHttpException() {
							@Override
							public void onHttpException(Activity activity) {
								Toaster.show(UserLoginActivity.this,
										R.string.tip_no_internet);
							}
						}).loadData();

			}
		});

		findViewById(R.id.tv_forget).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						startActivity(new Intent(UserLoginActivity.this,
								UserFindPasswordActivity.class));
					}
				});

		findViewById(R.id.tv_register).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						startActivity(new Intent(UserLoginActivity.this,
								UserRegisterActivity.class));
					}
				});

		findViewById(R.id.ftiv_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						setResult(Activity.RESULT_CANCELED);
						finish();
					}
				});

	}

	private void bindViews() {
		usernameIcon = (FontImage) findViewById(R.id.ftiv_username);
		usernameInput = (EditText) findViewById(R.id.ettv_username);
		usernameLine = (ImageView) findViewById(R.id.iv_username_line);
		passwordIcon = (FontImage) findViewById(R.id.ftiv_password);
		passwordInput = (EditText) findViewById(R.id.ettv_password);
		passwordLine = (ImageView) findViewById(R.id.iv_password_line);
		passwordCheckbox = (FontCheckbox) findViewById(R.id.ftrb_password);
		loginCheckbox = (FontCheckbox) findViewById(R.id.ftrb_login);
		submitButton = (Button) findViewById(R.id.btn_submit);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Android calls onResume after this, and onResume rewrites both fields only when the
		// stored password and account are both non-empty, so the stored password cleared here
		// decides whether the phone number put in from the intent stays.
		usernameInput.setText(intent.getStringExtra("phone"));
		UserUtils.setPassword("");
		passwordInput.setText(null);
	}

	/**
	 * Registers push with the returned account, saves the user, and sets the remember and
	 * login-changed flags, all before the result is set and the activity finishes.
	 */
	public void onLoginSuccess(UserModel user) {
		XGPushUtils.registerPushWithToken(this, user.pushAccount);
		user.saveUser(this);
		UserUtils.setRememberPassword(passwordCheckbox.isChecked());
		UserUtils.setLoginChanged(true);
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onSuccess(Object data) {
		// The cast matches the UserModel that the login parser returns.
		onLoginSuccess((UserModel) data);
	}

	@Override
	public void onTextChanged() {
		// A non-empty field marks its icon selected and colours its underline with head; an empty
		// field goes back to item_line.
		usernameIcon.setSelected(!TextUtils.isEmpty(usernameInput.getText()));
		usernameLine
				.setBackgroundResource(!TextUtils.isEmpty(usernameInput
						.getText()) ? R.color.head : R.color.item_line);
		passwordIcon.setSelected(!TextUtils.isEmpty(passwordInput.getText()));
		passwordLine
				.setBackgroundResource(!TextUtils.isEmpty(passwordInput
						.getText()) ? R.color.head : R.color.item_line);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The fields are touched only when both stored values are non-empty; the remember flag
		// then decides whether they are refilled or blanked.
		if (!"".equals(UserUtils.getPassword()) && !"".equals(UserUtils.getAccount())) {
			if (UserUtils.isRememberPassword()) {
				passwordInput.setText(UserUtils.getPassword());
				usernameInput.setText(AppLibConfig.getInstance(this).getUserName());
			} else {
				passwordInput.setText("");
				usernameInput.setText("");
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			setResult(Activity.RESULT_CANCELED);
			finish();
			break;

		default:
			break;
		}
		// Returns false for every key, including the back key after the activity has already been
		// finished.
		return false;
	}
}
