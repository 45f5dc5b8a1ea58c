/*
 * Barcode scanner fragment that serves as its own IResultCallback: onCreate passes itself to the
 * inherited a, and a(Result) returns the decoded text to the host activity as a "barcode" extra
 * with RESULT_OK, then finishes that activity.
 */
package com.lanbevo.waplink.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.Result;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

/**
 * 二维码回调
 */
public class BarCodeFragment extends BarCodeScannerFragment implements BarCodeScannerFragment.IResultCallback {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.a(this);
    }

    @Override
    public void a(Result result) {
        String type = getActivity().getIntent().getStringExtra("type");
        String barcode = result.getText();
        // With a "type" extra of "1", "12345X" becomes "12345"; the empty check keeps substring
        // from getting a negative end on empty text.
        if ("1".equals(type) && !TextUtils.isEmpty(barcode)) {
            barcode = barcode.substring(0, barcode.length() - 1); // 去除倒数第一个字符
        }
        Intent intent = new Intent();
        intent.putExtra("barcode", barcode);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
