/*
 * Loads fonts by file name from the app's assets/fonts folder and keeps each result in a static
 * map shared by every caller. getTypeface reads the map without locking and, on a miss, falls back
 * to the synchronized loader.
 */
package com.lanbevo.waplink.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ProgressTypefaceManager {

  public static Map typefaceCache = new HashMap();

  public static Typeface getTypeface(Context context, String fontName) {
    // Return cached typeface if available
    if (typefaceCache.containsKey(fontName))
      return (Typeface) typefaceCache.get(fontName);

    return loadTypeface(context, fontName);
  }

  private static synchronized Typeface loadTypeface(Context context, String fontName) {
    Typeface typeface = null;

    // Checked again under the lock so two threads that miss the cache at the same time create the
    // font only once.
    if (typefaceCache.containsKey(fontName))
      typeface = (Typeface) typefaceCache.get(fontName);
    else {
      try {
        // Create Typeface object
        String fontPath = "fonts/" + fontName;
        typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
      } catch (RuntimeException exception) {
        // On failure typeface stays null, and that null is still cached, so later calls return
        // null without retrying.
        Log.e("ProgressTypefaceManager", "Failed to load typeface.");
      }

      // Cache Typeface object
      typefaceCache.put(fontName, typeface);
    }

    return typeface;
  }
}
