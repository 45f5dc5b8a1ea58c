/*
 * An Application subclass that runs the base class setup first, then initialises AssetsUtils and
 * the FunctionUtils app paths.
 */
package com.lanbevo.patient.bate;

import com.lanbevo.function.utils.FunctionUtils;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.waplink.utils.AssetsUtils;

public class AppContexts extends AppLibContexts {
    @Override
    public void onCreate() {
        super.onCreate();
        AssetsUtils.init(this);
        FunctionUtils.initAppPaths(this);
    }
}
