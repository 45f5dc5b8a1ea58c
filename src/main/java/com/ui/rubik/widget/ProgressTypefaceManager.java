/*
 * Caches Typeface objects by asset name so each font under assets/fonts is loaded at most once.
 * getTypeface checks the map without locking, and on a miss the synchronized loadTypeface checks
 * again before loading and caching the font.
 */
package com.ui.rubik.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Flyweight factory for typefaces
 */
public class ProgressTypefaceManager {

	public static Map cache = new HashMap();
	
	public static Typeface getTypeface (Context context, String assetPath) {
		if(cache.containsKey(assetPath)) {
			return (Typeface)cache.get(assetPath);
		}
		return loadTypeface(context, assetPath);
	}
	
	private static synchronized Typeface loadTypeface(final Context context, final String assetPath) {
		Typeface tf = null;
		// The second check covers another thread that loaded the same font while this one waited
		// for the lock.
		if(cache.containsKey(assetPath)) {
			//double check
			return (Typeface)cache.get(assetPath);
		}
		try {
			final String path = "fonts/" + assetPath;			
			tf = Typeface.createFromAsset(context.getAssets(), path);
		}
		catch (RuntimeException e) {
			Log.e("ProgressTypefaceManager", "Failed to load typeface.");
		}
		// A failed load stores null, so later lookups return that null without trying again.
		cache.put(assetPath, tf);
		return tf;
	}
}
