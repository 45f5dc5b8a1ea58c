/* Stand-in for the Tencent XG push SDK's "XG Pro" switch (com.tencent.android.tpush): keeps the switch. */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPro {

    static boolean enabled;

    public static void enableXGPro(Context context, boolean enable) {
        enabled = enable;
    }
}
