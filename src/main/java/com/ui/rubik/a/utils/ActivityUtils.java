/*
 * Starts an activity with CLEAR_TOP and SINGLE_TOP, letting an optional callback fill the intent
 * first.
 */
package com.ui.rubik.a.utils;

import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {

    public interface OnIntentPutListener {
        public void put(Intent intent);
    }

    public static void startActivity(Context context, Class targetClass) {
        startActivity(context, targetClass, null);
    }

    public static void startActivity(Context context, Class targetClass,
            OnIntentPutListener onIntentPutListener) {

        Intent intent = new Intent(context, targetClass);
        // Reuses an existing instance of the target: activities above it are finished and it
        // receives the intent through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (onIntentPutListener != null) {
            // Runs after the flags are set, so the callback can add extras or change the flags.
            onIntentPutListener.put(intent);
        }
        context.startActivity(intent);
    }

}
