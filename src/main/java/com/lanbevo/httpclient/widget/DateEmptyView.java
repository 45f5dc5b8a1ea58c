/*
 * Fills an activity's empty-state image and text from the given resource ids on each show call,
 * and returns itself so callers can chain.
 */
package com.lanbevo.httpclient.widget;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

public class DateEmptyView {
    private TextView emptyText;
    private ImageView emptyImage;

    public DateEmptyView show(Activity activity, int iconResId, int strResId) {
        setupViews(activity, iconResId, strResId);
        return this;
    }

    private void setupViews(Activity activity, int iconResId, int strResId) {
        // Both views are looked up in the activity's current content on every call, so a layout
        // missing either id makes the setter calls below throw.
        emptyText = (TextView) activity.findViewById(com.lanbevo.httpclient.R.id.tv_date_empty);
        emptyImage = (ImageView) activity.findViewById(com.lanbevo.httpclient.R.id.iv_date_empty);
        emptyImage.setImageResource(iconResId);
        emptyText.setText(strResId);
    }
}
