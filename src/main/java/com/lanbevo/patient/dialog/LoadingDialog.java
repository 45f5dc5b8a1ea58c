/*
 * A dialog in the loading_dialog style that shows a message from a string resource id, set before
 * the dialog builds its view.
 */
package com.lanbevo.patient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lanbevo.patient.lib.R;

/**
 * 通用Loading样式dialog
 * 
 */
public class LoadingDialog extends Dialog {
	private TextView messageView;
	private int messageResId;

	public LoadingDialog(Context context) {
		super(context, R.style.loading_dialog);
		// Touching outside the dialog does not dismiss it.
		setCanceledOnTouchOutside(false);
	}

	public LoadingDialog setMessageResId(int messageResId) {
		this.messageResId = messageResId;
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_loading_text);
		messageView = (TextView) findViewById(R.id.tv_dialog_loading);

		// With an id of 0, the text already in the layout's tv_dialog_loading view is left
		// unchanged.
		if (messageResId != 0) {
			messageView.setText(messageResId);
		}
	}
}
