/*
 * Downloads a zip of web resources and unpacks it into the web-link resource directory.
 * onStartCommand keeps the intent's zip url, version, description, force-update value and app
 * version in fields, then starts a DownloadThread that writes to the file chosen by getZipFile.
 * The thread reports to a handler on the service's thread, and on message 3 that handler may wipe
 * the old resource directory and then calls unzip. The extraction success callback replaces the
 * version record file with a JSON object built from the stored fields, so those fields must be set
 * before the download finishes.
 */
package com.lanbevo.patient.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.lanbevo.patient.a.AppLibConfig;
import com.lanbevo.patient.utils.ZipExtractorUtils;
import com.lanbevo.patient.utils.ZipUtils;
import com.lanbevo.httpclient.client.HttpClient;
import com.lanbevo.httpclient.utils.WriteUtils;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.utils.AssetsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class Html5UpdataService extends Service {
    private String zipUrl;
    /**
     * Set by getZipFile and read later by the handler and by the extraction callback.
     */
    File zipFile;
    String zipVersion;
    String appVersion;
    String zipDesc;
    String forceUpdate;

    /**
     * Created with the looper of the thread constructing the service, so download results are
     * handled back on that thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    Log.i("Html5UpdataService", "updata service finish()");
                    // Unless forceUpdate equals "I", the whole resource directory is deleted
                    // before extraction, so the new zip replaces the old files instead of
                    // overlaying them.
                    if (!"I".equals(forceUpdate)) {
                        ZipUtils.deleteDir(new File(AppWapLinkConfig.resourceDir));
                    }
                    unzip(zipFile.getAbsolutePath(), AppWapLinkConfig.resourceDir);
                    break;
            }
        }

    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an intent there is no url to download, so it returns at once.
        if (intent == null)
            return super.onStartCommand(intent, flags, startId);

        zipUrl = intent.getStringExtra("zip_url");
        zipVersion = intent.getStringExtra("zip_version");
        zipDesc = intent.getStringExtra("zip_desc");
        forceUpdate = intent.getStringExtra("zip_force_update");
        appVersion = intent.getStringExtra("app_version_name");

        // The download runs off the service's thread; any exception inside it is turned into
        // message 2.
        DownloadThread dt = new DownloadThread(handler, getZipFile(), zipUrl);
        dt.start();
        return super.onStartCommand(intent, flags, startId);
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

    final File getZipFile() {
        // Also stores the file in zipFile, so each call resets that field to the same path.
        zipFile = new File(getDownloadDir(), AssetsUtils.fileName + ".zip");
        return zipFile;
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
                HttpClient.downloadFile(url, file, handler);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(2);
            }
        }
    }

    public void unzip(String sourcePath, String destinationPath) {
        ZipExtractorUtils zipUtils = new ZipExtractorUtils(sourcePath, destinationPath, this, true);
        zipUtils.setCallback(new ZipExtractorUtils.ZipSuccessCallback() {
            @Override
            public void onExtractSuccess() {
                Log.i("Html5UpdataService", "zip un finish()");
                JSONObject obj = new JSONObject();
                try {
                    // The record holds the downloaded zip path, zip version, description and app
                    // version; deleting the old file first leaves only this object after the
                    // append, and JSON errors are only logged.
                    obj.put("zip_url", getZipFile().getPath());
                    obj.put("zip_version", zipVersion);
                    obj.put("zip_desc", zipDesc);
                    obj.put("app_version", appVersion);
                    new File(AppLibConfig.zipVersionFile).delete();
                    WriteUtils.appendToFile(obj.toString(), AppLibConfig.zipVersionFile);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        zipUtils.execute();
    }
}
