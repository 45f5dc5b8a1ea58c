/*
 * Appends text to a file only while external storage is mounted, printing and swallowing any
 * error.
 */
package com.lanbevo.httpclient.utils;

import android.os.Environment;

import java.io.File;
import java.io.RandomAccessFile;

public class WriteUtils {

    public static void appendToFile(String text, String path) {

        try {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File myRecord = new File(path);
                RandomAccessFile raf = new RandomAccessFile(myRecord, "rw"); // "r"（只读），"rw"（读写），rws（同步写）
                try {
                    // Seeking to the current length makes the write an append; rw mode creates a
                    // missing file, and getBytes uses the platform default charset.
                    raf.seek(myRecord.length());
                    raf.write(text.getBytes()); // 写入新内容
                } finally {
                    raf.close();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
