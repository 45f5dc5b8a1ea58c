/*
 * Stand-in for com.yaming.json (the JSON-to-field injector whose annotation processor wrote the
 * *$$JsonBuilder classes): inject() runs the target class's $$JsonBuilder. Only the members the code calls.
 */
package com.yaming.json;

import org.json.JSONObject;

import java.lang.reflect.Method;

public final class JsonInject {

    public static class Finder {
        public Object find(JSONObject source, String key) {
            Object value = source.opt(key);
            return value == JSONObject.NULL ? null : value;
        }
    }

    private static final Finder FINDER = new Finder();

    public static void inject(Object target, JSONObject source) {
        if (source == null) {
            return;
        }
        try {
            Class<?> type = target.getClass();
            Class<?> builder = Class.forName(type.getName() + "$$JsonBuilder", true, type.getClassLoader());
            for (Method method : builder.getMethods()) {
                if (method.getName().equals("inject") && method.getParameterTypes().length == 3) {
                    method.invoke(null, FINDER, target, source);
                    return;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to inject " + target.getClass().getName(), e);
        }
    }
}
