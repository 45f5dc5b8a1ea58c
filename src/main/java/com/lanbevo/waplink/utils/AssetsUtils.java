/*
 * Seeds the H5 resource directory from the bundled assets. init sets up the paths, creates the
 * resource and image directories, and recursively copies the "html" asset tree while keeping any
 * file that already exists. loadFileMap walks a directory and maps each file's relative path to
 * its File.
 */
package com.lanbevo.waplink.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.lanbevo.waplink.a.AppWapLinkConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * H5资源包：assets中自带的资源放到资源目录
 */
public class AssetsUtils {

    /** H5资源包名称（assets目录名、zip文件名） */
    public static String fileName = "html";

    /**
     * 初始化资源目录，复制assets中资源目录下尚不存在的文件
     */
    public static void init(Context context) {
        AppWapLinkConfig.initPaths(context);
        new File(AppWapLinkConfig.resourceDir).mkdirs();
        new File(AppWapLinkConfig.imageDir).mkdirs();
        try {
            copyAssets(context.getAssets(), fileName, new File(AppWapLinkConfig.resourceDir));
        } catch (IOException e) {
            // Copy errors are only printed and init still returns normally. Because existing files
            // are skipped, a later call copies only what is still missing.
            e.printStackTrace();
        }
    }

    private static void copyAssets(AssetManager assets, String path, File target) throws IOException {
        // An asset path with no children is treated as a single file to copy.
        String[] names = assets.list(path);
        if (names == null || names.length == 0) {
            // Files already present are left untouched.
            if (target.exists()) {
                return;
            }
            InputStream in = assets.open(path);
            OutputStream out = null;
            try {
                out = new FileOutputStream(target);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException e) {
                target.delete(); //不留半个文件，下次启动重新复制
                throw e;
            } finally {
                if (out != null) {
                    out.close();
                }
                // The asset stream is closed whether or not the copy succeeded.
                in.close();
            }
            return;
        }
        // Each child name is appended to both paths. For example, the asset html/js/app.js lands
        // at resourceDir/js/app.js.
        target.mkdirs();
        for (String name : names) {
            copyAssets(assets, path + "/" + name, new File(target, name));
        }
    }

    /**
     * 资源目录中的文件，相对路径 -> 文件
     */
    public static HashMap loadFileMap(File dir) {
        HashMap map = new HashMap();
        addFiles(map, dir, "");
        return map;
    }

    private static void addFiles(HashMap map, File dir, String prefix) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing path or a path that is not a directory. That
        // results in an empty map rather than an error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(map, file, prefix + file.getName() + "/");
            } else {
                // Keys use "/" separators relative to the starting directory, for example
                // "js/app.js".
                map.put(prefix + file.getName(), file);
            }
        }
    }
}
