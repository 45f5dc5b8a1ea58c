/*
 * Copies the "result" and "type" extras from the given source into the fields of
 * ToolResultActivity using Dart's Finder. A field is left unchanged when its extra is absent.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import com.f2prateek.dart.Dart.Finder;

import java.util.ArrayList;

public class ToolResultActivity$$ExtraInjector
{

    public ToolResultActivity$$ExtraInjector()
    {
    }

    public static void inject(Finder finder, ToolResultActivity activity, Object source)
    {
        Object resultExtra = finder.getExtra(source, "result");
        // A missing extra leaves the field as it is rather than setting it to null.
        if(resultExtra != null)
            activity.resultItems = (ArrayList)resultExtra;
        Object typeExtra = finder.getExtra(source, "type");
        if(typeExtra != null)
            activity.type = (Integer)typeExtra;
    }
}
