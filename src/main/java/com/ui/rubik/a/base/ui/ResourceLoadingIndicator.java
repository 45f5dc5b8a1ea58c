/*
 * Inflates a loading row with a caller-chosen message and keeps it in a header/footer list
 * adapter, adding or removing the row as its visibility changes. attach records the adapter and
 * whether the row sits in the footer or header, then adds it if asked. setShown then adds or
 * removes the row only when the state really changes and an adapter is attached. Before attach,
 * setShown only stores the flag, and attach later replaces it.
 */
package com.ui.rubik.a.base.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.adapter.HeaderFooterListAdapter;

import rubik.ui.demo.R;

public class ResourceLoadingIndicator {
    private final View loadingView;
    private final TextView loadingText;
    private HeaderFooterListAdapter adapter;
    private boolean shown;
    private boolean footer;

    @SuppressLint("InflateParams")
    public ResourceLoadingIndicator(Context context, int resId) {
        // Inflated without a parent because the adapter, not a container, will hold the view.
        loadingView = LayoutInflater.from(context).inflate(R.layout.list_view_foot, null);
        loadingText = (TextView) loadingView.findViewById(R.id.tv_list_foot_loading);
        loadingText.setText(resId);
    }

    public ResourceLoadingIndicator attachTo(HeaderFooterListAdapter adapter) {
        return attachTo(adapter, true);
    }

    public ResourceLoadingIndicator attachTo(HeaderFooterListAdapter adapter, boolean shown) {
        // The one- and two-argument forms always place the row in the footer.
        return attach(adapter, shown, true);
    }

    // Adds the loading view to the adapter as footer or header when it should be shown
    public ResourceLoadingIndicator attach(HeaderFooterListAdapter adapter, boolean shown,
            boolean asFooter) {
        this.adapter = adapter;
        this.footer = asFooter;
        if (shown) {
            if (asFooter) {
                adapter.addFooter(loadingView);
            } else {
                adapter.addHeader(loadingView);
            }
        }

        this.shown = shown;
        return this;
    }

    public ResourceLoadingIndicator setShown(boolean shown) {
        // Skipping an unchanged state keeps the same view from being added twice or removed when
        // absent; with no adapter only the flag is recorded.
        if (this.shown != shown && this.adapter != null) {
            if (shown) {
                if (footer) {
                    adapter.addFooter(loadingView);
                } else {
                    adapter.addHeader(loadingView);
                }
            } else {
                // Removes from the same side that attach chose, so header and footer never get
                // mixed up.
                if (footer) {
                    adapter.removeFooter(loadingView);
                } else {
                    adapter.removeHeader(loadingView);
                }
            }
        }

        this.shown = shown;
        return this;
    }

    public boolean isShown() {
        return shown;
    }
}
