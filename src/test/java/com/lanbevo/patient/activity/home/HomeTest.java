/*
 * Covers the home screen against the AppTests server: which functions and carousel pictures it
 * shows and how the carousel advances, and where tapped functions lead. It also covers the
 * services the version check starts, the H5 zip download and unpacking, the APK handed to the
 * installer, the refusal to record a bad zip as unpacked, and the About screen's version check.
 * Work on other threads is waited for by stepping the main looper or by polling with short sleeps.
 * Started activities and services are taken from the application shadow in the order they were
 * started.
 */
package com.lanbevo.patient.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.patient.AppTests;
import com.lanbevo.patient.a.AppLibConfig;
import com.lanbevo.patient.activity.home.adapter.HomePagerAdapter;
import com.lanbevo.patient.activity.more.AboutMainActivity;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.service.HomePicTaskService;
import com.lanbevo.patient.service.Html5UpdataService;
import com.lanbevo.patient.service.UpdateService;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.ui.rubik.widget.CatchViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The app starts to its home screen; functions open their screens; the version check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTests.startServer();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void homeShowsConfiguredFunctionsAndServerPictures() throws Exception {
        HomeStyleMainActivity activity = Robolectric.buildActivity(HomeStyleMainActivity.class).setup().get();
        // Runs the services that starting the screen queued, before the pictures and title are
        // read.
        AppTests.runStartedServices();

        // With no "style" extra the screen uses style "2" and shows the 8-item function grid.
        assertEquals("2", activity.style);
        assertEquals(8, activity.functionGrid.getCount());
        assertEquals("健康资讯", ((ListItemFunction) activity.functionGrid.getItemAtPosition(0)).title);
        CatchViewPager pager = (CatchViewPager) activity.findViewById(R.id.cvpg);
        HomePagerAdapter pictures = (HomePagerAdapter) pager.getAdapter();
        assertEquals(3, pictures.getCount());
        assertEquals("http://127.0.0.1:18260/files/home_1.png", pictures.getPicture(0).imageUrl);
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.llyt_dots)).getChildCount());
        TextView title = (TextView) activity.findViewById(R.id.tv_home_header_text);
        assertEquals("欢迎使用掌上医院", title.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));   // the carousel turns every 4 s
        // 9 s holds two turns of 4 s each, moving the pager from item 0 to item 2. The header
        // title follows the page.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("健康讲座 每周三下午", title.getText().toString());
    }

    @Test
    public void tappedFunctionsOpenTheirScreens() throws Exception {
        HomeStyleMainActivity activity = Robolectric.buildActivity(HomeStyleMainActivity.class,
                new Intent(app, HomeStyleMainActivity.class).putExtra("style", "3")).setup().get();
        AppTests.await();
        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.llyt_main);
        assertEquals(8, rows.getChildCount());

        // The tap targets differ by row, rlyt_2_main here and rlyt_3_main on the next tap, so each
        // row is reached through its own view id.
        rows.getChildAt(6).findViewById(R.id.rlyt_2_main).performClick();   // 预约挂号 needs a logged-in user
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(7).findViewById(R.id.rlyt_3_main).performClick();   // 就医指南 is an H5 page
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WapLinkMainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18260/files/h5/index.html", page.getStringExtra("url"));
    }

    @Test
    public void newerVersionStartsTheDownloads() throws Exception {
        Robolectric.buildActivity(HomeStyleMainActivity.class).setup();
        AppTests.await();

        // Services come out in start order: the picture task, then the APK update, then the H5 zip
        // download.
        assertEquals(HomePicTaskService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent apk = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), apk.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18260/files/patient.apk", apk.getStringExtra("url"));
        Intent zip = shadowOf(app).getNextStartedService();
        assertEquals(Html5UpdataService.class.getName(), zip.getComponent().getClassName());

        File page = new File(AppWapLinkConfig.resourceDir, "index.html");
        // The old page is deleted first, so its existence below proves a fresh unpack.
        page.delete();
        Robolectric.buildService(Html5UpdataService.class, zip).create().startCommand(0, 1);
        // Polls for at most 100 × 50 ms, about 5 s, sleeping for the download thread and awaiting
        // the posted unzip work.
        for (int i = 0; i < 100 && !page.exists(); i++) {   // the download thread, then the unzip task
            Thread.sleep(50);
            AppTests.await();
        }
        assertTrue(page.exists());
    }

    @Test
    public void downloadedApkGoesToTheInstallerAsAContentUri() throws Exception {
        Robolectric.buildService(UpdateService.class, new Intent(app, UpdateService.class)
                .putExtra("url", "http://127.0.0.1:18260/files/patient.apk").putExtra("version", "2.0")).create().startCommand(0, 1);
        Intent install = null;
        // Polls for about 5 s. On timeout install stays null, and the next assert then fails with
        // a NullPointerException.
        for (int i = 0; i < 100 && install == null; i++) {   // the download thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void damagedH5ZipIsNotRecordedAsUnpacked() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html>首页</html>".getBytes("UTF-8"));
        }
        byte[] damaged = bytes.toByteArray();
        damaged[30 + "index.html".length()] = (byte) 0xFF;   // the entry's data, after its local header
        File version = new File(AppLibConfig.zipVersionFile), zip = new File(app.getCacheDir(), "h5.zip"), dir = new File(app.getCacheDir(), "h5");
        version.getParentFile().mkdirs();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // where the unpacked version is written
        Html5UpdataService service = Robolectric.buildService(Html5UpdataService.class).create().get();
        // Tries two bad archives: bytes that are not a zip at all, and a zip whose entry data is
        // damaged. The version file is deleted before each try, so its absence afterwards shows
        // that the unzip was not recorded.
        for (byte[] content : new byte[][] {"not a zip".getBytes("UTF-8"), damaged}) {
            version.delete();
            Files.write(zip.toPath(), content);
            service.unzip(zip.getPath(), dir.getPath());
            AppTests.await();
            assertFalse(version.exists());
        }
        // Neither bad archive may leave an unpacked index.html behind.
        assertFalse(new File(dir, "index.html").exists());
    }

    @Test
    public void aboutSaysCurrentIsNewWhenNothingIsNewer() throws Exception {
        // The installed versionName and the recorded zip version are both set to "1.1" before
        // About runs its check.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1";
        File version = new File(AppLibConfig.zipVersionFile);
        version.getParentFile().mkdirs();
        Files.write(version.toPath(), "{\"zip_version\":\"1.1\"}".getBytes("UTF-8"));

        AboutMainActivity about = Robolectric.buildActivity(AboutMainActivity.class).setup().get();
        about.findViewById(R.id.btn_submit).performClick();
        AppTests.await();

        assertEquals("当前已是最新版本", toast());
        // With nothing newer, the check only shows a toast and starts no download service.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
