package com.lanbevo.patient.activity.navigation;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HospitalBriefInfoActivity$3 extends WebChromeClient {

    HospitalBriefInfoActivity$3(HospitalBriefInfoActivity hospitalbriefinfoactivity) {
        super();
        this.activity = hospitalbriefinfoactivity;
    }

    @Override
    public void onProgressChanged(WebView webview, int newProgress) {
        activity.setProgress(newProgress * 100);
    }

    final HospitalBriefInfoActivity activity;
}
