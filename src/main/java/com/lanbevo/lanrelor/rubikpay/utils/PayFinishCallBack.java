package com.lanbevo.lanrelor.rubikpay.utils;

/**
 * 支付结束回调，code：0 成功，-1 失败，-2 取消
 */
public interface PayFinishCallBack {
    void onPayFinish(int code);
}
