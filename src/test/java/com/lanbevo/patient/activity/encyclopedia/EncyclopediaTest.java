/*
 * Walks the encyclopedia screens under Robolectric, with each test starting from the home screen's
 * function grid and stepping down through list screens by the text shown in their rows. The
 * helpers share one pattern: find the first row whose flattened text contains a string, click it,
 * take the intent the activity started, check its target class, then build that activity with
 * setup followed by AppTests.await. Row text is gathered recursively from each row's TextViews,
 * skipping GONE ones, so assertions compare substrings of whole lists joined line by line. The
 * server started before each test supplies the content.
 */
package com.lanbevo.patient.activity.encyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.patient.AppTests;
import com.lanbevo.patient.activity.article.ArticleDetailActivity;
import com.lanbevo.patient.activity.home.HomeStyleMainActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.ui.rubik.widget.date.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** Each section from the encyclopedia's main screen to a detail, the A–Z index, search and the vaccine schedule. */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaTest {

    @Before
    public void setUp() {
        AppTests.startServer();
    }

    @Test
    public void diseaseByDepartmentToDetail() {
        Activity first = open(R.id.tv_diesease);
        // Rows are chosen by their text rather than their index, so a change in row order does not
        // break the walk.
        Activity second = click(first, "按科室查找", EncyclopediaCommonSecondActivity.class);
        Activity third = click(second, "内科", EncyclopediaCommonThirdActivity.class);
        Activity forth = click(third, "呼吸内科", EncyclopediaCommonForthActivity.class);
        // Checks that a disease from another department stays out of this department's list.
        assertFalse(rows(forth).contains("高血压"));
        Activity detail = click(forth, "哮喘", EncyclopediaCommonDetailActivity.class);
        assertTrue(rows(detail).contains("支气管哮喘"));
    }

    @Test
    public void drugToDetail() {
        Activity second = click(open(R.id.tv_medcial), "西药", EncyclopediaCommonSecondActivity.class);
        Activity third = click(second, "降压药", EncyclopediaCommonThirdActivity.class);
        Activity detail = click(third, "氨氯地平片", EncyclopediaCommonDetailActivity.class);
        assertTrue(rows(detail).contains("苯磺酸氨氯地平"));
    }

    @Test
    public void medicationArticlesToArticle() {
        Activity second = click(open(R.id.tv_medcial), "用药常识", EncyclopediaCommonSecondActivity.class);
        String articles = rows(second);
        // The joined article list is the failure message, so a miss shows what the screen actually
        // listed.
        assertTrue(articles, articles.contains("服药时间有讲究") && articles.contains("抗生素不是消炎药") && !articles.contains("冬季养生"));
        Activity article = click(second, "抗生素不是消炎药", ArticleDetailActivity.class);
        assertTrue(((TextView) article.findViewById(R.id.tv_context)).getText().toString().contains("抗生素只对细菌感染有效"));
    }

    @Test
    public void firstAidToDetail() {
        Activity second = click(open(R.id.tv_firstaid), "急症", EncyclopediaCommonSecondActivity.class);
        Activity detail = click(second, "中暑", EncyclopediaFirstAidDetailActivity.class);
        assertEquals("中暑", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void checkToDetail() {
        Activity second = click(open(R.id.tv_check), "血液检查", EncyclopediaCommonSecondActivity.class);
        Activity third = click(second, "血脂", EncyclopediaCommonThirdActivity.class);
        Activity detail = click(third, "总胆固醇", EncyclopediaCommonDetailActivity.class);
        assertTrue(rows(detail).contains("<5.2mmol/L"));
    }

    @Test
    public void letterIndexJumpsToItsLetterAndOpensADisease() {
        Activity letters = click(open(R.id.tv_diesease), "按字母查找", EncyclopediaDiseaseLetterActivity.class);
        StickyListHeadersListView sticky = (StickyListHeadersListView) letters.findViewById(R.id.sllv_disease);
        int k = position(sticky.getWrappedList(), "口腔溃疡");
        View bar = letters.findViewById(R.id.ltlv);
        long now = SystemClock.uptimeMillis();
        // "K", the 11th of the 26 letters
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 10.5f / 26, 0));
        AppTests.await();
        // The touch must scroll the index so that its first visible row is the first K entry,
        // which was found before touching.
        assertEquals(k, sticky.getFirstVisiblePosition());
        // The index rows live in the sticky list's wrapped ListView, not under R.id.lv, so that
        // list is passed explicitly.
        Activity detail = click(letters, sticky.getWrappedList(), "支气管炎", EncyclopediaCommonDetailActivity.class);
        assertTrue(rows(detail).contains("气管、支气管黏膜的炎症"));
    }

    @Test
    public void indexSearchWithAndWithoutResults() {
        Activity letters = click(open(R.id.tv_diesease), "按字母查找", EncyclopediaDiseaseLetterActivity.class);
        search(letters, "炎");
        // 胃炎's row in the search list is not its row in the index
        Activity detail = click(letters, "胃炎", EncyclopediaCommonDetailActivity.class);
        assertTrue(rows(detail).contains("幽门螺杆菌感染"));

        search(letters, "青霉素");
        // A keyword with no match must leave the search list empty and show the empty block with
        // the empty_tip_4 text.
        assertEquals(0, ((ListView) letters.findViewById(R.id.lv)).getAdapter().getCount());
        assertEquals(letters.getString(R.string.empty_tip_4), ((TextView) letters.findViewById(R.id.tv_date_empty)).getText().toString());
        assertEquals(View.VISIBLE, letters.findViewById(R.id.llyt_date_empty).getVisibility());
    }

    @Test
    public void vaccineScheduleFromBirthDate() {
        main().findViewById(R.id.tv_vaccine).performClick();
        Activity vaccine = next(main, EncyclopdiaVaccineActivity.class);
        ((WheelView) vaccine.findViewById(R.id.wheel_year)).setCurrentItem(2020 - 1990);
        ((WheelView) vaccine.findViewById(R.id.wheel_month)).setCurrentItem(0);
        ((WheelView) vaccine.findViewById(R.id.wheel_day)).setCurrentItem(14);
        vaccine.findViewById(R.id.btn_recent).performClick();
        Activity recent = next(vaccine, EncyclopdiaVaccineListActivity.class);
        String schedule = rows(recent);
        assertTrue(schedule, schedule.contains("乙肝疫苗(第1剂)2020-01-15") && schedule.contains("甲肝疫苗2021-07-15")
                && schedule.contains("流脑疫苗A+C群(第1剂)2023-01-15"));
        // The recent list leaves out the later doses, while btn_all below must include them, for
        // example the 2026 entry.
        assertFalse(schedule.contains("2024-01-15") || schedule.contains("2026-01-15"));
        vaccine.findViewById(R.id.btn_all).performClick();
        assertTrue(rows(next(vaccine, EncyclopdiaVaccineListActivity.class)).contains("白破疫苗2026-01-15"));
        // recent is still a live activity after btn_all opened another list, so its rows can be
        // clicked, and next reads recent's own started intent.
        Activity detail = click(recent, "卡介苗", EncyclopediaCommonDetailActivity.class);
        assertTrue(rows(detail).contains("左上臂三角肌外下缘"));

        vaccine.findViewById(R.id.btn_notice).performClick();
        AppTests.await();
        Intent notice = shadowOf(vaccine).getNextStartedActivity();
        assertEquals(WapLinkMainActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18260/files/vaccine_notice.html", notice.getStringExtra("url"));
    }

    // ---- acting on the screens

    private Activity main;

    /** The encyclopedia, opened from its function on the home screen (third of the grid). */
    private Activity main() {
        // Each call builds a fresh home screen and encyclopedia main screen, then stores the
        // latter in main. open and the vaccine test read main as the screen whose started intent
        // comes next.
        Activity home = Robolectric.buildActivity(HomeStyleMainActivity.class).setup().get();
        AppTests.await();
        ((AdapterView<?>) home.findViewById(R.id.slgv_function)).performItemClick(null, 2, 2);
        main = next(home, EncyclopediaMainActivity.class);
        return main;
    }

    /** Opens a section of the main screen. */
    private Activity open(int id) {
        main().findViewById(id).performClick();
        return next(main, EncyclopediaCommonFirstActivity.class);
    }

    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // Pops the oldest started intent not yet taken. If a screen started another activity
        // earlier that nobody consumed, that intent is the one checked here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        AppTests.await();
        return activity;
    }

    private static Activity click(Activity from, String text, Class<? extends Activity> expected) {
        return click(from, (ListView) from.findViewById(R.id.lv), text, expected);
    }

    private static Activity click(Activity from, ListView list, String text, Class<? extends Activity> expected) {
        int i = position(list, text);
        // Position and id are passed as the same index, with no view.
        list.performItemClick(null, i, i);
        return next(from, expected);
    }

    private static int position(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matching is by substring, so the first row containing the text wins. A short keyword
            // can therefore pick an earlier row than the one intended.
            if (text(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        // fail throws, so the -1 below never reaches a caller and only satisfies the compiler.
        fail(text + " not in " + rows(list));
        return -1;
    }

    private static void search(Activity activity, String keyword) {
        // Search is reopened with ibtn_right_small on every call, because a screen can be searched
        // more than once.
        activity.findViewById(R.id.ibtn_right_small).performClick();
        ((EditText) activity.findViewById(R.id.edtv_serch)).setText(keyword);
        activity.findViewById(R.id.tv_serch).performClick();
        AppTests.await();
    }

    private static String rows(Activity activity) {
        return rows((ListView) activity.findViewById(R.id.lv));
    }

    private static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(text(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return sb.toString();
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            // A GONE TextView adds nothing, so hidden labels neither match nor appear in joined
            // rows, but INVISIBLE ones still count.
            return view.getVisibility() == View.GONE ? "" : ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        // Any view that is neither a TextView nor a ViewGroup ends the loop at once and
        // contributes an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
