/*
 * Stand-in for com.yaming.json.internal.Utils: the value conversions the $$JsonBuilder classes call.
 */
package com.yaming.json.internal;

public final class Utils {

    public static String asString(Object value) {
        return value.toString();
    }

    public static long asLong(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
    }

    public static int asInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
    }

    public static boolean asBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = value.toString().trim();
        return text.equals("1") || text.equalsIgnoreCase("true");
    }
}
