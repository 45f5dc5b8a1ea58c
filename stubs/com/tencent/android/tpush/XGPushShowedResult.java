/* Stand-in for the Tencent XG push SDK's "notification shown" result (com.tencent.android.tpush); a type only. */
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
