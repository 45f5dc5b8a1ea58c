/*
 * Drives the article screens end to end, from the home tile through the tab lists to the detail
 * pages. articleFunction taps the first home tile and returns the recorded intent, which openTab
 * uses to build ArticleMainActivity and select a tab. list and row read the tab fragment's rows
 * through its adapter, and tap clicks a row and builds the detail activity from the intent it
 * starts. The asserted texts come from the replacement server's data, which setUp resets before
 * every test.
 */
package com.lanbevo.patient.activity.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.patient.AppTests;
import com.lanbevo.patient.activity.home.HomeStyleMainActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.ui.ItemListMultiTypeUIFragment;

import hospitalserver.HospitalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Before
    public void setUp() {
        // Restores the server's data before each test, so texts changed by one test do not leak
        // into the next.
        AppTests.startServer();
    }

    @Test
    public void categoryTabListsArticlesAndOpensDetail() {
        ArticleMainActivity main = openTab(articleFunction(), 1);
        ListView list = list(main, 1);
        // Rows are read in the order the adapter holds them, so index 0 is the first article the
        // server lists for this category.
        assertEquals("秋季流感高发，接种疫苗正当时", text(row(list, 0), R.id.tv_article_title));
        assertEquals("医院开通夜间门诊", text(row(list, 1), R.id.tv_article_title));

        // Tapping position 1 must open the detail of the second row, the same article whose title
        // was checked above.
        Activity detail = tap(main, list, 1);
        assertEquals("健康资讯", text(detail, R.id.tv_header_title));
        assertEquals("医院开通夜间门诊", text(detail, R.id.tv_title));
        assertEquals("来源：医务科", text(detail, R.id.tv_source));
        assertEquals("2024-11-01", text(detail, R.id.tv_date));
        assertTrue(text(detail, R.id.tv_context).contains("本院自11月起开通夜间门诊"));
    }

    @Test
    public void specialTopicShowsRelatedArticlesThatOpen() {
        ArticleMainActivity main = openTab(articleFunction(), 0);
        // Tab 0 lists special topics; tapping the first one opens its topic page with the same
        // detail activity class.
        Activity special = tap(main, list(main, 0), 0);
        assertEquals("专题详情", text(special, R.id.tv_header_title));
        assertEquals("关注心血管健康", text(special, R.id.tv_title));

        ListView related = (ListView) special.findViewById(R.id.sllv_article);
        // The topic's related list holds exactly two articles, and the first of them is opened
        // next.
        assertEquals(2, related.getCount());
        assertEquals("高血压患者的日常管理", text(row(related, 0), R.id.tv_article_title));
        Activity article = tap(special, related, 0);
        assertEquals("文章详情", text(article, R.id.tv_header_title));
        assertEquals("高血压患者的日常管理", text(article, R.id.tv_title));
        assertTrue(text(article, R.id.tv_context).contains("每日食盐不超过5克"));
    }

    @Test
    public void unreachableServerShowsRetryAndRetryLoads() {
        Intent open = articleFunction();
        // The server is stopped only after the intent is obtained, because articleFunction needs
        // it to build the home screen. The category list then fails to load and the fragment shows
        // its empty layout.
        HospitalServer.ensureStarted().stop();
        ArticleMainActivity main = openTab(open, 1);
        ItemListMultiTypeUIFragment fragment = fragment(main, 1);
        assertEquals(View.VISIBLE, fragment.emptyLayout.getVisibility());

        // Brings the server back up with fresh data before the retry button is clicked, so the
        // retry's request succeeds and the empty layout goes away.
        AppTests.startServer();
        fragment.emptyLayout.findViewById(R.id.btn_empty).performClick();
        AppTests.await();
        assertEquals(View.GONE, fragment.emptyLayout.getVisibility());
        assertEquals("秋季流感高发，接种疫苗正当时", text(row(list(main, 1), 0), R.id.tv_article_title));
    }

    /** taps 健康资讯 on the home screen */
    private static Intent articleFunction() {
        // The home screen is built with the style extra "3". The test relies on the first child of
        // llyt_main holding the rlyt_1_main tile.
        HomeStyleMainActivity home = Robolectric.buildActivity(HomeStyleMainActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), HomeStyleMainActivity.class).putExtra("style", "3")).setup().get();
        AppTests.await();
        ((ViewGroup) home.findViewById(R.id.llyt_main)).getChildAt(0).findViewById(R.id.rlyt_1_main).performClick();
        // Robolectric only records the started activity, so the intent is returned for the caller
        // to build, not launched.
        return shadowOf(home).getNextStartedActivity();
    }

    private static ArticleMainActivity openTab(Intent open, int tab) {
        // The first child of tabStrip holds the tab views, and a tab's index matches its pager
        // page index.
        ArticleMainActivity main = Robolectric.buildActivity(ArticleMainActivity.class, open).setup().get();
        ((ViewGroup) main.tabStrip.getChildAt(0)).getChildAt(tab).performClick();
        AppTests.await();
        return main;
    }

    /**
     * findFragmentByTag returns null when no page with that index has been added, and list would
     * then fail on getView.
     */
    private static ItemListMultiTypeUIFragment fragment(ArticleMainActivity main, int tab) {
        // the tag FragmentPagerAdapter gives its pages
        return (ItemListMultiTypeUIFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
    }

    private static ListView list(ArticleMainActivity main, int tab) {
        return (ListView) fragment(main, tab).getView().findViewById(R.id.lv_fragment);
    }

    /**
     * A null convertView makes the adapter inflate a fresh row, so this reads the adapter's data
     * whether or not the row is on screen.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Fires the list's item click listener, then builds the recorded intent as
     * ArticleDetailActivity and waits until its own request has been delivered.
     */
    private static Activity tap(Activity from, ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, next).setup().get();
        AppTests.await();
        return detail;
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if no view has it.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * A separate overload is needed because Activity and View each have their own findViewById.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
