/*
 * Uploads one image file to the uploadImage api through an AppHttpFileRequest that reports back to
 * this adapter. parseResponse picks out imageUrl. onResult hides the target's loading dialog and
 * passes the url, together with the page's callback name, to WapLinkMainActivity.sendImageResult.
 * Call setParams before start so that the file and the callback name are set.
 */
package com.lanbevo.waplink.task;

import com.lanbevo.httpclient.adapter.AppHttpFileRequest;
import com.lanbevo.httpclient.net.RequestCallBackAdapter;
import com.lanbevo.waplink.activity.BaseWapActivity;
import com.lanbevo.waplink.activity.WapLinkMainActivity;

import java.io.File;

import org.json.JSONObject;

/**
 * 上传图片（接口 uploadImage），成功后把图片地址返回给页面
 */
public class FileUpdateTask extends RequestCallBackAdapter {
    private AppHttpFileRequest fileRequest;
    /**
     * Name of the callback on the page side. It is returned unchanged together with the image url.
     */
    private String callback;

    /**
     * The target must be a WapLinkMainActivity, because onResult casts it to that type.
     */
    public FileUpdateTask(BaseWapActivity activity, BaseWapActivity target) {
        super(activity, target);
        fileRequest = new AppHttpFileRequest(activity, this);
        fileRequest.setApiName("uploadImage");
    }

    public FileUpdateTask setParams(String path, String callback) {
        fileRequest.addFile(new File(path));
        this.callback = callback;
        return this;
    }

    public void start() {
        fileRequest.startRequest();
    }

    @Override
    public void onResult(Object result) {
        ((BaseWapActivity) target).dismissLoadingDialog();
        ((WapLinkMainActivity) target).sendImageResult((String) result, callback);
    }

    @Override
    public Object parseResponse(JSONObject resp) {
        // A missing imageUrl gives "" rather than null.
        return resp.optString("imageUrl");
    }
}
