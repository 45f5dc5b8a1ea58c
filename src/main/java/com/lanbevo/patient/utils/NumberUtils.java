/*
 * Lenient number parsing: null, empty or malformed text becomes 0 instead of throwing.
 */
package com.lanbevo.patient.utils;

import android.text.TextUtils;

public class NumberUtils {

    public static double toDouble(String value) {
        return parseDouble(value);
    }

    public static double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Surrounding spaces are removed first, so " 3.5 " parses as 3.5.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
