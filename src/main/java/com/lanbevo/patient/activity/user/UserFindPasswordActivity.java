/*
 * Reuses the registration screen's flow and overrides only its layout, title, code type "2", API
 * name and success message.
 */
package com.lanbevo.patient.activity.user;

import com.lanbevo.patient.lib.R;

/**
 * 找回密码：手机号 + 短信验证码 + 新密码，成功后回到登录页并填入手机号
 */
public class UserFindPasswordActivity extends UserRegisterActivity {

	@Override
	protected int getLayoutRes() {
		return R.layout.layout_activity_user_find_password;
	}

	@Override
	protected int getTitleRes() {
		return R.string.user_find_password_1;
	}

	@Override
	protected String getCodeType() {
		return "2";
	}

	@Override
	protected String getApi() {
		return "U001003";
	}

	@Override
	protected int getSuccessRes() {
		return R.string.user_find_password_3;
	}
}
