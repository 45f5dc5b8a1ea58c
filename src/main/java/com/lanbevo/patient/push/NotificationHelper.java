/*
 * Turns an incoming push message into a system notification, or handles it without showing one.
 * showNotification first lets handleAction act on the message and fill the tap Intent. A logout
 * reminder clears the session, and a url message is handed straight to an active web-link screen;
 * in both cases, and for messages with neither, nothing is shown. A url message whose screen is
 * not active is posted, if its content is not blank, with an id taken from the Adler-32 checksum
 * of action plus id. The alert type sets the shared static sound and vibrate flags, which
 * applyAlertDefaults then reads, so they must be set first.
 */
package com.lanbevo.patient.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.a.AppWapLinkContext;
import com.lanbevo.waplink.activity.WapLinkMainActivity;

import java.util.zip.Adler32;

public final class NotificationHelper {

    /**
     * Shared static state: showNotification overwrites both flags on every call, and
     * applyAlertDefaults reads them for the notification being posted.
     */
    public static boolean soundEnabled = false;
    public static boolean vibrateEnabled = false;
    //登录过期提醒
    public static String loggedOutAction = "LoggedOutRemind";

    /**
     * 显示消息
     *
     * @param context
     * @param pushMessage
     */
    public static void showNotification(Context context, PushReceiverMessage pushMessage) {
        Intent intent = new Intent();
        // handleAction both decides whether to stop here and fills intent with the target activity
        // and extras that the PendingIntent below wraps.
        boolean contains = handleAction(context, pushMessage, intent);
        if (contains) {
            return;
        }
        // content为空，不做展现
        if (pushMessage.content == null || pushMessage.content.trim().length() == 0) {
            return;
        }
        // 声音与震动
        if ("1".equals(pushMessage.alertType)) {
            soundEnabled = true;
            vibrateEnabled = true;
        } else {
            soundEnabled = false;
            vibrateEnabled = false;
        }

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same action and id always give the same number, so a repeated message replaces its
        // earlier notification, and FLAG_UPDATE_CURRENT refreshes the extras of the PendingIntent
        // sharing that request code.
        int id = adler32Hash(pushMessage.action + pushMessage.id);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Set the info for the views that show in the notification panel.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(pushMessage.title)//设置通知栏标题
                .setContentText(pushMessage.content) //设置通知栏显示内容
                .setSmallIcon(R.drawable.res_ic_launcher);//设置通知小ICON
        mBuilder.setContentIntent(pendingIntent);
        Notification notification = mBuilder.getNotification();
        notification.contentIntent = pendingIntent;
        applyAlertDefaults(context, nm, notification, id);
    }

    /**
     * 设置指示灯、声音与震动后发出通知
     *
     * @param context
     * @param nm
     */
    private static void applyAlertDefaults(Context context, final NotificationManager nm, Notification notification, final int id) {
        // Green LED blinking 300 ms on and 1000 ms off; FLAG_AUTO_CANCEL removes the notification
        // once it is tapped.
        notification.ledARGB = Color.GREEN;// 通知指示灯亮起的颜色
        notification.ledOnMS = 300; // 通知指示灯点亮的时间
        notification.ledOffMS = 1000;// 通知指示灯暗掉的时间
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;// 是否使用指示灯
        notification.flags |= Notification.FLAG_AUTO_CANCEL; // 点击通知后自动清除

        // 通知声音与震动
        if (soundEnabled && vibrateEnabled) {
            notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        } else if (soundEnabled) {
            notification.defaults = Notification.DEFAULT_SOUND;
        } else if (vibrateEnabled) {
            notification.defaults = Notification.DEFAULT_VIBRATE;
        }
        nm.notify(id, notification);

    }

    /**
     * 根据字符串计算Adler32校验值，用作通知ID，结果不为负
     */
    public static int adler32Hash(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        Adler32 adler32 = new Adler32();
        adler32.update(str.getBytes());
        // getValue returns an unsigned 32-bit checksum in a long; the cast keeps the low 32 bits,
        // so checksums at or above 2^31 come out negative and are flipped by Math.abs.
        int value = (int) adler32.getValue();
        if (value < 0) {
            value = Math.abs(value);
        }
        if (value < 0) {
            value = Math.abs(value);
        }
        return value;
    }

    /**
     * 处理与消息相关的动作，返回true时不再显示通知
     */
    private static boolean handleAction(Context context, PushReceiverMessage pushMessage, Intent intent) {
        // Starts as true, so a message that is neither a logout reminder nor carries a non-blank
        // url is consumed without any notification.
        boolean handled = true;
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Logout reminder: marks the user logged out and clears the stored session, and no
        // notification follows.
        if (loggedOutAction.equals(pushMessage.action)) {
            UserUtils.setLoggedIn(false);
            UserUtils.clearSession(context);
        } else if (pushMessage != null && pushMessage.url != null && pushMessage.url.trim().length() > 0) {
            AppWapLinkContext.ActivityMessageLife life = AppWapLinkContext.getLifeListener();
            // If the web-link screen reports the active state, the extra payload goes to it
            // through a static field and the listener is released instead of posting a
            // notification.
            if (life != null && life.getState() == AppWapLinkConfig.stateActive) {
                WapLinkMainActivity.pushData = pushMessage.extra;
                life.release();
            } else {
                // Otherwise the tap opens WapLinkMainActivity with the source marker and the
                // payload as a string, and returning false lets showNotification go on to post.
                intent.setClass(context, WapLinkMainActivity.class);
                intent.putExtra("from", WapLinkMainActivity.fromSource);
                intent.putExtra("push", pushMessage.extra.toString());
                handled = false;
            }
        }
        return handled;
    }
}
