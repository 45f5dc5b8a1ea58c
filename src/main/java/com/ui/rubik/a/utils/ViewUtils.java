/*
 * Null-tolerant visibility setters. A null view is left alone, and the setters return the view
 * passed in so calls can be chained; updateVisibility is setGone without the return value.
 */
package com.ui.rubik.a.utils;

import android.view.View;

public class ViewUtils {

    public static <V extends View> V setGone(V view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
        return view;
    }

    public static <V extends View> V setInvisible(V view, boolean invisible) {
        if (view != null) {
            view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
        return view;
    }

    public static void updateVisibility(View view, boolean gone) {
        setGone(view, gone);
    }
}
