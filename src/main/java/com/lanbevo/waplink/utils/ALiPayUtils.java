/*
 * Runs an Alipay payment off the main thread and reports a result code back on the UI thread.
 */
package com.lanbevo.waplink.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.lanbevo.lanrelor.rubikpay.utils.PayFinishCallBack;

/**
 * 功能描述:支付宝支付工具类
 */
public class ALiPayUtils {

    /**
     * 支付宝支付，结果码：0 成功，-2 取消，-1 失败
     */
    public static void pay(final Activity activity, final String sign, final PayFinishCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow returns, which is why it runs on this worker
                // thread.
                String status = new PayTask(activity).payV2(sign, true).get("resultStatus");
                // A missing resultStatus (null) or any value other than the two listed maps to -1.
                final int code = "9000".equals(status) ? 0 : "6001".equals(status) ? -2 : -1;
                // Returns to the UI thread so the callback can touch views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onPayFinish(code);
                    }
                });
            }
        }).start();
    }
}
