package com.lanbevo.patient.activity.more;

import android.view.View;

import com.lanbevo.patient.utils.UpdateUtils;

class AboutMainActivity$1 implements View.OnClickListener {

    AboutMainActivity$1(AboutMainActivity aboutmainactivity) {
        this.activity = aboutmainactivity;
    }

    @Override
    public void onClick(View view) {
        (new UpdateUtils()).checkUpdate(activity, true);
    }

    final AboutMainActivity activity;
}
