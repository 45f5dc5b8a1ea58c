/*
 * Robolectric tests of the H5 container activity, each built on the local test server's index
 * page, with its WebView clients driven directly as the page or the user would. Page calls go
 * through call, which builds the rubik-x: bridge url. Answers come back as javascript: urls
 * calling the page's callback and are read with getLastLoadedUrl. Screens the page starts, such as
 * the scanner and the pay entry, are built as separate activities, and their results are fed back
 * through receiveResult or reach the page on their own. The last tests cover pages read from the
 * resource directory and the placeholder screen for a function with no page.
 */
package com.lanbevo.waplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.Result;
import com.lanbevo.patient.AppTests;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.activity.BarCodeActivity;
import com.lanbevo.waplink.activity.BarCodeFragment;
import com.lanbevo.waplink.activity.WapBuildingActivity;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.lanrelor.gd.gdyxyfsyy.patient.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class WapLinkMainActivityTest {
    /**
     * Address on the loopback interface where AppTests.startServer serves the H5 files.
     */
    static final String PAGE = "http://127.0.0.1:18260/files/h5/index.html";

    WapLinkMainActivity activity;
    WebView webView;

    @Before
    public void setUp() {
        AppTests.startServer();
        // setup runs create, start and resume, so the WebView has already been asked to load PAGE
        // when a test begins.
        activity = Robolectric.buildActivity(WapLinkMainActivity.class, new Intent().putExtra("url", PAGE)).setup().get();
        webView = (WebView) activity.findViewById(R.id.wb_main);
    }

    @Test
    public void opensPageWithItsTitleAndGoesBackThroughHistory() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        // The chrome client's title callback is called by hand, and the header must show whatever
        // title the page reports.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "H5 1.1");
        assertEquals("H5 1.1", ((TextView) activity.findViewById(R.id.tv_header_title)).getText().toString());

        // With history, the header's back button goes back one page in the WebView. Without
        // history, the same button finishes the activity.
        shadowOf(webView).setCanGoBack(true);
        activity.findViewById(R.id.ibtn_left_small).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        shadowOf(webView).setCanGoBack(false);
        activity.findViewById(R.id.ibtn_left_small).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanAnswersThePageCallbackWithTheCode() {
        call("PluginQRCodeScanningArrayArgu", "{}");
        // The scan plugin starts BarCodeActivity for a result.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(BarCodeActivity.class.getName(), scan.getComponent().getClassName());

        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, scan).setup().get();
        BarCodeFragment fragment = (BarCodeFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.scanner_fragment);
        // The fragment's a method gets a ZXing Result whose text is the code, as a decode would
        // deliver it. The scanner then finishes with the code in its result.
        fragment.a(new Result("A0001", null, null, null));
        assertTrue(scanner.isFinishing());
        shadowOf(activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppTests.await();
        // Here R is the number 200, not a string as in the pay answers.
        assertEquals("javascript:answer({\"R\":200,\"code\":\"A0001\"})", shadowOf(webView).getLastLoadedUrl());

        // a scanned address keeps its %20: the WebView decodes %xx in a javascript: url before running it
        call("PluginQRCodeScanningArrayArgu", "{}");
        scan = shadowOf(activity).getNextStartedActivity();
        // A RESULT_OK intent with a barcode extra is built by hand, skipping the scanner screen.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("barcode", "https://h.example/?q=a%20b"));
        AppTests.await();
        // Uri.decode undoes one round of %xx as the WebView would, so %20 survives only if the
        // loaded url encoded the percent sign. The JSON writer escapes the slashes as \/.
        assertEquals("javascript:answer({\"R\":200,\"code\":\"https:\\/\\/h.example\\/?q=a%20b\"})",
                Uri.decode(shadowOf(webView).getLastLoadedUrl()));
    }

    @Test
    public void weChatPayWithoutWeChatAnswers100AndThePayResultReachesThePage() {
        // The pay call names an app id and prepay id. With no pay app on the Robolectric device,
        // the answer is code 100 with R as the string "200".
        call("PluginWXPayArrayArgu", "{\"appid\":\"wx01\",\"prepayid\":\"p1\"}");
        AppTests.await();
        assertEquals("javascript:answer({\"R\":\"200\",\"code\":100})", shadowOf(webView).getLastLoadedUrl());

        // Building WXPayEntryActivity with wx_err_code 0 plays the pay app returning, and that
        // code reaches the same page callback.
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtra("wx_err_code", 0)).setup();
        AppTests.await();
        assertEquals("javascript:answer({\"R\":\"200\",\"code\":0})", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void bundlePagesAreServedFromTheResourceDir() throws Exception {
        // The file is written under AppWapLinkConfig.resourceDir first, so the request has
        // something to serve.
        File page = new File(AppWapLinkConfig.resourceDir, "guide/index.html");
        page.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(page);
        out.write("<title>就医指南</title>".getBytes("UTF-8"));
        out.close();

        // The path after the resources host, guide/index.html, picks the file. The go_home query
        // does not change which file is read.
        WebResourceResponse response = shadowOf(webView).getWebViewClient()
                .shouldInterceptRequest(webView, "http://resources.app.example/guide/index.html?go_home");
        // The \A delimiter makes Scanner return the whole stream as one token.
        assertEquals("<title>就医指南</title>", new Scanner(response.getData(), "UTF-8").useDelimiter("\\A").next());
    }

    @Test
    public void functionWithoutPageShowsBuildingPageWithItsTitle() {
        // The header text comes from the title extra.
        Activity building = Robolectric.buildActivity(WapBuildingActivity.class, new Intent().putExtra("title", "周边")).setup().get();
        assertEquals("周边", ((TextView) building.findViewById(R.id.tv_header_title)).getText().toString());
        building.findViewById(R.id.ibtn_left_small).performClick();
        assertTrue(building.isFinishing());
    }

    /** The page navigates to a rubik-x: url, as its bridge script does. */
    private void call(String method, String argument) {
        try {
            // The argument is spliced in as raw JSON, so it must be valid JSON itself, such as {}
            // for none.
            String json = "{\"methodName\":\"" + method + "\",\"callbackName\":\"answer\",\"argument\":" + argument + "}";
            // URLEncoder uses form encoding and would turn spaces into +, but the JSON these tests
            // send has no spaces.
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "rubik-x:" + URLEncoder.encode(json, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this wrap only spares callers the checked exception.
            throw new RuntimeException(e);
        }
    }
}
