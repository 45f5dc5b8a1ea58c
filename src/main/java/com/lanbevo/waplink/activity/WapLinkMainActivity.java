/*
 * Hosts a hybrid H5 page in a WebView and keeps the header title and the back or home icon in step
 * with navigation. The URL comes from the launching intent, from onSuccess through
 * AppWapLinkContext, or from a push-address request made in onResume. The WebViewClient records
 * each started URL in history and swaps the page for an error image when a load error was
 * reported. It also sends every link click, and on API 11 and later every resource request,
 * through WebViewUtils. Back handling closes the screen on the home page or when there is no
 * history; otherwise it steps back one entry, or two when a payment gateway visit is found in
 * history.
 */
package com.lanbevo.waplink.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.waplink.R;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.a.AppWapLinkContext;
import com.lanbevo.waplink.a.WapLinkBI;
import com.lanbevo.waplink.utils.ViewUtils;
import com.lanbevo.waplink.utils.WebJSUtils;
import com.lanbevo.waplink.utils.WebViewUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 混合模式的H5界面
 */
public class WapLinkMainActivity extends BaseWapActivity
        implements AppWapLinkContext.ActivityMessageLife {


    String url;
    /**
     * Set by onReceivedError for any load error, not only 404. onPageStarted clears it, and
     * onPageFinished reads it to choose between webView and errorView.
     */
    Boolean error404 = false;   //默认不显示404

    /**
     * 界面标题名称
     */
    HashMap titles = new HashMap();

    /**
     * 打开的url历史
     */
    HashMap history = new HashMap();

    WebView webView;
    ImageView errorView;
    TextView titleView;

    /**
     * 右上角按钮
     */
    ImageButton rightButton;
    Button headerRightButton;
    ImageButton leftButton;
    ListView functionList;

    /**
     * 支付宝网关路径
     */
    String alipayGatewayUrl = "https://mapi.alipay.com/gateway.do";

    WebViewUtils webViewUtils;
    public static WebJSUtils jsUtils;

    /**
     * Read from the "from" extra in onResume, with -1 when the extra is absent.
     */
    int from;
    public static int fromSource = 0;

    /**
     * Static, so it is shared by every instance; updateNavigation sets it and goBack reads it.
     */
    public static Boolean isHome = false;

    /**
     * push参数
     */
    public static JSONObject pushData;

    @Override
    public void onSuccess(Object result) {
        // The result must be a String URL; any other type fails the cast. A blank URL is ignored
        // by loadUrl.
        reload((String) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_waplink_wap);
        // Runs before the views exist, because it only sets url. On restore, the Bundle goes to
        // WapLinkBI.initialize instead, and loadUrl below skips the load if url is still null.
        initUrl(savedInstanceState);

        initViews();
        initWebViews();
        loadUrl(url);
        Log.d("WapLinkMainActivity", "" + url);
    }

    /**
     * 初始化view
     */
    private void initViews() {
        webView = (WebView) findViewById(R.id.wb_main);
        errorView = (ImageView) findViewById(R.id.iv_error);
        titleView = (TextView) findViewById(R.id.tv_header_title);
        leftButton = (ImageButton) findViewById(R.id.ibtn_left_small);
        rightButton = (ImageButton) findViewById(R.id.ibtn_right_small);
        headerRightButton = (Button) findViewById(R.id.btn_header_right);
        functionList = (ListView) findViewById(R.id.lv_functions);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    private void initWebViews() {
        webViewUtils=new WebViewUtils(this);
        webViewUtils.configureWebView(webView);
        initChromeClient();
        initWebViewClient();
    }

    /**
     * 加载url
     *
     * @param url url
     */
    public void loadUrl(String url) {
        // Null, empty or whitespace-only URLs are ignored and the current page stays. Each
        // accepted load makes a new WebViewUtils and a new static WebJSUtils bound to this
        // WebView, so static users of jsUtils reach the instance made by the latest load.
        if (url != null && url.trim().length() > 0) {
            this.url = url;
            webViewUtils = new WebViewUtils(this);
            jsUtils = new WebJSUtils(this, webView);
            webView.setFindListener(new PageFindListener(this, this)); //设置查找监听器
            webView.loadUrl(this.url);

        }
    }


    /**
     * 初始化webviewclient
     */
    private void initWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                error404 = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // url must be updated before updateNavigation, because that method tests the
                // current url for the home action.
                history.put(url, "1");
                WapLinkMainActivity.this.url = url;
                error404 = false;
                showLoadingDialog();
                updateNavigation();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each load exactly one of webView and errorView is visible, chosen by
                // error404.
                webView.setVisibility(error404 ? View.GONE : View.VISIBLE);   //控制webview和errorView显示隐藏
                errorView.setVisibility(error404 ? View.VISIBLE : View.GONE);
                if (WapLinkMainActivity.this != null && !WapLinkMainActivity.this.isFinishing()) {
                    dismissLoadingDialog();
                }
                titleView.setText((CharSequence) titles.get(url));
            }

            /**
             * 对所有的超链接进行处理
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true below means the WebView never loads a link by itself; navigation
                // happens only through handleUrl. For a gateway link, a gateway entry already in
                // history is removed and the link is not passed on. Only when no such entry exists
                // does handleUrl get it.
                if (url.contains(alipayGatewayUrl)) {
                    Boolean alipayHandled = removeAlipayEntry();
                    if (!alipayHandled) webViewUtils.handleUrl(jsUtils, view, url, WapLinkMainActivity.this);
                } else {
                    webViewUtils.handleUrl(jsUtils, view, url, WapLinkMainActivity.this);
                }
                return true;
            }

            /**
             * 处理拦截
             *
             * @param view view
             * @param url  url
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = null;
                // Below API 11 this returns null and the WebView loads normally. Otherwise
                // interceptRequest may replace the default response; if it throws IOException, the
                // default response from super is returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    response = super.shouldInterceptRequest(view, url);
                    try {
                        response = webViewUtils.interceptRequest(WapLinkMainActivity.this, response, url);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return response;
            }
        });
    }

    /**
     * 移除支付宝里的url
     */
    final Boolean removeAlipayEntry() {
        // Returns at the first match, so the key set is not iterated after the removal and at most
        // one gateway entry is removed per call.
        for (Object obj : history.keySet()) {
            String url = (String) obj;
            if (url.contains(alipayGatewayUrl)) {
                history.remove(url);
                return true;
            }
        }
        return false;
    }


    /**
     * 更新状态栏按钮
     */
    public void updateNavigation() {
        // Resets the header to back button visible with the other controls hidden, then picks the
        // icon. A url containing WebViewUtils.goHomeAction counts as the home page.
        ViewUtils.setHidden(leftButton, false);
        ViewUtils.setHidden(headerRightButton, true);
        ViewUtils.setHidden(rightButton, true);
        ViewUtils.setListHidden(functionList, true);
        if (url.contains(WebViewUtils.goHomeAction)) {    //首页
            isHome = true;
            leftButton.setImageResource(R.drawable.bg_home_unselect);
        } else {    //否则
            isHome = false;
            leftButton.setImageResource(R.drawable.bg_back_unselect);
        }
    }

    /**
     * 初始化chromeClient，让titile启到作用
     */
    private void initChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titles.put(view.getUrl(), title);
                titleView.setText(title);
            }
        });
    }

    /**
     * 返回键
     */
    public void goBack() {
        // Example: on the home page, or on the first page with no history, back closes the
        // activity. If history held a gateway entry, goBackOrForward(-2) skips two pages, so the
        // gateway page is not shown again.
        if (isHome || !webView.canGoBack()) {
            finish();
        } else {
            Boolean alipayHandled = removeAlipayEntry();
            if (alipayHandled) {
                webView.goBackOrForward(-2);
            } else {
                webView.goBack();
            }
        }
    }


    /**
     * 初始Url，方便后面的刷新操作
     */
    private void initUrl(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            url = getIntent().getStringExtra("url");
        } else {
            WapLinkBI.initialize(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WapLinkBI.saveState(this, outState);
    }

    /**
     * 图片选取完毕后，返回图片url给web前端，成功码为200
     *
     * @param imageUrl 图片Url
     * @param callback html回调
     */
    public void sendImageResult(String imageUrl, String callback) {
        JSONObject result = new JSONObject();
        try {
            // 200 in "R" is the success code the web page expects; callJs receives the callback
            // name and this object.
            result.put("R", 200);
            result.put("imageUrl", imageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsUtils.callJs(callback, result);
    }

    public void reload(String url) {
        loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppWapLinkContext.setLifeListener(this);
        from = getIntent().getIntExtra("from", -1);
        // fromSource is 0 and a missing extra gives -1, so only an explicit from=0 starts the
        // request. Removing the extra stops the next resume from requesting again.
        if (fromSource == from) {
            getIntent().removeExtra("from");
            RequestBuilder requestBuilder = new RequestBuilder(this);
            //push通道地址
            requestBuilder.setApi("getPushAddress").putParam("access_id", getString(R.string.app_push_id))
                    .setParser(new RequestBuilder.RequestParse() {
                        @Override
                        public Object parse(JSONObject response) {
                            return parsePushAddress(response);
                        }

                        public String parsePushAddress(JSONObject response) {
                            // optString gives an empty string when the key is missing, and loadUrl
                            // then ignores that empty URL.
                            return response.optString("push_address");
                        }
                    })
                    .setFinishListener(new RequestBuilder.RequestFinish() {
                        @Override
                        public void onFinish(Object object) {
                            // After loading the push address, the "push" extra is parsed as JSON
                            // and sent to the page; if the extra is missing or not valid JSON, it
                            // is silently skipped.
                            loadUrl(object.toString());
                            try {
                                jsUtils.sendJsonResult(new JSONObject(getIntent().getStringExtra("push")));
                            } catch (Exception ignored) {
                            }
                        }
                    }).loadData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering while paused means context callbacks such as onSuccess reach only the
        // activity in the foreground.
        AppWapLinkContext.clearLifeListener();
    }

    @Override
    public int getState() {
        return AppWapLinkConfig.wapMainState;
    }

    /**
     * 当从推送跳转界面时需要，将推送参数直接返回给App层。
     */
    @Override
    public void release() {
        // pushData is static and is sent as it stands, so it carries whatever value it was last
        // given.
        jsUtils.sendJsonResult(pushData);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {    //监听手机返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }

    /**
     * 网页搜索监听器
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static class PageFindListener implements WebView.FindListener {
        final WapLinkMainActivity activity;
        private Context context;

        public PageFindListener(WapLinkMainActivity activity, Context context) {
            this.activity = activity;
            this.context = context;
        }

        @Override
        public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
            // 查找结果不做处理
        }
    }
}
