/*
 * Prepares activities and fragments at creation, either restoring Icepick-saved state or, on a
 * fresh start, injecting extras through Dart.
 */
package com.lanbevo.patient.a;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

import java.lang.ref.WeakReference;

public final class BI {
    private static WeakReference<Activity> hostActivity;
    private static Bundle savedState;

    public static void inject(Activity target, Bundle state){
        // Held weakly, so this static field does not keep a finished activity alive.
        BI.hostActivity = new WeakReference<Activity>(target);
        BI.savedState = state;
        // A saved bundle means recreation, so saved state wins over intent extras.
        if (state != null) {
            Bundles.restoreInstanceState(target, state);
        }else {
            Dart.inject(target);
        }
    }

    @SuppressLint("NewApi")
	public static void inject(Fragment target, Bundle state){
        if (state != null) {
            Bundles.restoreInstanceState(target, state);
        }else if (target.getArguments() != null){
            Dart.inject(target, target.getActivity());
        }
    }

    public static void saveState(Fragment target, Bundle state){
        Bundles.saveInstanceState(target, state);
    }

    public static void saveState(Activity target, Bundle state){
        Bundles.saveInstanceState(target, state);
    }
}
