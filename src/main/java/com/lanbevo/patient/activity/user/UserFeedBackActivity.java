/*
 * Shows a feedback form with a message box and a contact box, checks that the contact is a phone
 * number or an email, and sends both to the server through RequestBuilder. The message is sent
 * with the app name and version appended, and a successful reply closes the screen through
 * onSuccess.
 */
package com.lanbevo.patient.activity.user;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.ValidUtils;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.TextWatcherFactory;

/**
 * description : 意见反馈
 */
public class UserFeedBackActivity extends BaseLoadingActivity {
    private Button submitButton;
    EditText contentInput;
    EditText contactInput;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_user_suggestion);
        // Views must be looked up before bindListeners runs, since the listeners use the input and
        // button fields.
        initViews(); // 初始化各个组件
        bindListeners(); // 绑定监听器
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        TextWatcherFactory textWatcherFactory = new TextWatcherFactory();
        // Links both inputs to the submit button through TextWatcherFactory.
        textWatcherFactory.addEditText(contentInput).addEditText(contactInput)
                .setButton(submitButton);

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String versionName = "";
                // If the package lookup fails, the version keeps its initial value and the request
                // is still sent.
                try {
                    versionName =
                            getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                } catch (
                        PackageManager.NameNotFoundException e
                        ) {
                    e.printStackTrace();
                }
                // The contact must pass either the phone check or the email check; otherwise only
                // a hint toast is shown and nothing is sent.
                if(ValidUtils.isPhone(contactInput) || ValidUtils.isEmail(contactInput)) {
                    // Sends API U001022 with contact_way set to the contact text and problem set
                    // to the message followed by the user_feedback_way string, which is formatted
                    // with the app name and version; network failures show the no-internet toast.
                    new RequestBuilder(UserFeedBackActivity.this).setApi("U001022")
                            .putParam("contact_way", contactInput.getText().toString()).putParam("problem",
                                                                                   contentInput.getText()
                                                                                           .toString() + getString(R.string.user_feedback_way,
                                                                                                                   getString(R.string.app_name),
                                                                                                                   versionName))
                            .setSuccessResId(-1).allowEmptyResult().setExceptionHandler(new RequestHttpException() {
                        @Override public void onHttpException(Activity activity) {
                            Toaster.show(UserFeedBackActivity.this, R.string.tip_no_internet);
                        }
                    }).loadData();
                } else {
                    Toaster.show(UserFeedBackActivity.this, R.string.user_setting_suggestion_tip6);
                }

            }
        });
    }

    /**
     * 初始化各个组件
     */
    private void initViews() {
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(getString(R.string.user_info_suggestion));
        contentInput = (EditText) findViewById(R.id.edtv_suggestion);
        contactInput = (EditText) findViewById(R.id.edtv_contact);
        submitButton = (Button) findViewById(R.id.btn_submit);


    }


    /**
     * Finishing the activity here ends the flow once the feedback request reports success.
     */
    @Override public void onSuccess(Object result) {
        finish();
    }
}
