/* Stand-in for the Tencent XG push SDK's registration cache (com.tencent.android.tpush.service.cache). */
package com.tencent.android.tpush.service.cache;

import android.content.Context;

import com.tencent.android.tpush.XGPushRegisterResult;

public class CacheManager {

    public static XGPushRegisterResult registerInfo;

    public static XGPushRegisterResult getRegisterInfo(Context context) {
        return registerInfo;
    }
}
