/*
 * Gives fragments a loading dialog that is built once in onCreate, using the style value a
 * subclass may return from getDialogStyle.
 */
package com.lanbevo.patient.base;

import android.app.Dialog;
import android.os.Bundle;

import com.lanbevo.httpclient.listener.OnLoadingDialogListener;
import com.lanbevo.patient.dialog.DialogHelper;

public abstract class BaseLoadingFragment extends BaseFragment implements OnLoadingDialogListener {

	protected Dialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog is built here, so loadingDialog stays null until onCreate runs.
		createDialog();
	}

	private void createDialog() {
		int style = getDialogStyle();
		// A style of 0 picks the default loading text; any other value is passed on as the text
		// resource id.
		if (style == 0) {
			loadingDialog = DialogHelper.createDefaultLoadingDialog(getActivity());
		} else {
			loadingDialog = DialogHelper.createLoadingDialog(getActivity(), style);
		}
	}

	/**
	 * 重写此方法，修改loading提示文字
	 * 
	 * @return 提示文字资源id，0为默认文字
	 */
	public int getDialogStyle() {
		return 0;
	}
}
