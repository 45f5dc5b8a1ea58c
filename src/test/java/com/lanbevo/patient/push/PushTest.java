/*
 * Robolectric tests of push handling: push broadcasts a pass-through message intent to the app,
 * and each test checks what came of it, whether a notification, a logout or a push registration.
 * The first test sends a notification's content intent and builds the activity it started, to see
 * which payload reaches the page script. The third drives a page bridge call through the login
 * screen and back to the page. setUp starts the local test server before each test and clears the
 * page life listener.
 */
package com.lanbevo.patient.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.lanbevo.patient.AppTests;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.waplink.R;
import com.lanbevo.waplink.a.AppWapLinkContext;
import com.lanbevo.waplink.activity.WapLinkMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Application and notification service of the Robolectric runtime, fetched again before each
     * test so no test sees another's shadow state.
     */
    Application app;
    NotificationManager notifications;

    @Before
    public void setUp() {
        AppTests.startServer();
        AppWapLinkContext.clearLifeListener(); // no H5 page left in front by another test
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messageWithUrlShowsNotificationWhoseTapOpensThePushPageWithItsPayload() throws Exception {
        // Kept in a variable because the page must receive exactly this text as the argument of
        // getJson.
        String extra = "{\"action\":\"report\",\"id\":\"7\",\"url\":\"report\",\"report_no\":\"R7\"}";
        push("检查报告", "您的检查报告已出", extra);
        push("化验单", "您的化验单已出", "{\"action\":\"report\",\"id\":\"8\",\"url\":\"lab\"}");   // a newer one before the tap

        // The expected id is adler32Hash of the action followed by the id, "report" + "7". The
        // second message hashes "report8", so the first notification still holds its own text
        // after it.
        Notification notification = shadowOf(notifications).getNotification(NotificationHelper.adler32Hash("report7"));
        assertEquals("您的检查报告已出", shadowOf(notification).getContentText().toString());
        // Sending the content intent plays the user's tap, and the activity it starts is read back
        // from the shadow application.
        notification.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WapLinkMainActivity.class.getName(), open.getComponent().getClassName());

        // Built from the same intent the tap started, so the page reads the extras the
        // notification packed.
        WapLinkMainActivity page = Robolectric.buildActivity(WapLinkMainActivity.class, open).setup().get();
        AppTests.await();
        WebView webView = (WebView) page.findViewById(R.id.wb_main);
        // The first message's custom content reaches getJson through a javascript: url, not the
        // newer one's.
        assertEquals("javascript:getJson(" + extra + ")", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loggedOutRemindLogsTheUserOut() {
        // A session is set first so the assertions can see it cleared.
        UserUtils.setToken("t1");
        UserUtils.setLoggedIn(true);
        push("登录提醒", "您的账号已在其他设备登录", "{\"action\":\"LoggedOutRemind\",\"id\":\"1\"}");

        assertFalse(UserUtils.isLoggedIn());
        assertEquals("", UserUtils.getToken());
        // A logout message leaves no notification at all.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void pageAsksForTheUserLoginThenRegistersPushWithTheServersAccount() throws Exception {
        // With no session, the bridge call needs a login first.
        UserUtils.clearSession(app);
        WapLinkMainActivity page = Robolectric.buildActivity(WapLinkMainActivity.class,
                new Intent().putExtra("url", "http://127.0.0.1:18260/files/h5/push.html")).setup().get();
        WebView webView = (WebView) page.findViewById(R.id.wb_main);
        String call = "{\"methodName\":\"PluginGetUserOpenIDArrayArgu\",\"callbackName\":\"answer\"}";
        // A bridge call is a rubik-x: url followed by the URL-encoded JSON naming the plugin
        // method and the page callback. Calling shouldOverrideUrlLoading directly plays the page
        // navigating to it.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "rubik-x:" + URLEncoder.encode(call, "UTF-8"));

        // The page opens the login screen for a result, and this intent is reused below so the
        // result is matched to it.
        Intent open = shadowOf(page).getNextStartedActivity();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, open).setup().get();
        ((EditText) login.findViewById(com.lanbevo.patient.lib.R.id.ettv_username)).setText("13800000000");
        ((EditText) login.findViewById(com.lanbevo.patient.lib.R.id.ettv_password)).setText("123456");
        login.findViewById(com.lanbevo.patient.lib.R.id.btn_submit).performClick();
        AppTests.await();
        // Robolectric builds each activity on its own, so the login's result code and intent are
        // handed back to the page by hand.
        shadowOf(page).receiveResult(open, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        AppTests.await();

        // The callback gets R as the string "200", the openid expected for this account and the
        // token UserUtils now holds.
        assertEquals("javascript:answer({\"R\":\"200\",\"user_openid\":\"oPatient13800000000\",\"user_session\":\"" + UserUtils.getToken() + "\"})",
                shadowOf(webView).getLastLoadedUrl());
        // The newest broadcast must carry the logged-in account as its account extra.
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("13800000000", broadcasts.get(broadcasts.size() - 1).getStringExtra("account"));
    }

    /** A pass-through message of the push service, broadcast on this machine. */
    private void push(String title, String content, String customContent) {
        // Sent to the app's own package with title, content and custom_content extras. The await
        // gives the receiver's work time to finish before a test looks.
        app.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                .putExtra("title", title).putExtra("content", content).putExtra("custom_content", customContent));
        AppTests.await();
    }
}
