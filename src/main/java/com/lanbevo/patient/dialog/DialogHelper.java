/*
 * Static factories that each return a LoadingDialog showing either the library's default loading
 * string or a string resource the caller gives.
 */
package com.lanbevo.patient.dialog;

import android.app.Dialog;
import android.content.Context;

import com.lanbevo.patient.lib.R;

/**
 * 创建Dailog 的帮助类
 */
public final class DialogHelper {
	
	/**
	 * 创建默认loading dialog
	 */
	public static Dialog createDefaultLoadingDialog(Context context){
		return createLoadingDialog(context, R.string.dialog_loading_text);
	}
	
	/**
	 * 创建loading dialog，指定提示文字
	 * 
	 * @param resId 提示文字资源id
	 */
	public static Dialog createLoadingDialog(Context context,int resId){
		// setMessageResId returns the same dialog; the id is only stored here and is applied in
		// the dialog's onCreate.
		return new LoadingDialog(context).setMessageResId(resId);
	}
}
