/*
 * Change-password form. A text watcher ties the three fields to the submit button, local checks
 * reject an invalid new or repeated password or a mismatch between them, and the old and new
 * passwords are sent AES-encrypted. When the request succeeds, the user is taken to the login
 * screen and this screen closes.
 */
package com.lanbevo.patient.activity.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.AesUtils;
import com.lanbevo.patient.utils.ValidUtils;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.ActivityUtils;
import com.ui.rubik.a.utils.TextWatcherFactory;

/**
 * 修改密码
 * 
 */
public class UserUpdatePasswordActivity extends BaseLoadingActivity {
    EditText oldPasswordInput;
    EditText newPasswordInput;
    EditText rePasswordInput;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_activity_user_update_password);

        initViews();
        bindListeners();
    }

    private void initViews() {
        new HeaderView(this).setTitleRes(R.string.user_main_tip_2);

        oldPasswordInput = (EditText) findViewById(R.id.edtv_old_password);
        newPasswordInput = (EditText) findViewById(R.id.edtv_new_password);
        rePasswordInput = (EditText) findViewById(R.id.edtv_re_password);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    private void bindListeners() {
        // Built without a listener argument, unlike the login screen, so the fields get no
        // per-field restyling here.
        new TextWatcherFactory().addEditText(oldPasswordInput)
        .addEditText(newPasswordInput).addEditText(rePasswordInput)
        .setButton(submitButton);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and the first failure shows its message and returns;
                // the old password is not checked locally, only the new and repeated ones are.
                if (!ValidUtils.isValidPassword(newPasswordInput.getText().toString())) {
                    Toaster.show(UserUpdatePasswordActivity.this,
                            R.string.valid_pass);
                    return;
                }
                if (!ValidUtils.isValidPassword(rePasswordInput.getText().toString())) {
                    Toaster.show(UserUpdatePasswordActivity.this,
                            R.string.valid_pass);
                    return;
                }
                if (!ValidUtils.isSamePassword(newPasswordInput.getText().toString(),
                        rePasswordInput.getText().toString())) {
                    Toaster.show(UserUpdatePasswordActivity.this,
                            R.string.valid_pass_same);
                    return;
                }

                // Only encrypted passwords leave the device, and the repeated password is not sent
                // because it serves only the match check above.
                new RequestBuilder(UserUpdatePasswordActivity.this)
                .setApi("U001005").allowEmptyResult()
                .setSuccessResId(R.string.user_chane_pass_success1)
                .putParam("old_psw", AesUtils.encrypt(oldPasswordInput.getText().toString()))
                .putParam("new_psw", AesUtils.encrypt(newPasswordInput.getText().toString()))
                .setExceptionHandler(new RequestHttpException() {
                    
                    @Override
                    public void onHttpException(Activity activity) {
                        Toaster.show(UserUpdatePasswordActivity.this,
                                R.string.tip_no_internet);
                    }
                }).loadData();

            }

        });
    }

    /**
     * The data argument is not read; the user is sent to the login screen and this activity
     * finishes.
     */
    public void onUpdateSuccess(String data) {
        ActivityUtils.startActivity(this, UserLoginActivity.class);
        finish();
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes that the request delivers a String result.
        onUpdateSuccess((String)data);
        
    }
}
