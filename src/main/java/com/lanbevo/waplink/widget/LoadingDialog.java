/*
 * Builds a loading dialog that shows one line of text taken from a string resource and cannot be
 * dismissed by touching outside it.
 */
package com.lanbevo.waplink.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lanbevo.waplink.R;

public class LoadingDialog extends Dialog {
  private int textResId;
  private TextView textView;

  public LoadingDialog(Context context) {
    super(context, R.style.loading_dialog);
    setCanceledOnTouchOutside(false);
  }

  /**
   * The id is read only in onCreate, which runs when the dialog is first shown, so set it before
   * then; later calls do not change the visible text.
   */
  public void setTextResId(int resId) {
    this.textResId = resId;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_waplink_loading_text);
    textView = (TextView) findViewById(R.id.tv_dialog_loading);
    textView.setText(textResId);
  }
}
