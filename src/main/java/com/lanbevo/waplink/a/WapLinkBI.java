/*
 * Records the activity and its saved bundle, then fills the activity's fields either from the
 * saved bundle through Icepick or from its intent extras through Dart. saveState writes those
 * fields back into a bundle.
 */
package com.lanbevo.waplink.a;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

import java.lang.ref.WeakReference;

public final class WapLinkBI {

    /**
     * Weak, so this static holder does not keep a finished activity from being garbage collected.
     */
    private static WeakReference<Activity> activity;
    private static Bundle savedState;

    // Restores saved state when present, otherwise injects intent extras.
    public static void initialize(Activity activity, Bundle savedInstanceState) {
        WapLinkBI.activity = new WeakReference<Activity>(activity);
        WapLinkBI.savedState = savedInstanceState;

        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(activity, savedInstanceState);
        } else {
            Dart.inject(activity);
        }
    }

    public static void saveState(Activity activity, Bundle savedInstanceState) {
        Bundles.saveInstanceState(activity, savedInstanceState);
    }


}
