/*
 * Downloads an app update APK while showing its progress in a notification, then opens the
 * installer. onStartCommand reads the url and version, posts a "0%" notification under the id
 * picked in onCreate, and starts a DownloadThread writing to the file from getApkFile. The handler
 * answers message 1 with a percentage, 3 by pointing the notification at the APK through a
 * FileProvider URI and opening the install screen, and 2 by pointing it at the url in a browser.
 * setLatestEventInfo rebuilds the shared notification each time, carrying over its ticker and
 * defaults, and every update is posted under the same id.
 */
package com.lanbevo.patient.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.lanbevo.httpclient.client.HttpClient;
import com.lanbevo.patient.a.AppLibConfig;
import com.lanbevo.patient.lib.R;

import java.io.File;

/**
 * 应用程序更新Service
 */
public class UpdateService extends Service {
    /**
     * 下载url
     */
    String url;
    private String version;
    /**
     * Taken from the low 32 bits of the current time in onCreate; one id per service instance, so
     * every stage updates the same notification.
     */
    int notificationId;
    File apkFile;
    NotificationManager notificationManager = null;
    Notification notification = null;
    private Intent intent = null;
    /**
     * Tap target of the current notification, replaced on completion and on failure.
     */
    PendingIntent pendingIntent = null;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // arg1 is the total and arg2 the amount done; current * 100L is computed in
                    // long so large sizes cannot overflow int before dividing, e.g. 50 of 200
                    // gives 25%.
                    int total = msg.arg1;
                    int current = msg.arg2;
                    int percent = (int) ((current * 100L) / total);
                    setLatestEventInfo(percent + "%", pendingIntent);
                    notificationManager.notify(notificationId, notification);
                    break;

                case 3:
                    // The authority is the package name plus ".fileprovider"; a content URI with
                    // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the APK from the
                    // app's directory.
                    Uri uri = FileProvider.getUriForFile(UpdateService.this, getPackageName() + ".fileprovider", apkFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    // Set on the current notification so that setLatestEventInfo copies the sound
                    // into the rebuilt one.
                    notification.defaults = Notification.DEFAULT_SOUND;
                    setLatestEventInfo(getString(R.string.app_download_complete), pendingIntent);
                    notificationManager.notify(notificationId, notification);
                    // The installer opens right away, and the notification tap reopens it later.
                    startActivity(intent);
                    break;

                case 2:
                    // On failure the tap opens the download url in a browser so the user can fetch
                    // the file manually.
                    Uri downloadUri = Uri.parse(url);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, downloadUri);
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, browserIntent, PendingIntent.FLAG_IMMUTABLE);
                    setLatestEventInfo(getString(R.string.app_download_error), pendingIntent);
                    notificationManager.notify(notificationId, notification);
                    break;
            }
        }

    };

    @Override
    public void onCreate() {
        super.onCreate();
        notificationId = (int) System.currentTimeMillis();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        url = intent.getStringExtra("url");
        version = intent.getStringExtra("version");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification();
        // An empty intent serves as the first tap target until completion or failure replaces it.
        this.intent = new Intent();
        pendingIntent = PendingIntent.getActivity(this, 0, this.intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notification.icon = R.drawable.ic_launcher; // 通知栏icon
        // The ticker is kept on this first Notification so setLatestEventInfo can copy it into
        // each rebuilt one.
        notification.tickerText = getString(R.string.app_download_start);// 消息显示的同时,通知栏上也显示一个ICON,并且会有消息提示,显示内容为...内的内容
        setLatestEventInfo("0%", pendingIntent);
        notificationManager.notify(notificationId, notification);
        DownloadThread dt = new DownloadThread(handler, getApkFile(), url);
        dt.start();
        return super.onStartCommand(intent, flags, startId);
    }

    /** 通知栏显示下载状态 */
    private void setLatestEventInfo(String text, PendingIntent intent) {
        // Reads ticker and defaults from the previous notification before replacing the field, so
        // both values survive every rebuild.
        notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_launcher)
                .setTicker(notification.tickerText).setDefaults(notification.defaults)
                .setContentTitle(getString(R.string.app_name)).setContentText(text).setContentIntent(intent).build();
    }

    private File getDownloadDir() {
        File dir;
        // Uses AppLibConfig.zipDir when external storage is mounted, else the app's cache
        // directory, creating it when missing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = new File(AppLibConfig.zipDir);
        } else {
            dir = getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private File getApkFile() {
        // The name is the app name followed by the version, e.g. "App" and "2.1" give
        // "App2.1.apk"; a null version yields "Appnull.apk".
        apkFile = new File(getDownloadDir(), getString(R.string.app_name) + version + ".apk");
        return apkFile;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    final class DownloadThread extends Thread {
        private String url;
        private File file;
        private Handler handler;

        public DownloadThread(Handler handler, File file, String url) {
            this.handler = handler;
            this.file = file;
            this.url = url;
        }

        @Override
        public void run() {
            super.run();
            try {
                // Any exception becomes message 2, which switches the notification to the error
                // text with the browser link.
                HttpClient.downloadFile(url, file, handler);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(2);
            }
        }
    }
}
