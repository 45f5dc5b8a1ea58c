/*
 * Receives callbacks from the Tencent XG push SDK for registration, tag, notification and
 * pass-through message events. Pass-through messages whose custom content parses as JSON become a
 * PushReceiverMessage, which NotificationHelper shows as a local notification. When
 * AppUIConfig.debug is set, those messages are also logged to the push log file and toasted.
 * Notification clicks and tag deletions report their outcome to the user through short toasts. The
 * unregister, set-tag, register and notification-shown callbacks show nothing.
 */
package com.lanbevo.patient.push;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lanbevo.httpclient.utils.DateUtils;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.httpclient.utils.WriteUtils;
import com.lanbevo.patient.a.AppLibConfig;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.ui.rubik.a.AppUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

    // 用于接收反注册等操作返回的结果
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        } else if (errorCode != XGPushBaseReceiver.SUCCESS) {
            String text = "反注册失败" + errorCode;
        }
    }

    // 用于接收设置标签等操作返回的结果
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        String text = "";
        if (context == null) {
            return;
        } else if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
    }

    // 用于接收删除标签等操作返回的结果
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        String text = "";
        if (context == null) {
            return;
        } else if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        // The toast names the tag and, on failure, the SDK error code; for example, tag "vip" with
        // code 2 reads "vip"删除失败,错误码：2.
        showToast(context, text);
    }

    //接收通知点击处理回调
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        // Both inputs are needed: the context for the toasts, and the message for its action type
        // and custom content.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Only the clicked and deleted action types set a text, so any other type leaves it empty
        // and the final toast shows an empty string.
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message;

        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }
        // 获取自定义key-value
        Toast.makeText(context, "广播接收到通知被点击:" + message.toString(), Toast.LENGTH_SHORT).show();
        // Custom content is parsed only when it is present and non-empty. A JSONException is
        // printed, and the method still goes on to the final toast.
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // key为前台配置的key
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showToast(context, text);
    }

    // 透传消息
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // The message object is filled and shown only when the custom content parses as JSON.
        // Otherwise it is dropped and no notification appears.
        PushReceiverMessage pushMessage = new PushReceiverMessage();
        String text = "收到消息:" + message.toString();
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // In debug mode every received message is appended to AppLibConfig.pushLogFile with the
        // current date, and its raw custom content is toasted, before any parsing takes place.
        if (AppUIConfig.debug) {
            WriteUtils.appendToFile(System.getProperty("line.separator") + "日期：" + DateUtils.getCurrentDate() + System.getProperty("line.separator") + "内容：" + text, AppLibConfig.pushLogFile);
            Toaster.show(context, customContent);
        }
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // parseExtras runs first. The title and content from the SDK message are assigned
                // after it, so they replace anything parseExtras may have set in those fields.
                pushMessage.parseExtras(obj);
                pushMessage.extra = obj;
                pushMessage.title = message.getTitle();
                pushMessage.content = message.getContent();
                NotificationHelper.showNotification(context, pushMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // APP自主处理消息的过程...
        if (AppUIConfig.debug) {
            Log.d("TPushReceiver", text);
        }
    }

    // 推送的通知
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = message + "注册成功";
            // 在这里拿token
            String token = message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
    }

    /**
     * Shows the text as a short toast on the given context; each caller checks for a null context
     * at its start.
     */
    private void showToast(final Context context, final String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
