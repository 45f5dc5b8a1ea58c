/*
 * Copies ToolResultActivity's resultItems list and type int into a Bundle and back. Each value
 * sits under a key made of this class's qualified name plus a suffix. Restoring reads both values
 * only when a bundle is present.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.os.Bundle;

public final class ToolResultActivity$$Icicle
{

    private static final String BASE_KEY = "com.lanbevo.patient.activity.encyclopedia.tools.ToolResultActivity$$Icicle.";

    private ToolResultActivity$$Icicle()
    {
    }

    public static void restoreInstanceState(ToolResultActivity activity, Bundle bundle)
    {
        // A null bundle returns at once and leaves resultItems and type as they were.
        if(bundle == null)
        {
            return;
        } else
        {
            activity.resultItems = bundle.getParcelableArrayList("com.lanbevo.patient.activity.encyclopedia.tools.ToolResultActivity$$Icicle.result");
            activity.type = bundle.getInt("com.lanbevo.patient.activity.encyclopedia.tools.ToolResultActivity$$Icicle.type");
            return;
        }
    }

    public static void saveInstanceState(ToolResultActivity activity, Bundle bundle)
    {
        // There is no null check here, so the caller must pass a non-null bundle.
        bundle.putParcelableArrayList("com.lanbevo.patient.activity.encyclopedia.tools.ToolResultActivity$$Icicle.result", activity.resultItems);
        bundle.putInt("com.lanbevo.patient.activity.encyclopedia.tools.ToolResultActivity$$Icicle.type", activity.type);
    }
}
