/*
 * Static factories that build dialogs from a Context: a loading dialog that shows a string
 * resource, and alert dialogs with a title, a message and one or two optional buttons. Each call
 * returns a new Dialog that has not been shown, so the caller must show it and dismiss it.
 */
package com.lanbevo.waplink.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import com.lanbevo.waplink.R;

public final class DialogHelper {
  public static Dialog createLoadingDialog(Context context) {
    // Uses the default loading string; call createLoadingDialogWithMessage with another resource
    // id to change the text.
    return createLoadingDialogWithMessage(context, R.string.waplink_dialog_loading);
  }

  public static Dialog createLoadingDialogWithMessage(Context context, int messageId) {
    LoadingDialog dialog = new LoadingDialog(context);
    dialog.setTextResId(messageId);
    return dialog;
  }

  public static Dialog createAlertDialog(Context context, String title, String msg,
      OnClickListener listener, String buttonText) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(title);
    builder.setMessage(msg);
    // A null buttonText leaves the dialog without any button, and the listener is then unused.
    // When a button is given, it goes in the negative slot.
    if (buttonText != null) {
      builder.setNegativeButton(buttonText, listener);
    }
    return builder.create();
  }

  public static Dialog createTwoButtonAlertDialog(Context context, String title, String msg,
      OnClickListener positiveListener, OnClickListener negativeListener, String positiveText,
      String negativeText) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(title);
    builder.setMessage(msg);
    // Each button is added only when its text is non-null, so passing null for one text gives a
    // one-button dialog. Passing null for both gives a dialog with no buttons.
    if (positiveText != null) {
      builder.setPositiveButton(positiveText, positiveListener);
    }
    if (negativeText != null) {
      builder.setNegativeButton(negativeText, negativeListener);
    }
    return builder.create();
  }
}
