/*
 * Stand-in for the Tencent XG push SDK's XGPushManager (com.tencent.android.tpush). registerPush registers
 * on this machine: the token is computed from the package and the account, the answer comes through the
 * callback, and the register result is broadcast to the app's XGPushBaseReceiver as the service would.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.service.cache.CacheManager;

import java.security.MessageDigest;

public class XGPushManager {

    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        String token;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((context.getPackageName() + ":" + account).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            token = hex.toString();
        } catch (Exception e) {
            callback.onFail(null, -1, e.toString());
            return;
        }
        CacheManager.registerInfo = new XGPushRegisterResult(token, account);
        callback.onSuccess(token, 0);
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName())
                .putExtra("type", "register").putExtra("error_code", XGPushBaseReceiver.SUCCESS)
                .putExtra("token", token).putExtra("account", account));
    }
}
