/*
 * Recursively deletes a file or directory tree, children first. listFiles returns null for plain
 * files, which ends the recursion, and delete results are ignored.
 */
package com.lanbevo.patient.utils;

import java.io.File;

public class ZipUtils {

    /** 删除目录及其内容 */
    public static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        dir.delete();
    }
}
