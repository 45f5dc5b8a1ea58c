/*
 * Exercises the app's request layer against the replacement server through a real home activity
 * built by Robolectric. Each test fires a request with RequestBuilder, RequestPagerBuilder or
 * AppHttpFileRequest, then calls AppTests.await to drain the AsyncTask pool and the main looper.
 * It then checks the latest toast, the stored token, the next started activity, or what the shared
 * results list collected. Because the collect listener appends every delivered result, the list's
 * size counts deliveries, and an empty list means no finish listener fired.
 */
package com.lanbevo.httpclient.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanbevo.httpclient.adapter.AppHttpFileRequest;
import com.lanbevo.patient.AppTests;
import com.lanbevo.patient.activity.home.HomeStyleMainActivity;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.utils.AesUtils;
import com.lanbevo.patient.utils.UserUtils;
import com.ui.rubik.a.base.model.ListItemHomePicture;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** What every screen's request rests on: server messages, the 401 logout, paging, uploads. */
@RunWith(RobolectricTestRunner.class)
public class RequestPathsTest {
    private HomeStyleMainActivity activity;
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final ArrayList<Object> results = new ArrayList<Object>();
    private final RequestBuilder.RequestFinish collect = new RequestBuilder.RequestFinish() {
        @Override
        public void onFinish(Object result) {
            results.add(result);
        }
    };

    /**
     * The order matters: the server must be up before the activity is built, because building it
     * may start services that send requests. runStartedServices then runs those recorded services
     * and waits, so their requests cannot finish during a test's own await.
     */
    @Before
    public void setUp() throws Exception {
        AppTests.startServer();
        activity = Robolectric.buildActivity(HomeStyleMainActivity.class).setup().get();
        AppTests.runStartedServices();
    }

    @Test
    public void businessErrorShowsTheServersMessage() {
        // The password is passed through AesUtils.encrypt as the app's login would send it, so the
        // server rejects the credentials rather than the request format.
        new RequestBuilder(activity).setApi("U001014").putParam("login_name", "13800000000")
                .putParam("password", AesUtils.encrypt("wrong")).setFinishListener(collect).loadData();
        AppTests.await();

        // The toast must carry the server's own message, and results stays empty because a
        // business error never reaches the finish listener.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
    }

    @Test
    public void unauthorizedClearsTheSessionAndOpensLogin() {
        // A token the server refuses makes the request come back unauthorized.
        UserUtils.setToken("expired");
        new RequestBuilder(activity).setApi("U001006").putParam("name", "李四").setFinishListener(collect).loadData();
        AppTests.await();

        // After the 401 the stored token is cleared, and the login screen is the next activity
        // started from the application.
        assertEquals("", UserUtils.getToken());
        Intent login = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        // The default 0 passed to getIntExtra tells a missing extra apart from the expected value
        // 1.
        assertEquals(1, login.getIntExtra("from", 0));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagingStopsAfterTheLastPage() {
        RequestPagerBuilder pager = new RequestPagerBuilder(activity).setApi("LB001").putParam("client_type", "0")
                .setListParser("list", ListItemHomePicture.class);
        pager.setFinishListener(new RequestPagerBuilder.RequestFinish() {
            @Override
            public void onFinish(ArrayList<?> result) {
                results.add(result);
            }
        });
        pager.loadData();
        AppTests.await();
        // The first page holds 3 items, and isPagesExhausted reports that this page was the last
        // one.
        assertEquals(3, ((ArrayList<?>) results.get(0)).size());
        assertTrue(pager.isPagesExhausted());

        // Asking for another page after exhaustion delivers nothing: results still holds only the
        // first page's list, so its size stays 1.
        pager.loadNextPage();
        AppTests.await();
        assertEquals(1, results.size());
    }

    @Test
    public void resultWithoutListenerOnAPlainScreenIsDropped() {
        // Neither builder gets a finish listener; allowEmptyResult is set on the plain request
        // only, and the test passes if await returns without an exception.
        new RequestBuilder(activity).setApi("LB001").putParam("client_type", "0").allowEmptyResult().loadData();
        new RequestPagerBuilder(activity).setApi("LB001").putParam("client_type", "0")
                .setListParser("list", ListItemHomePicture.class).loadData();
        AppTests.await();   // no ClassCastException on delivery
    }

    @Test
    public void uploadKeepsEachFileApart() throws Exception {
        // The parser returns the response's imageUrl string, so results.get(0) is the URL the
        // server gave for the upload.
        AppHttpFileRequest upload = new AppHttpFileRequest(activity, new RequestBuilder(activity).setFinishListener(collect)
                .setParser(new RequestBuilder.RequestParse() {
                    @Override
                    public Object parse(JSONObject json) {
                        return json.optString("imageUrl");
                    }
                }));
        upload.setApiName("uploadImage");
        // Each temp file contains its own name, so the bytes read back from a URL show which file
        // it came from.
        for (String text : new String[] {"first", "second"}) {
            File file = File.createTempFile(text, ".jpg");
            Files.write(file.toPath(), text.getBytes());
            upload.addFile(file);
        }
        upload.startRequest();
        AppTests.await();

        // Reading the first returned URL must give exactly "first", which shows the two files were
        // stored separately and not merged.
        try (InputStream in = new URL((String) results.get(0)).openStream()) {
            assertEquals("first", new String(in.readAllBytes()));
        }
    }
}
