/*
 * Builds a centered one-button tip dialog with a message and, in one variant, a title, and reports
 * the button to a DialogTipListener. The two constructors store the listener and call the matching
 * show, which creates a new Dialog in the dialog field; the caller displays it through getDialog.
 * Both show variants read the screen width from the context cast to an Activity, so the context
 * must be one. The submit button calls onConfirm and then dismisses, while the close icon only
 * dismisses.
 */
package com.ui.rubik.a.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import rubik.ui.demo.R;

public final class DialogTipUtils {
    /**
     * Must be non-null before the submit button is clicked, as both handlers call it without a
     * check.
     */
    DialogTipListener listener;
    Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    public DialogTipUtils(Context context, String msg, DialogTipListener listener) {
        this.listener = listener;
        show(context, msg);
    }

    public DialogTipUtils(Context context, String title, String msg, DialogTipListener listener) {
        this.listener = listener;
        show(context, title, msg);
    }

    /**
     * Titled variant: dialog_tip_title layout with the SpinnerDialog style, 80% of the screen
     * width, so a 1080-pixel screen gives 864.
     */
    @SuppressLint("InflateParams")
    public void show(Context context, String title, String msg) {
        dialog = new Dialog(context, R.style.SpinnerDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip_title, null);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = (int) (dm.widthPixels * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);

        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        Button btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A null, empty or whitespace-only title leaves the layout's title in place.
        if (title != null && !"".equals(title.trim())) {
            tvTitle.setText(title);
        }
        tvMsg.setText(msg);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Untitled variant: dialog_tip layout with the EditDialog style, wider at 90% of the screen
     * width (1080 gives 972); this variant sets no scrolling movement method on its message.
     */
    @SuppressLint("InflateParams")
    public void show(Context context, String msg) {
        dialog = new Dialog(context, R.style.EditDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = (int) (dm.widthPixels * 0.9);
        dialog.setContentView(view, new ViewGroup.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);

        ((TextView) view.findViewById(R.id.tv_msg)).setText(msg);
        // Calls onConfirm before dismissing; the close icon below skips the listener.
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Single callback for the submit button.
     */
    public interface DialogTipListener {
        void onConfirm();
    }

}
