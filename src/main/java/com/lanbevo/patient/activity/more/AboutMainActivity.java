package com.lanbevo.patient.activity.more;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;

public class AboutMainActivity extends BaseActivity {
    TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_user_about);
        initView();
    }

    private void initView() {
        new HeaderView(this).setTitleRes(R.string.user_info_about);

        versionView = (TextView) findViewById(R.id.tv_version);

        try {
            versionView.setText(getString(R.string.about_action_2,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        findViewById(R.id.btn_submit).setOnClickListener(new AboutMainActivity$1(this));
    }

}
