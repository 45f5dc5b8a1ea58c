package com.lanbevo.waplink.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.model.PGMethodModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUtils {

    /**
     * Replaced in the constructor by the map AssetsUtils.loadFileMap builds from the resource
     * directory.
     */
    public HashMap assetsMap = new HashMap();
    /**
     * URLs starting with this prefix are served from local files by interceptRequest.
     */
    public String resourceHost = "http://resources.app.example";
    /**
     * Appended, with its two leading spaces, to the default user agent by configureWebView.
     */
    public String userAgentSuffix = "  termtype/rubikui";
    public static String goHomeAction = "go_home";




    public WebViewUtils(Context context) {

        assetsMap = AssetsUtils.loadFileMap(new File(AppWapLinkConfig.resourceDir));
    }

    /** 设置缓存模式*/
    public void configureWebView(WebView webView) {

        // JavaScript must be on for the javascript: URLs that WebJSUtils uses to call back into
        // the page; LOAD_NO_CACHE keeps loads from being served from the HTTP cache.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + userAgentSuffix);
        webView.getSettings().setBuiltInZoomControls(true);
    }

    //判断资源目录中是否存在所要加载的文件，如有则加载资源目录中的文件
    public WebResourceResponse interceptRequest(Context context, WebResourceResponse response, String url) throws IOException {
        // Only URLs with the resourceHost prefix are examined; for all others the given response
        // is returned unchanged.
        if (url.startsWith(resourceHost)) {
            url = Uri.parse(url).getPath();
            File file = new File(AppWapLinkConfig.resourceDir + url);
            // The URL path is appended to resourceDir, so resourceHost + "/css/a.css" maps to
            // resourceDir + "/css/a.css"; the canonical-path check serves only files inside
            // resourceDir, so a path that climbs out with ".." falls back to the given response.
            if (file.exists() && file.getCanonicalPath().startsWith(new File(AppWapLinkConfig.resourceDir).getCanonicalPath() + File.separator)) {
                InputStream is = new FileInputStream(file);
                // MIME type comes from the URL's extension, defaulting to text/css when unknown;
                // the encoding is always given as UTF-8.
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
                response = new WebResourceResponse(mime == null ? "text/css" : mime, "UTF-8", is);
            }
        }
        return response;
    }


    public void handleUrl(WebJSUtils jsUtils, WebView view, String url, Activity activity) {

        if (url.startsWith("rubik-x")) {//以rubik-x开头的url

            try {
                // The whole URL is percent-decoded first, then substring(8) drops the eight
                // characters of "rubik-x:", so "rubik-x:{...}" becomes "{...}".
                url = URLDecoder.decode(url, "UTF-8");//解码url

                url = url.substring(8);//去掉前面的rubik-x:

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            try {
                // Malformed JSON is only logged, and the page gets no reply.
                JSONObject json = new JSONObject(url);
                PGMethodModel methodModel = new PGMethodModel(json);

                dispatchMethod(jsUtils, methodModel);//分发
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith("intent://") || url.startsWith("alipays://")) {
            Intent intent = null;
            try {
                // Adding CATEGORY_BROWSABLE and clearing component and selector limits the launch
                // to activities that accept browsable intents, not a specific target named in the
                // URL.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // Request code -1 asks for no result; any parse or launch failure is logged and
                // the URL is not loaded.
                activity.startActivityIfNeeded(intent, -1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // All other URLs, including ordinary web links, are loaded into the same view.
            view.loadUrl(url);
        }
    }

    /**
     * 分发 js 调用事件
     *
     * @param methodModel
     */
    private void dispatchMethod(WebJSUtils jsUtils, PGMethodModel methodModel) {

        //显示等待弹出框
        if ("PluginLoadingDialogShowArrayArgu".equals(methodModel.methodName)) {
            // Names are matched exactly; a null or unknown methodName matches no branch and
            // nothing runs.
            jsUtils.showLoadingDialog(methodModel.callbackName);
        }
        //隐藏等待弹出框
        else if ("PluginLoadingDialogDismissArrayArgu".equals(methodModel.methodName)) {
            jsUtils.dismissLoadingDialog(methodModel.callbackName);
        }
        //显示警告信息弹出框
        else if ("PluginAlertDialogConfirmShowArrayArgu".equals(methodModel.methodName)) {
            jsUtils.showAlertDialog(methodModel.callbackName, methodModel.argument);
        }
        //显示选择（确认、取消）的弹出框
        else if ("PluginAlertDialogSelectBoxShowArrayArgu".equals(methodModel.methodName)) {
            jsUtils.showSelectBoxDialog(methodModel.callbackName, methodModel.argument);
        }
        //扫描二维码方法
        else if ("PluginQRCodeScanningArrayArgu".equals(methodModel.methodName)) {
            jsUtils.scanQRCode(methodModel.callbackName);
        }
        //日期选择
        else if ("PluginDateSelectorArrayArgu".equals(methodModel.methodName)) {
            jsUtils.selectDate(methodModel.callbackName, methodModel.argument);
        }
        //时间选择
        else if ("PluginTimeSelectorArrayArgu".equals(methodModel.methodName)) {
            jsUtils.selectTime(methodModel.callbackName, methodModel.argument);
        }
        //获取用户标识
        else if ("PluginGetUserOpenIDArrayArgu".equals(methodModel.methodName)) {
            jsUtils.getUserOpenId(methodModel.callbackName);
        }
        //微信支付
        else if ("PluginWXPayArrayArgu".equals(methodModel.methodName)) {
            jsUtils.wxPay(methodModel.callbackName, methodModel.argument);
        }
        //支付宝支付
        else if ("PluginAliPayArrayArgu".equals(methodModel.methodName)) {
            jsUtils.aliPay(methodModel.callbackName, methodModel.argument);
        }
        //照相接口
        else if ("PluginAccessCameraArgu".equals(methodModel.methodName)) {
            jsUtils.takePhoto(methodModel.callbackName);
        }
        //选取照片接口
        else if ("PluginAccessGalleryArgu".equals(methodModel.methodName)) {
            jsUtils.pickPhoto(methodModel.callbackName);
        }
        //设置Title bar
        else if ("PluginTitleBarArgu".equals(methodModel.methodName)) {
            jsUtils.setTitleBar(methodModel.callbackName, methodModel.argument);
        }
    }

}
