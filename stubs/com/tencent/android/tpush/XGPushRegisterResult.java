/* Stand-in for the Tencent XG push SDK's registration result (com.tencent.android.tpush). */
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private final String token;
    private final String account;

    XGPushRegisterResult(String token, String account) {
        this.token = token;
        this.account = account;
    }

    /**
     * There is no getAccount here, unlike the SDK's result.
     */
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + ", account=" + account + "]";
    }
}
