package com.lanbevo.waplink.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

/**
 * 网页搜索监听器
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class WapLinkMainActivity$TestFindListener implements WebView.FindListener {
    final WapLinkMainActivity activity;
    private Context context;

    public WapLinkMainActivity$TestFindListener(WapLinkMainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        // 查找结果不做处理
    }
}
