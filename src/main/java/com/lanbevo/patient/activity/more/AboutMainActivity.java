/*
 * Shows the About screen. It titles the header, writes the installed version name into a text
 * view, and wires the submit button to a user-started update check.
 */
package com.lanbevo.patient.activity.more;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.UpdateUtils;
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

        // Looks up this app's own package; the checked NameNotFoundException must be caught, and
        // on failure the text view keeps its layout text.
        try {
            versionView.setText(getString(R.string.about_action_2,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        findViewById(R.id.btn_submit).setOnClickListener(new CheckUpdateListener(this));
    }

    /**
     * Static nested listener holding an explicit activity reference; each tap makes a new
     * UpdateUtils and calls checkUpdate with true.
     */
    static class CheckUpdateListener implements View.OnClickListener {

        CheckUpdateListener(AboutMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            (new UpdateUtils()).checkUpdate(activity, true);
        }

        final AboutMainActivity activity;
    }
}
