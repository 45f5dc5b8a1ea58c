/*
 * Robolectric tests of the hospital navigation screens, run against a local test server: the
 * hospital guide and its three tabs, the surroundings list filtered by category, the nearby
 * keyword search, and the route screen. Each test builds an activity, clicks or drags, calls
 * AppTests.await before reading anything the server supplies, then checks the displayed text or
 * the Intent the activity started, taken from its shadow. setUp clears the static
 * AppLibContexts.navigationInfo so that no test begins with navigation info left by an earlier
 * one. The texts and find helpers walk a view tree depth-first to read or locate TextViews.
 */
package com.lanbevo.patient.activity.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.patient.AppTests;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.activity.navigations.HospitalMapNearBySearchActivity;
import com.lanbevo.patient.activity.navigations.HospitalRouteActivity;
import com.lanbevo.patient.activity.navigations.MapNearbyActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.waplink.activity.WapLinkMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() {
        AppTests.startServer();
        // The field is static, so it outlives a single test in the same JVM. Resetting it here is
        // what gives every test the same starting point.
        AppLibContexts.navigationInfo = null;
    }

    @Test
    public void guideShowsHospitalInfoAndItsTabsOpenTheirScreens() {
        // setup() takes the activity through create, start and resume. The await that follows runs
        // before the web view and tabs are checked.
        HospitalBriefInfoActivity guide = Robolectric.buildActivity(HospitalBriefInfoActivity.class).setup().get();
        AppTests.await();

        // The shadow records the last URL handed to the WebView, so the intro page's address can
        // be checked without rendering anything.
        assertEquals("http://127.0.0.1:18260/files/hospital_intro.html",
                shadowOf((android.webkit.WebView) guide.findViewById(R.id.slwb)).getLastLoadedUrl());
        guide.findViewById(R.id.ll_navigation_tab).performClick();
        // getNextStartedActivity removes and returns the oldest Intent still recorded. Each tab
        // click is therefore matched to its own Intent, in click order.
        Intent map = shadowOf(guide).getNextStartedActivity();
        assertEquals(HospitalMapNavigationActivity.class.getName(), map.getComponent().getClassName());
        // The delta of 1e-9 only absorbs double rounding, so the latitude must match the
        // hospital's value exactly.
        assertEquals(21.2010, map.getDoubleExtra("targetLatitude", 0), 1e-9);
        guide.findViewById(R.id.ll_floor_tab).performClick();
        Intent floor = shadowOf(guide).getNextStartedActivity();
        assertEquals(WapLinkMainActivity.class.getName(), floor.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18260/files/hospital_floor.html", floor.getStringExtra("url"));
        guide.findViewById(R.id.ll_around_tab).performClick();
        assertEquals(HospitalPeripheryActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void surroundingsListTheServersPlacesOfACategoryAndAPlaceOpensItsMap() {
        // The guide is built and awaited, and its instance is not kept. The surroundings screen
        // opens only after the guide's requests have finished.
        Robolectric.buildActivity(HospitalBriefInfoActivity.class).setup();
        AppTests.await();
        HospitalPeripheryActivity periphery = Robolectric.buildActivity(HospitalPeripheryActivity.class).setup().get();
        AppTests.await();
        // Before any category button is pressed, the default list already contains this entry.
        assertTrue(texts(periphery).contains("仁和大药房"));

        periphery.findViewById(R.id.ib_hotel).performClick();
        AppTests.await();
        ListView list = (ListView) periphery.findViewById(android.R.id.list);
        String shown = texts(periphery);
        // Both hotels are shown and the earlier entry is gone, so choosing a category replaces the
        // list rather than appending to it.
        assertTrue(shown.contains("海湾酒店") && shown.contains("悦来快捷酒店") && !shown.contains("仁和大药房"));

        // Rows are matched by the model's name, not by a fixed position. Every row whose model has
        // that name is clicked, and rows holding other item types are skipped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof com.lanbevo.patient.activity.navigation.event.ListItemHospitalPeripheryModel
                    && "海湾酒店".equals(((com.lanbevo.patient.activity.navigation.event.ListItemHospitalPeripheryModel) list.getItemAtPosition(i)).name)) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        Intent map = shadowOf(periphery).getNextStartedActivity();
        assertEquals(HospitalMapNavigationActivity.class.getName(), map.getComponent().getClassName());
        // 21.2088 differs from the hospital's 21.2010, which shows that the map targets the
        // clicked place and not the hospital.
        assertEquals(21.2088, map.getDoubleExtra("targetLatitude", 0), 1e-9);
    }

    @Test
    public void aListThatArrivesWhileTheScreenIsAwayLetsTheNextCategoryLoad() {
        Robolectric.buildActivity(HospitalBriefInfoActivity.class).setup();
        AppTests.await();
        ActivityController<HospitalPeripheryActivity> controller = Robolectric.buildActivity(HospitalPeripheryActivity.class).setup();
        AppTests.await();
        // The hotel request starts, and the screen is paused before the reply is awaited. The
        // reply therefore lands while the screen is away, and after resume a bank request must
        // still fill the list.
        controller.get().findViewById(R.id.ib_hotel).performClick();
        controller.pause();
        AppTests.await();
        controller.resume().get().findViewById(R.id.ib_bank).performClick();
        AppTests.await();
        assertTrue(texts(controller.get()).contains("工商银行霞山支行"));
    }

    @Test
    public void nearbyKeywordFindsPlacesAndTheRouteShowsDistanceAndTime() {
        MapNearbyActivity nearby = Robolectric.buildActivity(MapNearbyActivity.class).setup().get();
        AppTests.await();
        // find returns the TextView in the nearby panel whose text equals "[酒店]" exactly. Clicking
        // it starts the search screen.
        find(nearby.findViewById(R.id.llyt_nearby), "[酒店]").performClick();
        Intent searchIntent = shadowOf(nearby).getNextStartedActivity();

        // The search screen is built from the Intent the nearby screen started, so it receives the
        // keyword extra exactly as the app sets it.
        HospitalMapNearBySearchActivity search = Robolectric.buildActivity(HospitalMapNearBySearchActivity.class, searchIntent).setup().get();
        AppTests.await();
        assertEquals("“酒店”共找到2个结果", ((TextView) search.findViewById(R.id.tv_search_result)).getText().toString());
        View scroller = search.findViewById(R.id.wv);   // a drag to the end of the only page asks for no more
        long now = SystemClock.uptimeMillis();
        int bottom = scroller.getHeight() - 1;   // below the short list: the scroll view gets the drag itself
        // Each row holds an event type and a y coordinate: down one pixel above the bottom edge, a
        // move 20 pixels up, and up at the same spot. All three use x 10 and one timestamp.
        int[][] drag = {{MotionEvent.ACTION_DOWN, bottom}, {MotionEvent.ACTION_MOVE, bottom - 20}, {MotionEvent.ACTION_UP, bottom - 20}};
        for (int[] event : drag) {
            scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, event[0], 10, event[1], 0));
        }
        AppTests.await();
        // The drag must leave no toast. This check also relies on nothing earlier in this test
        // having shown a toast.
        assertNull(ShadowToast.getLatestToast());
        ListView results = (ListView) search.findViewById(R.id.sclv);
        // The first result is selected by position 0 and passed its laid-out child view.
        results.performItemClick(results.getChildAt(0), 0, 0);
        search.findViewById(R.id.ib_route).performClick();   // before the place's details have arrived
        // The route Intent is taken before the await, so the route screen below receives whatever
        // the search screen had at that moment. Title and distance are checked only after the
        // details land.
        Intent routeIntent = shadowOf(search).getNextStartedActivity();
        AppTests.await();
        assertEquals("海湾酒店", ((TextView) search.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1.23公里", ((TextView) search.findViewById(R.id.tv_distance)).getText().toString());

        HospitalRouteActivity route = Robolectric.buildActivity(HospitalRouteActivity.class, routeIntent).setup().get();
        AppTests.await();
        // The route screen opens on the first plan and shows its distance and time.
        assertEquals("1公里", ((TextView) route.findViewById(R.id.tv_distance1)).getText().toString());
        assertEquals("2分钟", ((TextView) route.findViewById(R.id.tv_time1)).getText().toString());
        assertEquals(route.getResources().getColor(R.color.nearby_blue),   // the chosen plan's white text stands on blue
                ((ColorDrawable) route.findViewById(R.id.llyt_car_distance1).getBackground().getCurrent()).getColor());
        // Walking replaces the single time and distance fields. Bus then fills the slide list with
        // plans, which are read as one block of text.
        route.findViewById(R.id.tv_walk).performClick();
        AppTests.await();
        assertEquals("18分钟", ((TextView) route.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("1公里", ((TextView) route.findViewById(R.id.tv_distance)).getText().toString());
        route.findViewById(R.id.tv_bus).performClick();
        AppTests.await();
        String plans = texts(route.findViewById(R.id.lv_slide));
        // The collected plans text is passed as the failure message, so a mismatch reports what
        // was actually listed.
        assertTrue(plans, plans.contains("18分钟") && plans.contains("步行1229米"));
    }

    @Test
    public void aKeywordWithoutPlacesNearbySaysNothingWasFound() {
        // The nearby screen is built only to run its startup before the search; its instance is
        // not kept.
        Robolectric.buildActivity(MapNearbyActivity.class).setup();
        AppTests.await();
        // The search starts with the keyword given directly as the "word" extra, without going
        // through the nearby screen.
        Intent intent = new Intent().putExtra("word", "加油站");
        Robolectric.buildActivity(HospitalMapNearBySearchActivity.class, intent).setup();
        AppTests.await();
        // The toast uses a custom view, so the message is read from its tv_message child rather
        // than from the toast text.
        assertEquals("未找到相关结果", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
    }

    /**
     * Gathers every TextView's text in the whole window, so assertions can test with contains
     * regardless of which container holds the text.
     */
    private static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Visits depth-first, parent before children, with each text followed by a newline. Visibility
     * is not checked, so text in hidden views is included.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Returns the first TextView in depth-first order whose text equals the given string exactly,
     * or null if none does. contentEquals compares against the CharSequence without converting it.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
