/*
 * Visibility helpers for web-page screens. setHidden and setListHidden both forward to the
 * inherited setGone, and onUploadStart asks the activity to show its loading dialog.
 */
package com.lanbevo.waplink.utils;

import android.view.View;
import android.widget.ListView;

import com.lanbevo.waplink.activity.BaseWapActivity;

/**
 * H5界面的控件显示隐藏（setGone 见 rubik ViewUtils）
 */
public class ViewUtils extends com.ui.rubik.a.utils.ViewUtils {

    public static void setHidden(View view, boolean hidden) {
        // true gives GONE and false VISIBLE; a null view is ignored.
        setGone(view, hidden);
    }

    public static void setListHidden(ListView listView, boolean hidden) {
        setGone(listView, hidden);
    }

    /** 开始上传图片，显示等待框 */
    public static void onUploadStart(BaseWapActivity activity) {
        activity.showLoadingDialog();
    }
}
