/*
 * Checks for updates with one request. checkUpdate posts Z015003 with a parser that passes the raw
 * JSON through. onVersion compares the server app version with the installed versionName, and the
 * server H5 zip version with the one stored in the local zip version file. Each newer part starts
 * its own download service. When neither part is newer, a "current is new" toast appears only if
 * showResult is true. isNewer compares dotted versions segment by segment as integers.
 */
package com.lanbevo.patient.utils;

import android.app.Activity;
import android.content.Intent;

import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.a.AppLibConfig;
import com.lanbevo.patient.activity.more.model.ZipVersionModel;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.service.Html5UpdataService;
import com.lanbevo.patient.service.UpdateService;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.util.Scanner;

/**
 * 版本检查(Z015003)：新的安装包由 UpdateService 下载，新的 H5 资源包由 Html5UpdataService 下载解压
 */
public class UpdateUtils {

    public void checkUpdate(final Activity activity, final boolean showResult) {
        new RequestBuilder(activity).setApi("Z015003").setParser(new RequestBuilder.RequestParse() {
            @Override
            public Object parse(JSONObject json) {
                return json;
            }
        }).setFinishListener(new RequestBuilder.RequestFinish() {
            @Override
            public void onFinish(Object result) {
                onVersion(activity, (JSONObject) result, showResult);
            }
        }).loadData();
    }

    void onVersion(Activity activity, JSONObject json, boolean showResult) {
        ZipVersionModel server = new ZipVersionModel(json);
        String appVersion = getAppVersion(activity);
        boolean newApp = isNewer(server.versionNum, appVersion);
        // Both comparisons run before any service starts, so one response can start both
        // downloads.
        boolean newZip = isNewer(server.zipVersion, loadZipVersion().zipVersion);
        if (newApp) {
            Toaster.show(activity, R.string.app_find_new);
            // The apk url is read directly from the JSON rather than from the model.
            activity.startService(new Intent(activity, UpdateService.class)
                    .putExtra("url", json.optString("apk_url"))
                    .putExtra("version", server.versionNum));
        }
        if (newZip) {
            activity.startService(new Intent(activity, Html5UpdataService.class)
                    .putExtra("zip_url", server.zipUrl)
                    .putExtra("zip_version", server.zipVersion)
                    .putExtra("zip_desc", server.zipDesc)
                    .putExtra("zip_force_update", json.optString("zip_force_update"))
                    .putExtra("app_version_name", appVersion));
        }
        if (!newApp && !newZip && showResult) {
            Toaster.show(activity, R.string.app_current_is_new);
        }
    }

    /** 已解压的 H5 资源包版本 */
    private ZipVersionModel loadZipVersion() {
        try (Scanner scanner = new Scanner(new FileInputStream(new File(AppLibConfig.zipVersionFile)), "UTF-8")) {
            // The \A delimiter makes next() return the whole file as one token. An empty file
            // throws and is caught below.
            String text = scanner.useDelimiter("\\A").next();
            return new ZipVersionModel(new JSONObject(text));
        } catch (Exception e) {
            // A missing, empty or malformed version file yields a default model.
            return new ZipVersionModel();
        }
    }

    private String getAppVersion(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // An unreadable app version becomes "". Its single segment parses as 0, so any
            // non-zero server version counts as newer.
            return "";
        }
    }

    /** 版本号逐段比较，如 1.10 > 1.9 */
    static boolean isNewer(String version, String current) {
        // An empty or missing server version is never newer.
        if (version == null || version.length() == 0) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = current == null ? new String[0] : current.split("\\.");
        // Missing segments count as 0. For example, 1.10 vs 1.9 compares 1 = 1 and then 10 > 9, so
        // it returns true. 1.0 vs 1 are equal, so it returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int toInt(String text) {
        try {
            // A non-numeric segment such as "2-beta" counts as 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
