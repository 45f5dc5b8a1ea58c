/*
 * Builds a centered confirm dialog from the dialog_confirm layout, with a message, an optional
 * title, a cancel button and a confirm button, and reports the two buttons to a
 * DialogConfirmListener. Each constructor stores the listener and then calls one of the show
 * overloads. The show overload creates a new Dialog in the dialog field, sizes it to 80% of the
 * screen width, fills in the texts and wires the clicks. The show methods do not display the
 * dialog: the caller gets it from getDialog and shows it. Both buttons call the listener and then
 * dismiss, while the close icon only dismisses.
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

public final class DialogConfirmUtils {
    /**
     * Must be non-null before a button is clicked, since both button handlers call it without a
     * check.
     */
    DialogConfirmListener listener;
    /**
     * Replaced on each show call; the click handlers read this field when clicked, not the dialog
     * they were built with.
     */
    Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Uses the dialog_qx and dialog_ok string resources for the cancel and confirm labels and
     * leaves the title as the layout sets it.
     */
    public DialogConfirmUtils(Context context, String msg, DialogConfirmListener listener) {
        this.listener = listener;
        show(context, R.string.dialog_qx, R.string.dialog_ok, msg);
    }

    public DialogConfirmUtils(Context context, String msg, int btnStr, int btnStr2,
            DialogConfirmListener listener) {
        this.listener = listener;
        show(context, btnStr, btnStr2, msg);
    }

    /**
     * title is a string resource id; 0 keeps the layout's title.
     */
    public DialogConfirmUtils(Context context, int title, String msg, int btnStr, int btnStr2,
            DialogConfirmListener listener) {
        this.listener = listener;
        show(context, title, btnStr, btnStr2, msg);
    }

    /**
     * When lable is false the back key cannot cancel the dialog and the close icon is hidden;
     * context must be an Activity, because the matching show casts it.
     */
    public DialogConfirmUtils(Context context, String title, String msg, int btnStr,
            int btnStr2, DialogConfirmListener listener, boolean lable) {
        this.listener = listener;
        show(context, title, btnStr, btnStr2, msg, lable);
    }

    @SuppressLint("InflateParams")
    public void show(Context context, int btnStr, int btnStr2, String msg) {
        // Title 0 means no title resource, so the layout's own title text stays.
        show(context, 0, btnStr, btnStr2, msg);
    }

    @SuppressLint("InflateParams")
    public void show(Context context, int title, int btnStr, int btnStr2, String msg) {
        dialog = new Dialog(context, R.style.SpinnerDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        // Width is 80% of ScreenUtils.getScreenWidth, truncated to whole pixels, e.g. 1080 gives
        // 864; the height wraps the content.
        int widthPixels = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);

        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        // Lets the message text scroll when it is longer than its view.
        tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 0 marks no title; setText with an int treats the value as a resource id, so any other
        // value must be a valid id.
        if (title != 0) {
            tvTitle.setText(title);
        }
        tvMsg.setText(msg);
        btnCancel.setText(btnStr);
        btnConfirm.setText(btnStr2);
        // The listener runs first and then the dialog is dismissed, so the callback runs while the
        // dialog is still showing.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
                dialog.dismiss();
            }
        });
        // The close icon dismisses without calling the listener, so neither callback fires.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @SuppressLint("InflateParams")
    public void show(Context context, String title, int btnStr, int btnStr2, String msg, boolean lable) {
        dialog = new Dialog(context, R.style.SpinnerDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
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
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A blank or whitespace-only title keeps the layout's title; a null title throws here.
        if (title.trim().length() > 0) {
            tvTitle.setText(title);
        }
        tvMsg.setText(msg);
        btnCancel.setText(btnStr);
        btnConfirm.setText(btnStr2);
        // setCancelable(false) stops the back key from cancelling the dialog, and the confirm and
        // cancel buttons still dismiss it through their handlers.
        if (!lable) {
            // Not cancelable: hide the close icon
            View closeView = view.findViewById(R.id.iv_close);
            ViewUtils.setGone(closeView, true);
            dialog.setCancelable(false);
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
                dialog.dismiss();
            }
        });
        // Still wired when lable is false, but the icon is hidden in that case.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Callback for the two buttons; one method fires per click, before the dialog is dismissed.
     */
    public interface DialogConfirmListener {
        void onConfirmClick();

        void onCancelClick();
    }

}
