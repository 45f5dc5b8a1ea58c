/*
 * Starts a WeChat payment from a WXPayModel through the SDK's IWXAPI. When the client app is
 * missing it shows a toast and reports code 100 through WapLinkMainActivity.jsUtils; otherwise it
 * records the app id in AppWapLinkContext, registers it and sends a PayReq filled field by field
 * from the model.
 */
package com.lanbevo.waplink.utils;

import android.content.Context;

import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.waplink.a.AppWapLinkContext;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.lanbevo.waplink.model.WXPayModel;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 功能描述:微信支付工具类
 * <p/>
 */
public class WeiXinUtils {

    /**
     * Recreated on every pay call for the model's app id; being static, only the latest instance
     * is kept.
     */
    private static IWXAPI api;

    /**
     * 微信支付
     */
    public static void pay(Context context, WXPayModel wxPayModel) {

        api = WXAPIFactory.createWXAPI(context, wxPayModel.appId);
        if (!api.isWXAppInstalled()) {
            Toaster.show(context, "请先安装微信客户端");
            WapLinkMainActivity.jsUtils.sendCodeResult(100);
            return;
        }

        // Stored before the request is sent, using the same app id the API is registered with.
        AppWapLinkContext.setWxAppId(wxPayModel.appId);

        api.registerApp(wxPayModel.appId);
        PayReq req = new PayReq();
        req.appId = wxPayModel.appId;
        req.partnerId = wxPayModel.partnerId;
        req.prepayId = wxPayModel.prepayId;
        req.nonceStr = wxPayModel.nonceStr;
        req.timeStamp = wxPayModel.timeStamp;
        req.packageValue = wxPayModel.packageValue;
        req.sign = wxPayModel.sign;
        // extData is a fixed string, not taken from the model.
        req.extData = "app data";
        api.sendReq(req);

    }
}
