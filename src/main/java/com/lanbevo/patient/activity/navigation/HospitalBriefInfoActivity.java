/*
 * Shows a hospital introduction: a picture, an intro page in a web view, and three tabs that open
 * map navigation, a floor page or the surroundings screen. The navigation info is cached in the
 * static AppLibContexts.navigationInfo. If it is there, it is bound at once. Otherwise a request
 * is sent and NavigationInfoParser turns the reply into a NavigationInfoModel. That model arrives
 * in onSuccess, and showNavigationInfo binds and caches it. The tabs do nothing until the cache is
 * filled. The web view clients send link clicks and resource loads through the helpers that
 * bindInfo creates.
 */
package com.lanbevo.patient.activity.navigation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.activity.navigation.model.NavigationInfoModel;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.NumberUtils;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.lanbevo.waplink.utils.WebJSUtils;
import com.lanbevo.waplink.utils.WebViewUtils;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.widget.ScrollWebView;
import com.ui.rubik.widget.SquareImageView;
import com.ui.rubik.widget.fonts.ui.FontImage;

import org.json.JSONObject;

import java.io.IOException;

public class HospitalBriefInfoActivity extends BaseLoadingActivity implements View.OnClickListener {
    private final String locationKey = "hospital_location";


    private SquareImageView hospitalImage;
    private ScrollWebView slwb;
    private LinearLayout navigationTab;
    private LinearLayout floorTab;
    private LinearLayout aroundTab;

    /**
     * Both helpers are created in bindInfo and read by IntroWebViewClient, so they stay null until
     * info is bound.
     */
    WebViewUtils webViewUtils;
    WebJSUtils webJsUtils;

    /**
     * The cast holds because NavigationInfoParser is the parser for this request and always
     * returns a NavigationInfoModel.
     */
    @Override
    public void onSuccess(Object result) {
        NavigationInfoModel infoModel = (NavigationInfoModel) result;
        showNavigationInfo(infoModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_activity_hospital_main);

        initViews();

        loadNavigationInfo();

    }

    private void initViews() {
        new HeaderView(this).setTitleRes(R.string.navigation_title);

        hospitalImage = (SquareImageView) findViewById(R.id.sqiv_hospital);
        slwb = (ScrollWebView) findViewById(R.id.slwb);
        navigationTab = (LinearLayout) findViewById(R.id.ll_navigation_tab);
        floorTab = (LinearLayout) findViewById(R.id.ll_floor_tab);
        aroundTab = (LinearLayout) findViewById(R.id.ll_around_tab);

        navigationTab.setOnClickListener(this);
        floorTab.setOnClickListener(this);
        aroundTab.setOnClickListener(this);

        ((FontImage) navigationTab.getChildAt(0)).setTextColor(getResources().getColorStateList(R.color.navigation_tab_icon_selector));
        ((TextView) navigationTab.getChildAt(1)).setTextColor(getResources().getColorStateList(R.color.navigation_tab_text_selector));

        ((FontImage) floorTab.getChildAt(0)).setTextColor(getResources().getColorStateList(R.color.navigation_tab_icon_selector));
        ((TextView) floorTab.getChildAt(1)).setTextColor(getResources().getColorStateList(R.color.navigation_tab_text_selector));

        ((FontImage) aroundTab.getChildAt(0)).setTextColor(getResources().getColorStateList(R.color.navigation_tab_icon_selector));
        ((TextView) aroundTab.getChildAt(1)).setTextColor(getResources().getColorStateList(R.color.navigation_tab_text_selector));

    }

    /**
     * A later visit reuses the cached model and skips the network call.
     */
    private void loadNavigationInfo() {
        if (AppLibContexts.navigationInfo != null) {
            bindInfo(AppLibContexts.navigationInfo);
        } else {
            new RequestBuilder(this).setApi("Z015001").setParser(new NavigationInfoParser(this)).loadData();
        }
    }

    public void showNavigationInfo(NavigationInfoModel model) {
        bindInfo(model);
        // Cached only after binding, so the onClick guard stays closed until a model exists.
        AppLibContexts.navigationInfo = model;
    }

    @Override
    public void onClick(View v) {
        // Taps before the info loads are ignored, because every branch reads fields of the cached
        // model.
        if (AppLibContexts.navigationInfo != null) {
            Intent it = null;
            int id = v.getId();
            if (id == R.id.ll_navigation_tab) {//医院导航
                it = new Intent(this, HospitalMapNavigationActivity.class);
                it.putExtra("targetLatitude", NumberUtils.toDouble(AppLibContexts.navigationInfo.latitude));
                it.putExtra("targetLongitude", NumberUtils.toDouble(AppLibContexts.navigationInfo.longitude));
            } else if (id == R.id.ll_floor_tab) {//楼层科室分布
                it = new Intent(this, WapLinkMainActivity.class).putExtra("url", AppLibContexts.navigationInfo.floorUrl);
            } else if (id == R.id.ll_around_tab) {//周边
                it = new Intent(this, HospitalPeripheryActivity.class);
            }
            startActivity(it);
        }
    }


    private void bindInfo(NavigationInfoModel infoModel) {
        // Uses the context from AppLibContexts for Glide and shows the default article background
        // until the image loads.
        Glide.with(AppLibContexts.getContext()).load(infoModel.imageUrl).placeholder(R.drawable.res_bg_ui_article_default).into(hospitalImage);

        // The helpers are created before the clients are attached, because the clients look them
        // up through the activity.
        webViewUtils = new WebViewUtils(this);
        webJsUtils = new WebJSUtils(this, slwb);

        webViewUtils.configureWebView(slwb);

        slwb.setWebViewClient(new IntroWebViewClient(this));

        slwb.setWebChromeClient(new IntroChromeClient(this));
        // Loaded last, so configuration and both clients are already in place for the first
        // request.
        slwb.loadUrl(infoModel.introUrl);
    }

    static class NavigationInfoParser implements RequestBuilder.RequestParse {

        NavigationInfoParser(HospitalBriefInfoActivity hospitalbriefinfoactivity) {
            this.activity = hospitalbriefinfoactivity;
        }

        @Override
        public Object parse(JSONObject jsonobject) {
            return new NavigationInfoModel(jsonobject);
        }

        final HospitalBriefInfoActivity activity;
    }

    static class IntroWebViewClient extends WebViewClient {

        IntroWebViewClient(HospitalBriefInfoActivity hospitalbriefinfoactivity) {
            super();
            this.activity = hospitalbriefinfoactivity;
        }


        @Override
        public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
        {
            super.onReceivedError(webview, errorCode, description, failingUrl);
        }

        /**
         * Returning true stops the web view from following the link itself; handleUrl decides what
         * happens.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url)
        {
            activity.webViewUtils.handleUrl(activity.webJsUtils, webview, url, activity);
            return true;
        }

        /**
         * From API 11 on, it starts from the base client's response and lets interceptRequest
         * replace it. If that throws an IOException, the base response is kept. On older APIs it
         * returns null and the web view loads normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webview, String url)
        {
            WebResourceResponse webresourceresponse = null;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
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

    static class IntroChromeClient extends WebChromeClient {

        IntroChromeClient(HospitalBriefInfoActivity hospitalbriefinfoactivity) {
            super();
            this.activity = hospitalbriefinfoactivity;
        }

        @Override
        public void onProgressChanged(WebView webview, int newProgress) {
            // The page reports 0 to 100 and Activity.setProgress works on 0 to 10000, so, for
            // example, 45 becomes 4500.
            activity.setProgress(newProgress * 100);
        }

        final HospitalBriefInfoActivity activity;
    }
}
