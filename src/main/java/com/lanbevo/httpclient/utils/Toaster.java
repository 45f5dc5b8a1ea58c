/*
 * Shows short or long toasts with a custom layout; every entry point ends in showToast, which does
 * nothing for a null context.
 */
package com.lanbevo.httpclient.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbevo.httpclient.R;

public final class Toaster {
    public static void show(Context context, int resId) {
        showShortResource(context, resId);
    }

    public static void show(Context context, CharSequence text) {
        // String.valueOf turns a null text into the literal string null rather than failing.
        showToast(context, String.valueOf(text), Toast.LENGTH_SHORT);
    }

    public static void showShortText(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShortResource(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getApplicationContext().getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLongResource(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getApplicationContext().getString(resId), Toast.LENGTH_LONG);
        }
    }

    public static void showToast(Context context, String msg, int duration) {
        if (context != null) {
            // Inflated from the application context with no parent; its tv_message view receives
            // the text.
            View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_toaster, null);
            TextView message = (TextView) view.findViewById(R.id.tv_message);
            message.setText(msg);
            // The toast uses the application context, while the window manager is still read from
            // the given context.
            Toast toast = new Toast(context.getApplicationContext());
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            // The y offset is minus a fifteenth of the screen height: for 1920 pixels, 1920 / 1.5
            // * 0.1 = 128, so y is -128.
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, -(int) (outMetrics.heightPixels / 1.5 * 0.1)); // x, y位置坐标
            toast.setDuration(duration);
            toast.setView(view);
            toast.show();
        }
    }
}
