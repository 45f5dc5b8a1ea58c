/*
 * Seeds cache files from the bundled assets/functions.json and reads them back as the home style
 * and two function lists. initAppPaths writes the style, home and user entries, and cache only
 * writes a file that does not yet exist, so later runs keep whatever is already on disk.
 * loadStyle, loadFunctions and loadUserItems all go through readCache and parse. Those two turn
 * any read or parse failure into a default of "1" or an empty list.
 */
package com.lanbevo.function.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.function.task.UserItemTask.LoadUserItemFinsh;
import com.lanbevo.httpclient.utils.ParseUtils;
import com.lanbevo.patient.a.AppLibConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 医院功能配置：assets/functions.json 缓存到 AppLibConfig 的文件中
 */
public class FunctionUtils {

    /** 首次启动时从 assets 写入功能缓存文件 */
    public static void initAppPaths(Context context) {
        // Creates the cache directory first so the FileOutputStream calls in cache have a parent
        // directory to write into.
        new File(AppLibConfig.cacheDir).mkdirs();
        try {
            // The files are written in the order style, home, user, so an exception stops the
            // later ones while the earlier ones stay; the exception is only printed.
            JSONObject config = new JSONObject(new String(read(context.getAssets().open("functions.json")), "UTF-8"));
            cache(AppLibConfig.functionStyleFile, config.optString("style", "1"));
            cache(AppLibConfig.homeItemFile, config.optJSONArray("functions").toString());
            cache(AppLibConfig.userItemFile, config.optJSONArray("user_functions").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 首页样式 1-4 */
    public static String loadStyle() {
        // readCache returns null when the file cannot be read, and that maps to style "1".
        String style = readCache(AppLibConfig.functionStyleFile);
        return style == null ? "1" : style;
    }

    public static ArrayList<ListItemFunction> loadFunctions() {
        return parse(AppLibConfig.homeItemFile);
    }

    /**
     * Parses the user file on AsyncTask's thread pool so several loads can run in parallel, then
     * hands the list to finish on the UI thread in onPostExecute.
     */
    public static void loadUserItems(Activity activity, final LoadUserItemFinsh finish) {
        new AsyncTask<Void, Void, ArrayList>() {
            @Override
            protected ArrayList doInBackground(Void... params) {
                return parse(AppLibConfig.userItemFile);
            }

            @Override
            protected void onPostExecute(ArrayList list) {
                finish.onLoadFinish(list);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<ListItemFunction> parse(String file) {
        try {
            // Any failure to read or parse, such as a missing cache file, ends in an empty list
            // rather than an exception.
            return ParseUtils.parseList(null, new JSONArray(readCache(file)), ListItemFunction.class);
        } catch (Exception e) {
            return new ArrayList<ListItemFunction>();
        }
    }

    private static void cache(String file, String text) throws Exception {
        // An existing file is never overwritten, so values already on disk survive later calls to
        // initAppPaths.
        if (!new File(file).exists()) {
            FileOutputStream out = new FileOutputStream(file);
            out.write(text.getBytes("UTF-8"));
            out.close();
        }
    }

    private static String readCache(String file) {
        try {
            return new String(read(new FileInputStream(file)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies 4096-byte chunks until read reports no more bytes, then closes the stream the
        // caller passed in.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
