/*
 * Builds model objects by calling their JSONObject constructor through reflection, one at a time
 * or for each element of a JSON array.
 */
package com.lanbevo.httpclient.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过 (JSONObject) 构造方法解析对象和列表
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ParseUtils {

	public static Object parseObject(JSONObject json, Class clazz) {
		if (json == null) {
			return null;
		}
		try {
			Constructor constructor = clazz.getDeclaredConstructor(JSONObject.class);
			constructor.setAccessible(true);
			return constructor.newInstance(json);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static ArrayList parseList(List list, JSONArray array, Class clazz) {
		// A null list starts a new one; a non-null list must be an ArrayList, and it is appended
		// to and returned.
		ArrayList result = list == null ? new ArrayList() : (ArrayList) list;
		fillList(result, array, clazz);
		return result;
	}

	public static void fillList(List list, JSONArray array, Class clazz) {
		if (array == null) {
			return;
		}
		for (int i = 0; i < array.length(); i++) {
			// optJSONObject gives null for a non-object element, so a null entry is added for it.
			list.add(parseObject(array.optJSONObject(i), clazz));
		}
	}
}
