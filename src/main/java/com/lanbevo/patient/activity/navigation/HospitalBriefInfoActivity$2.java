package com.lanbevo.patient.activity.navigation;

import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

class HospitalBriefInfoActivity$2 extends WebViewClient {

    HospitalBriefInfoActivity$2(HospitalBriefInfoActivity hospitalbriefinfoactivity) {
        super();
        this.activity = hospitalbriefinfoactivity;
    }


    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(webview, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        activity.webViewUtils.handleUrl(activity.webJsUtils, webview, url, activity);
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webview, String url)
    {
        WebResourceResponse webresourceresponse = null;
        if(Build.VERSION.SDK_INT >= 11)
        {
            webresourceresponse = super.shouldInterceptRequest(webview, url);
            try
            {
                webresourceresponse = activity.webViewUtils.interceptRequest(activity, webresourceresponse, url);
            }
            catch(IOException ioexception)
            {
                ioexception.printStackTrace();
            }
        }
        return webresourceresponse;
    }


    final HospitalBriefInfoActivity activity;
}
