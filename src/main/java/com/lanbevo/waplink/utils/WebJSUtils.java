/*
 * Bridges calls from a page's JavaScript to native features: dialogs, date and time pickers, QR
 * scanning, camera and gallery, login lookup, payment and the title bar. Each feature receives the
 * name of a page function to call back. Results go back as a JSON object with "R" plus feature
 * fields, handed to callJs, which posts a javascript: URL to the WebView on the handler's thread.
 * Flows that start another activity pass a request code and the callback name as tag to
 * BaseWapActivity.startActivityForResultWithTag, and intentListener routes each result by that
 * code. Payment and photo upload read their callback name from fields instead, so a later call of
 * the same kind replaces an earlier pending one.
 */
package com.lanbevo.waplink.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TimePicker;

import com.android.camera.Crop;
import com.bumptech.glide.Glide;
import com.lanbevo.httpclient.utils.DateUtils;
import com.lanbevo.lanrelor.rubikpay.utils.PayFinishCallBack;
import com.lanbevo.waplink.R;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.a.AppWapLinkContext;
import com.lanbevo.waplink.activity.BarCodeActivity;
import com.lanbevo.waplink.activity.BaseWapActivity;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.lanbevo.waplink.adapter.ListItemFunctionsAdapter;
import com.lanbevo.waplink.model.ListItemTitleBarFunction;
import com.lanbevo.waplink.model.PluginTitleBarModel;
import com.lanbevo.waplink.model.WXPayModel;
import com.lanbevo.waplink.task.FileUpdateTask;
import com.lanbevo.waplink.widget.DialogHelper;
import com.ui.rubik.a.AppUIContexts;

import java.io.File;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJSUtils {
    /**
     * Fixed file URI set in the constructor and shared by every photo flow: the camera writes to
     * it, the crop steps take it as an argument, and the request-code 10 branch decodes from its
     * path.
     */
    Uri photoUri;
    /**
     * Holds the image last decoded from photoUri in the request-code 10 branch; it is kept after
     * the upload task starts.
     */
    public Bitmap bitmap;
    /**
     * Directory given to BitmapUtils.saveBitmap: the configured image directory with a trailing
     * separator.
     */
    final static String tempDir = AppWapLinkConfig.imageDir + File.separator;
    /**
     * A Handler built without a Looper binds to the constructing thread, so this object must be
     * created on a thread with a looper, normally the main thread, where the posted WebView calls
     * then run.
     */
    private Handler handler = new Handler();
    WebView webView;
    Context context;
    /**
     * Read by sendCodeResult for every payment result; wxPay and aliPay both overwrite it, so only
     * the most recent payment's callback is answered.
     */
    private String payCallbackName;
    private String aliPayCallbackName;

    /**
     * Callback for the photo upload in the request-code 10 branch; takePhoto and pickPhoto set it
     * before starting their activity.
     */
    String pendingCallbackName;

    /**
     * Registers intentListener only when the context is a BaseWapActivity; most feature methods
     * cast context to BaseWapActivity or WapLinkMainActivity, so they need such a context to work.
     */
    public WebJSUtils(Context context, WebView webView) {

        this.context = context;
        this.webView = webView;

        photoUri = Uri.parse("file:///sdcard/temp.jpg");

        if (context instanceof BaseWapActivity) {
            BaseWapActivity baseWapActivity = (BaseWapActivity) context;
            // Without this registration, results for scan, login, camera and gallery never reach
            // intentListener.
            baseWapActivity.setResultListener(intentListener);
        }
    }

    /**
     * 显示加载等待弹出框
     *
     * @param callbackName
     */
    public void showLoadingDialog(String callbackName) {

        // A single loading dialog is tracked globally in AppWapLinkContext.currentDialog; an
        // existing one is dismissed first, so repeated shows leave only one dialog on screen. The
        // callback name is not used.
        if (AppWapLinkContext.currentDialog != null) {
            AppWapLinkContext.currentDialog.dismiss();
            AppWapLinkContext.currentDialog = null;
        }

        AppWapLinkContext.currentDialog = DialogHelper.createLoadingDialog(context);
        AppWapLinkContext.currentDialog.show();
    }

    /**
     * 隐藏加载等待弹出框
     *
     * @param callbackName
     */
    public void dismissLoadingDialog(String callbackName) {

        // Does nothing when no dialog is tracked; clearing the field lets the next show start
        // fresh.
        if (AppWapLinkContext.currentDialog != null) {
            AppWapLinkContext.currentDialog.dismiss();
            AppWapLinkContext.currentDialog = null;
        }
    }

    /**
     * 显示警告信息弹出框
     *
     * @param callbackName
     * @param arguJson
     */
    public void showAlertDialog(String callbackName, JSONObject arguJson) {

        // optString never returns null, so missing title, content or button text reach
        // DialogHelper as empty strings.
        String title = arguJson.optString("title");
        String content = arguJson.optString("content");
        String confirmButtonTitle = arguJson.optString("button");

        // The listener answers callbackName with alert_status once a button is pressed; nothing is
        // sent if the dialog closes another way.
        Dialog alertDialog = DialogHelper.createAlertDialog(context, title, content,
                new DefaultDialogListener(this, callbackName), confirmButtonTitle);
        alertDialog.show();
    }

    /**
     * 显示选择（确认、取消）弹出框
     *
     * @param callbackName
     * @param arguJson
     */
    public void showSelectBoxDialog(String callbackName, JSONObject arguJson) {

        String title = arguJson.optString("title");
        String content = arguJson.optString("content");
        String leftButtonTitle = arguJson.optString("left_button");
        String rightButtonTitle = arguJson.optString("right_button");

        // Both buttons get their own DefaultDialogListener for the same callback, which tells them
        // apart only by the which argument; the right title is passed before the left title.
        Dialog selectBoxDialog = DialogHelper.createTwoButtonAlertDialog(context, title, content,
                new DefaultDialogListener(this, callbackName), new DefaultDialogListener(this, callbackName),
                rightButtonTitle, leftButtonTitle);
        selectBoxDialog.show();
    }

    /**
     * 扫描二维码方法
     *
     * @param callbackName
     */
    public void scanQRCode(String callbackName) {

        // Request code 1000 with the callback name as tag routes the result to the 1000 branch of
        // intentListener, which reads the "barcode" extra.
        Intent intent = new Intent();
        intent.setClass(context, BarCodeActivity.class);
        ((BaseWapActivity) context).startActivityForResultWithTag(intent, 1000, callbackName);
    }

    /**
     * 打开相机
     */
    public void takePhoto(String callbackName) {

        // Stored before launching because the upload step reads its callback from this field, not
        // from the result tag.
        pendingCallbackName = callbackName;

        // EXTRA_OUTPUT makes the camera write the image to photoUri, so the 1002 branch works from
        // that file rather than from returned data.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        ((BaseWapActivity) context).startActivityForResultWithTag(intent, 1002, callbackName);
    }

    /**
     * 选择照片
     */
    public void pickPhoto(String callbackName) {

        pendingCallbackName = callbackName;

        // setAction replaces ACTION_PICK with ACTION_GET_CONTENT, so the chooser lists content
        // sources filtered to image types; the 1003 branch reads the chosen URI from
        // data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        ((BaseWapActivity) context).startActivityForResultWithTag(
                Intent.createChooser(intent, context.getString(R.string.pick_photo)), 1003, callbackName);
    }

    /**
     * 日期选择
     *
     * @param callbackName
     * @param arguJson
     */
    public void selectDate(String callbackName, JSONObject arguJson) {

        // The picker opens on today's date unless a non-blank "date" argument is parsed by
        // DateUtils.parseDate.
        Calendar instance = Calendar.getInstance();
        String dateStr = arguJson.optString("date");
        if (dateStr != null && dateStr.trim().length() > 0) {
            instance.setTime(DateUtils.parseDate(dateStr));
        }

        // The listener reuses the same Calendar, so only year, month and day change; monthOfYear
        // is zero-based like Calendar.MONTH and is stored unchanged before DateUtils.formatDate
        // formats it.
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, monthOfYear);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String date = DateUtils.formatDate(instance.getTime());

                JSONObject result = new JSONObject();
                try {
                    result.put("R", "200");
                    result.put("date", date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs only when a date is chosen; cancelling the dialog sends nothing to the
                // page.
                callJs(callbackName, result);
            }
        }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * 时间选择
     *
     * @param callbackName
     * @param arguJson
     */
    public void selectTime(String callbackName, JSONObject arguJson) {

        Calendar instance = Calendar.getInstance();
        String timeStr = arguJson.optString("time");
        if (timeStr != null && timeStr.trim().length() > 0) {
            instance.setTime(DateUtils.parseTime(timeStr));
        }

        // Initial hour and minute come from now or from a non-blank "time" argument; the last
        // constructor argument true opens the picker in 24-hour mode, matching the HH:mm string
        // sent back.
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                instance.setTimeInMillis(System.currentTimeMillis());
                instance.set(Calendar.HOUR_OF_DAY, hourOfDay);
                instance.set(Calendar.MINUTE, minute);
                instance.set(Calendar.SECOND, 0);
                instance.set(Calendar.MILLISECOND, 0);

                // Built from the picker values rather than the Calendar: hour 9 and minute 5 give
                // "09:05", hour 18 and minute 30 give "18:30".
                String time = padTwoDigits(hourOfDay) + ":" + padTwoDigits(minute);

                JSONObject result = new JSONObject();
                try {
                    result.put("R", "200");
                    result.put("time", time);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callJs(callbackName, result);
            }
        }, instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), true);

        // Tapping outside closes the picker without any callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 获取用户标识接口调用
     */
    public void getUserOpenId(String callbackName) {

        // When not logged in and a login activity class is set, login runs under request code 1001
        // and the 1001 branch answers with openid and session token; otherwise the stored openid
        // is sent at once.
        if (!AppWapLinkContext.isLoggedIn() && AppWapLinkContext.getActivityClass() != null) {
            Intent intent = new Intent(context, AppWapLinkContext.getActivityClass());
            ((BaseWapActivity) context).startActivityForResultWithTag(intent, 1001, callbackName);

        } else {
            // If no openid is stored here, the page gets no callback at all.
            if (AppWapLinkContext.getOpenId() != null) {
                JSONObject result = new JSONObject();
                try {
                    result.put("R", "200");
                    result.put("user_openid", AppWapLinkContext.getOpenId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callJs(callbackName, result);
            }
        }
    }

    /**
     * 打开微信支付接口调用
     *
     * @param callbackName
     * @param arguJson
     */
    public void wxPay(String callbackName, JSONObject arguJson) {

        // WXPayModel reads the payment fields from the JSON argument; if the client is missing,
        // WeiXinUtils reports code 100 through WapLinkMainActivity.jsUtils, not through this
        // instance.
        WXPayModel wXPayModel = new WXPayModel(arguJson);

        this.payCallbackName = callbackName;
        //微信
        WeiXinUtils.pay(context, wXPayModel);

    }

    /**
     * 打开支付宝支付接口调用
     *
     * @param callbackName
     * @param arguJson
     */

    public void aliPay(String callbackName, JSONObject arguJson) {

        // Both fields receive the callback; payCallbackName is the one sendCodeResult reads when
        // onPayFinish delivers the result code.
        this.payCallbackName = this.aliPayCallbackName = callbackName;

        // The signed order string from the page goes to ALiPayUtils as is; a missing "sign"
        // becomes an empty string.
        String sign = arguJson.optString("sign");

        //阿里
        ALiPayUtils.pay((BaseWapActivity) context, sign, new PayFinishCallBack() {
            @Override
            public void onPayFinish(int code) {
                onPayResult(code);
            }
        });
    }

    /**
     * Receives every activity result routed by BaseWapActivity; property is the tag passed to
     * startActivityForResultWithTag, which this class always sets to the page callback name.
     */
    BaseWapActivity.IntentInterface intentListener = new BaseWapActivity.IntentInterface() {
        @Override
        public void onResult(int requestCode, int resultCode, Intent data, String property) {

            try {
                JSONObject result = new JSONObject();
                // Only RESULT_OK results are processed; the one exception is a cancelled login
                // under 1001, which calls goBack on the context cast to WapLinkMainActivity
                // instead of answering the page.
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        // Decodes the image written to photoUri, marks the upload as started,
                        // saves the bitmap under tempDir and starts a FileUpdateTask with the
                        // saved file and pendingCallbackName.
                        case 10:
                            if (photoUri != null) {
                                bitmap = BitmapFactory.decodeFile(photoUri.getPath());

                                ViewUtils.onUploadStart((BaseWapActivity) context);

                                //上传图片
                                FileUpdateTask task = new FileUpdateTask((BaseWapActivity) context, (BaseWapActivity) context).setParams(
                                        BitmapUtils.saveBitmap(bitmap, tempDir), pendingCallbackName);

                                task.start();
                            }
                            break;
                        case 1000://二维码扫描结束后
                            // Requires data and its extras to be present; the scanned text arrives
                            // under the "barcode" extra.
                            String resultUrl = data.getExtras().getString("barcode");
                            // R is the number 200 here, while the other replies in this class send
                            // the string "200".
                            result.put("R", 200);
                            result.put("code", resultUrl);

                            callJs(property, result);
                            break;
                        case 1001://获取OpenID后
                            try {
                                // openid and session token are read from AppWapLinkContext at the
                                // moment the login activity returns.
                                result.put("R", "200");
                                result.put("user_openid", AppWapLinkContext.getOpenId());
                                result.put("user_session", AppWapLinkContext.getToken());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            callJs(property, result);
                            break;
                        case 1002:// 拍照后
                            // The crop is built on the file the camera wrote to photoUri.
                            Crop crop = new Crop(photoUri);
                            crop.a(photoUri).a(200, 200).a((BaseWapActivity) context);
                            break;
                        case 1003: // 本地照片中选取照片
                            //从文件中创建uri
                            Uri uri = data.getData();
                            // PickUtils.getPath turns the chosen content URI into a file path,
                            // which must be non-null for new File to succeed.
                            String path = PickUtils.getPath(context, uri);
                            crop = new Crop(Uri.fromFile(new File(path)));
                            crop.a(photoUri).a(200, 200).a((BaseWapActivity) context);
                        default:
                            break;
                    }
                } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1001) {
                    ((WapLinkMainActivity) context).goBack();
                }
            } catch (JSONException e) {
                // Only JSONException is caught; any other exception from a branch reaches the
                // caller of onResult.
                e.printStackTrace();
            }
        }
    };

    /**
     * Static nested listener that keeps its owning WebJSUtils in origin and sends the button
     * result to callbackName through origin.callJs.
     */
    public static class DefaultDialogListener implements DialogInterface.OnClickListener {

        String callbackName;
        final WebJSUtils origin;

        public DefaultDialogListener(WebJSUtils origin, String callbackName) {
            this.origin = origin;
            this.callbackName = callbackName;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            boolean alertStatus = false;
            // Only the negative button gives alert_status true; positive, neutral and any other
            // value give false.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                alertStatus = true;
            }

            JSONObject result = new JSONObject();
            try {
                result.put("R", "200");
                result.put("alert_status", alertStatus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            origin.callJs(callbackName, result);
        }

    }

    /**
     * Sends a payment result code to payCallbackName; when no payment has set that name it is null
     * and callJs drops the call.
     */
    public void sendCodeResult(int code) {

        JSONObject result = new JSONObject();
        try {
            result.put("R", "200");
            result.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        callJs(payCallbackName, result);
    }

    public void onPayResult(int code) {
        sendCodeResult(code);
    }

    /**
     * Always targets a page function named getJson rather than a stored callback name.
     */
    public void sendJsonResult(JSONObject result) {

        callJs("getJson", result);
    }

    /**
     * The name check and the load both run inside the posted Runnable on the handler's thread; a
     * null or empty result sends nothing, so callbacks reached through here always get a non-empty
     * object.
     */
    public void callJs(String method, JSONObject result) {
        final String mMethod = method;
        final JSONObject mResult = result;

        handler.post(new Runnable() {
            @Override
            public void run() {

                if (mMethod == null || mMethod.trim().length() <= 0) {
                    return;
                }

                // Example: method cb with {"R":"200","v":"50%"} loads
                // javascript:cb({"R":"200","v":"50%25"}), and the page receives "50%" again after
                // the WebView decodes it.
                if (mResult != null && mResult.length() > 0) {
                    //WebView 执行前会解码地址中的 %xx，先把 % 转义，页面收到的才是原文
                    webView.loadUrl("javascript:" + mMethod + "(" + mResult.toString().replace("%", "%25") + ")");
                }
            }
        });
    }

    /**
     * Same posting and name check as callJs, but calls the page function with no arguments; the
     * title bar buttons use it.
     */
    public void callJsWithoutArgs(String method) {
        final String mMethod = method;

        handler.post(new Runnable() {
            @Override
            public void run() {

                if (mMethod == null || mMethod.trim().length() <= 0) {
                    return;
                }
                webView.loadUrl("javascript:" + mMethod + "()");
            }
        });
    }


    /**
     * 设置Title bar接口调用
     *
     * @param callbackName
     * @param arguJson
     */
    public void setTitleBar(String callbackName, JSONObject arguJson) {

        // The number of functions picks the right-side behaviour: exactly one means the button
        // calls it directly, more than one means the button toggles a dropdown list of functions,
        // and zero leaves the right side untouched.
        PluginTitleBarModel titleBarModel = new PluginTitleBarModel(arguJson);

        // Views are looked up in the activity's current layout, so context must be an Activity
        // whose layout contains them.
        final ImageButton ibtn_left = (ImageButton) ((Activity) context).findViewById(R.id.ibtn_left_small);
        final ImageButton ibtn_right_small = (ImageButton) ((Activity) context).findViewById(R.id.ibtn_right_small);
        final Button btn_right_big = (Button) ((Activity) context).findViewById(R.id.btn_header_right);
        //下拉菜单
        final ListView lv_functions = (ListView) ((Activity) context).findViewById(R.id.lv_functions);

        ((WapLinkMainActivity) context).updateNavigation();
        if (titleBarModel.functions.size() == 1) {

            // Type "1" shows the text button with rightButtonContent as its label and hides the
            // image button; type "2" does the reverse; any other type leaves both as they were.
            if ("1".equals(titleBarModel.rightButtonType)) {
                ViewUtils.setGone(btn_right_big, false);
                ViewUtils.setGone(ibtn_right_small, true);
                btn_right_big.setText(titleBarModel.rightButtonContent);

                btn_right_big.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The function name is read at click time from the model captured by this
                        // listener.
                        String functionName = titleBarModel.functions.get(0).functionName;
                        callJsWithoutArgs(functionName);
                    }
                });
            } else if ("2".equals(titleBarModel.rightButtonType)) {

                ViewUtils.setGone(btn_right_big, true);
                ViewUtils.setGone(ibtn_right_small, false);

                // The image is loaded by Glide from rightButtonContent, showing the placeholder
                // drawable until it arrives.
                Glide.with(AppUIContexts.getContext()).load(titleBarModel.rightButtonContent).placeholder(R.drawable.ico_waplink_function).into(ibtn_right_small);
                ibtn_right_small.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String functionName = titleBarModel.functions.get(0).functionName;
                        callJsWithoutArgs(functionName);
                    }
                });
            }
        } else if (titleBarModel.functions.size() > 1) {

            if ("1".equals(titleBarModel.rightButtonType)) {

                ViewUtils.setGone(btn_right_big, false);
                ViewUtils.setGone(ibtn_right_small, true);

                btn_right_big.setText(titleBarModel.rightButtonContent);

                btn_right_big.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the dropdown: hides it when visible, otherwise shows it.
                        ViewUtils.setHidden(lv_functions, lv_functions.getVisibility() == View.VISIBLE);
                    }
                });
            } else if ("2".equals(titleBarModel.rightButtonType)) {

                ViewUtils.setGone(btn_right_big, true);
                ViewUtils.setGone(ibtn_right_small, false);

                Glide.with(AppUIContexts.getContext()).load(titleBarModel.rightButtonContent).placeholder(R.drawable.ico_waplink_function).into(ibtn_right_small);
                ibtn_right_small.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.setHidden(lv_functions, lv_functions.getVisibility() == View.VISIBLE);
                    }
                });
            }

            // The adapter and item listener are installed only when there is more than one
            // function.
            ListItemFunctionsAdapter functionsAdapter = new ListItemFunctionsAdapter(context, titleBarModel.functions);
            lv_functions.setAdapter(functionsAdapter);

            lv_functions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tapped item calls its function without arguments and then hides the
                    // dropdown.
                    final ListItemTitleBarFunction function = (ListItemTitleBarFunction) lv_functions.getItemAtPosition(position);
                    String functionName = function.functionName;
                    callJsWithoutArgs(functionName);
                    ViewUtils.setHidden(lv_functions, true);
                }
            });
        }

        if ("1".equals(titleBarModel.leftButtonType)) {
            // isHome is a static flag on the main activity: "1" clears it and shows the back icon,
            // "2" sets it and shows the home icon.
            WapLinkMainActivity.isHome = false;
            ViewUtils.setGone(ibtn_left, false);
            ibtn_left.setImageResource(R.drawable.bg_back_unselect);
        } else if ("2".equals(titleBarModel.leftButtonType)) {
            WapLinkMainActivity.isHome = true;
            ViewUtils.setGone(ibtn_left, false);
            ibtn_left.setImageResource(R.drawable.bg_home_unselect);
        } else if ("0".equals(titleBarModel.leftButtonType)) {

            // Type "0" hides the left button without touching isHome; any other value leaves the
            // left button unchanged.
            ViewUtils.setGone(ibtn_left, true);
        }
    }

    /**
     * Left-pads a one-character number with zero: 7 gives "07" and 12 stays "12"; -5 already has
     * two characters and stays "-5".
     */
    private String padTwoDigits(int number) {
        String result = "" + number;
        if (result.length() == 1) {
            result = "0" + result;
        }
        return result;
    }
}
