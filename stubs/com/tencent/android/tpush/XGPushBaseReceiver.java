/*
 * Stand-in for the Tencent XG push SDK's XGPushBaseReceiver (com.tencent.android.tpush). The push service
 * reaches the app by broadcasts; onReceive turns the broadcast it receives into the callbacks:
 * ACTION_PUSH_MESSAGE (extras "title", "content", "custom_content") gives onTextMessage, ACTION_FEEDBACK
 * (extra "type": register, unregister, set_tag, delete_tag, clicked; "error_code", "token", "account",
 * "tag_name", "action_type", "custom_content") gives the result callbacks.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final int SUCCESS = 0;

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String customContent = intent.getStringExtra("custom_content");
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(title, content, customContent));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra("type");
        int errorCode = intent.getIntExtra("error_code", SUCCESS);
        String tagName = intent.getStringExtra("tag_name");
        if ("register".equals(type)) {
            onRegisterResult(context, errorCode,
                    new XGPushRegisterResult(intent.getStringExtra("token"), intent.getStringExtra("account")));
        } else if ("unregister".equals(type)) {
            onUnregisterResult(context, errorCode);
        } else if ("set_tag".equals(type)) {
            onSetTagResult(context, errorCode, tagName);
        } else if ("delete_tag".equals(type)) {
            onDeleteTagResult(context, errorCode, tagName);
        } else if ("clicked".equals(type)) {
            onNotifactionClickedResult(context, new XGPushClickedResult(
                    intent.getLongExtra("action_type", XGPushClickedResult.NOTIFACTION_CLICKED_TYPE),
                    title, content, customContent));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    /**
     * onReceive in this stub never calls this method, so it never runs here, unlike the Tencent XG
     * push SDK, which calls it after a notification has been shown.
     */
    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);
}
