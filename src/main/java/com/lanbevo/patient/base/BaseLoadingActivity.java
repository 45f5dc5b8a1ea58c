/*
 * Base activity that wraps a subclass layout inside the llyt_main container of a shared layout and
 * shows a loading dialog. The dialog is built lazily on the first showLoading, using the style
 * from getDialogStyle. onMessage dismisses the dialog and drops it, so each later showLoading
 * builds a fresh one and reads the style again.
 */
package com.lanbevo.patient.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanbevo.httpclient.listener.OnLoadingDialogListener;
import com.lanbevo.patient.dialog.DialogHelper;
import com.lanbevo.patient.lib.R;

public abstract class BaseLoadingActivity extends BaseActivity implements OnLoadingDialogListener {

	protected Dialog loadingDialog;

	public LinearLayout mainLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 设置内容页，内容视图加入 llyt_main 中
	 * 
	 * @param layoutResID
	 *            view resource ID
	 */
	public void setContentLayout(int layoutResID) {
		// The subclass view is inflated without a parent and added to mainLayout, which stays
		// reachable by subclasses as a public field.
		View parentview = FrameLayout.inflate(this,
				R.layout.layout_ui_empty_http, null);
		View mainView = View.inflate(this, layoutResID, null);
		mainLayout = (LinearLayout) parentview.findViewById(R.id.llyt_main);
		mainLayout.addView(mainView);
		setContentView(parentview);
	}
	/**
	 * 创建loading dialog。
	 */
	private void createDialog() {
		int style = getDialogStyle();
		// A style of 0 selects the default loading dialog; any other value is passed to
		// DialogHelper as the style.
		if (style == 0) {
			loadingDialog = DialogHelper.createDefaultLoadingDialog(this);
		} else {
			loadingDialog = DialogHelper.createLoadingDialog(this, style);
		}
	}

	@Override
	public void showLoading() {
		if (loadingDialog == null) {
			createDialog();
		}
		loadingDialog.show();
	}

	@Override
	public void onMessage(Message message) {
      if (loadingDialog != null){
		  loadingDialog.dismiss();
		  // Clearing the field makes the next showLoading call createDialog again.
		  loadingDialog = null;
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

}
