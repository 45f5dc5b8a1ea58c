/*
 * Demo screen with two buttons that open a tip dialog and a confirm dialog, both showing the same
 * message string. The activity passes itself as the listener to both dialog helpers and answers
 * their button callbacks with short toasts. onCreate wires the buttons before it builds the
 * dialogs. This works because the click handlers only run after both dialogs exist.
 */
package com.ui.rubik.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.lanbevo.httpclient.utils.Toaster;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.BaseUIActivity;
import com.ui.rubik.a.base.model.ListItemIdName;
import com.ui.rubik.a.utils.DialogConfirmUtils;
import com.ui.rubik.a.utils.DialogConfirmUtils.DialogConfirmListener;
import com.ui.rubik.a.utils.DialogTipUtils;
import com.ui.rubik.a.utils.DialogTipUtils.DialogTipListener;
import com.ui.rubik.a.utils.SpinnerUtils.SpinnerListener;

import rubik.ui.demo.R;

public class DialogMainUIActivity extends BaseUIActivity implements DialogConfirmListener, DialogTipListener,
		SpinnerListener {
	Dialog tipDialog, confirmDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ui_dialog);
		initViews();
		initDialogs();
	}

	// 初始化dialog
	private void initDialogs() {
		// Each dialog is built once here and the same instance is reused on every button press.
		confirmDialog = new DialogConfirmUtils(this, getString(R.string.dialog_msg), this).getDialog();
		tipDialog = new DialogTipUtils(this, getString(R.string.dialog_msg), this).getDialog();
	}

	private void initViews() {

		new HeaderView(DialogMainUIActivity.this).setTitleRes(R.string.home_action_9);
		findViewById(R.id.btn_tip).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tipDialog.show();
			}
		});
		findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				confirmDialog.show();
			}
		});
	}

	@Override
	public void onConfirm() {
		Toaster.showShortResource(this, R.string.dialog_ok);
	}

	@Override
	public void onCancelClick() {
		Toaster.showShortResource(this, R.string.dialog_qx);
	}

	/**
	 * Present to satisfy SpinnerListener; the selected item is ignored.
	 */
	@Override
	public void onItemSelected(ListItemIdName item) {

	}

	/**
	 * Shows the same OK toast as onConfirm, so either confirm callback gives identical feedback.
	 */
	@Override
	public void onConfirmClick() {
		Toaster.showShortResource(this, R.string.dialog_ok);
	}

}
