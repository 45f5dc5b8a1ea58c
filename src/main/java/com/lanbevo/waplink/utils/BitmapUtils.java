/*
 * Writes a bitmap as a JPEG at quality 90 into a directory, creating the directory first if
 * needed.
 */
package com.lanbevo.waplink.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存
 */
public class BitmapUtils {

    /**
     * 将图片以jpg保存到目录中，返回文件路径
     */
    public static String saveBitmap(Bitmap bitmap, String dir) {
        File folder = new File(dir);
        folder.mkdirs();
        // Named by the current time in milliseconds, so later saves sort after earlier ones.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
