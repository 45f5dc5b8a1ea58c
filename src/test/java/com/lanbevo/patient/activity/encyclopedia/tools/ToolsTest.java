/*
 * Exercises each self-test tool screen under Robolectric: fill its inputs through radio groups,
 * date wheels, edit texts or list rows, press submit, then read the result screen the tool opens.
 * submit pops the started intent, checks that it targets ToolResultActivity, builds that activity,
 * and flattens its list into title and content lines ended by newlines. It returns null when no
 * screen opened, and the tests pair that null with the latest toast's text to check a refusal.
 * Expected results come either as literal strings or from the app's string resources.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanbevo.patient.lib.R;
import com.ui.rubik.widget.date.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Each self-test tool from its screen to the result rows, and one input each refuses. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void hbvPatternNeedsAllFiveMarkers() {
        Activity hbv = Robolectric.setupActivity(ToolHBVActivity.class);
        // HBsAg +, anti-HBs -, HBeAg +, anti-HBe -: not yet answered anti-HBc
        for (int[] answer : new int[][] {{R.id.rg_hbv_a, 1}, {R.id.rg_hbv_b, 0}, {R.id.rg_hbv_c, 1}, {R.id.rg_hbv_d, 0}}) {
            // Each pair is a radio group id and the index of the child to click within that group.
            check(hbv, answer[0], answer[1]);
        }
        // Submit stays disabled until the fifth group is answered as well.
        assertFalse(hbv.findViewById(R.id.bt_submit).isEnabled());
        check(hbv, R.id.rg_hbv_e, 1);
        assertTrue(submit(hbv, R.id.bt_submit).contains("大三阳"));
    }

    @Test
    public void childBirthDueDateAndAFutureDateRefused() {
        Activity birth = Robolectric.setupActivity(ToolChildBirthActivity.class);
        // The year wheel counts from 1990. A date in next year is always later than today, so the
        // tool must refuse it.
        setDate(birth, Calendar.getInstance().get(Calendar.YEAR) + 1, 1, 1);
        birth.findViewById(R.id.bt_submit).performClick();
        assertEquals("末次月经日期不能晚于今天", toast());
        // A refused date starts no result screen.
        assertNull(shadowOf(birth).getNextStartedActivity());
        setDate(birth, 2020, 3, 1);
        // 6 December 2020 is 280 days after 1 March 2020.
        assertEquals("您的预产期是\n2020-12-06\n", submit(birth, R.id.bt_submit));
    }

    @Test
    public void hypertensionCountsYesAnswersAtSubmit() {
        String[] results = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.tool_hypertension_test_result);
        // Counts of yes answers map to the bands: 2 gives the first result string, 3 and 4 the
        // second, 5 the third.
        assertTrue(hypertension(2).contains(results[0]));
        assertTrue(hypertension(3).contains(results[1]));
        assertTrue(hypertension(4).contains(results[1]));
        assertTrue(hypertension(5).contains(results[2]));
    }

    @Test
    public void ipssSevenPagesSurviveRecreation() {
        ActivityController<ToolIpssQuestionListActivity> controller = Robolectric.buildActivity(ToolIpssQuestionListActivity.class).setup();
        // Next is disabled on page 1 until an answer is chosen.
        assertFalse(page(controller.get(), 1).findViewById(R.id.btn_next).isEnabled());
        answer(controller.get(), 1, 1);
        // recreate destroys and rebuilds the activity, after which controller.get() returns the
        // new instance. Next being enabled afterwards shows that page 1's answer survived.
        controller.recreate();
        assertTrue(page(controller.get(), 1).findViewById(R.id.btn_next).isEnabled());
        for (int q = 2; q <= 7; q++) {
            answer(controller.get(), q, 1);
        }
        // six or seven points in all: mild
        assertEquals("检测结果\n轻度症状\n", rows(shadowOf(controller.get()).getNextStartedActivity()));
    }

    @Test
    public void waistHipRatioBandsAndRangeRefused() {
        // Waist over hip with the hip fixed at 100. For men, 0.84 falls in band tyb1, 0.85 in tyb2
        // and 0.91 in tyb3. For women, 0.66 falls in tyb1, 0.67 in tyb2, 0.81 in tyb4 and 0.86 in
        // tyb3.
        assertEquals(string(R.string.encyclopedia_tools_tyb1), tyb(true, 84, 100));
        assertEquals(string(R.string.encyclopedia_tools_tyb2), tyb(true, 85, 100));
        assertEquals(string(R.string.encyclopedia_tools_tyb3), tyb(true, 91, 100));
        assertEquals(string(R.string.encyclopedia_tools_tyb1), tyb(false, 66, 100));
        assertEquals(string(R.string.encyclopedia_tools_tyb2), tyb(false, 67, 100));
        assertEquals(string(R.string.encyclopedia_tools_tyb4), tyb(false, 81, 100));
        assertEquals(string(R.string.encyclopedia_tools_tyb3), tyb(false, 86, 100));
        // A waist above 200 and a waist with a decimal part are both refused with the same toast.
        assertNull(tyb(true, 201, 100));
        assertEquals("请输入正确的腰围(1-200厘米)", toast());
        assertNull(tyb(true, "80.5", 100));
        assertEquals("请输入正确的腰围(1-200厘米)", toast());
    }

    @Test
    public void fattyLiverScoreByWeightsAfterAllTwenty() {
        Activity zfg = Robolectric.setupActivity(ToolZFGActivity.class);
        ListView list = (ListView) zfg.findViewById(R.id.sclv);
        // 8 x yes (3) + 1 x unsure (1) + 11 x no (0) = 25
        for (int i = 0; i < 20; i++) {
            View row = list.getAdapter().getView(i, null, list);
            row.findViewById(i < 8 ? R.id.ftcb_yes : i == 8 ? R.id.ftcb_unsure : R.id.ftcb_no).performClick();
            // Submit turns on only once the twentieth row, index 19, has been answered.
            assertEquals(i == 19, zfg.findViewById(R.id.btn_submit).isEnabled());
        }
        assertEquals("检测结果\n" + string(R.string.toolist_zfg_temp23) + "\n", submit(zfg, R.id.btn_submit));
    }

    @Test
    public void bmiBandsAndBadInputRefused() {
        // 65 / 1.70² = 22.49, shown as 22.5. With a height of 100 the BMI equals the weight, so
        // 18.4, 18.5, 24 and 28 probe the band edges.
        assertEquals("BMI值\n22.5\n体型\n正常\n建议\n" + string(R.string.tool_bmi_result_2) + "\n", bmi("170", "65"));
        assertTrue(bmi("100", "18.4").contains("偏瘦"));
        assertTrue(bmi("100", "18.5").contains("正常"));
        assertTrue(bmi("100", "24").contains("偏胖"));
        assertTrue(bmi("100", "28").contains("肥胖"));
        // A height of 20 is refused with a toast and opens no result.
        assertNull(bmi("20", "60"));
        assertEquals(string(R.string.tool_bmi_input_wrong), toast());
    }

    @Test
    public void smokingIndexRowsWithTipAndBadYearsRefused() {
        Activity smoke = Robolectric.setupActivity(ToolSmokingActivity.class);
        ((EditText) smoke.findViewById(R.id.et_smoke_time)).setText("0");
        ((EditText) smoke.findViewById(R.id.et_smoke_quantity)).setText("20");
        smoke.findViewById(R.id.bt_submit).performClick();
        // A smoking time of 0 years is outside 1–80 and is refused before anything starts.
        assertEquals("请输入正确的烟龄(1-80年)", toast());
        ((EditText) smoke.findViewById(R.id.et_smoke_time)).setText("20");
        smoke.findViewById(R.id.tool_smoke_ra_h).performClick();
        smoke.findViewById(R.id.bt_submit).performClick();
        Activity result = Robolectric.buildActivity(ToolResultActivity.class, shadowOf(smoke).getNextStartedActivity()).setup().get();
        // 20 years × 20 a day gives an index of 400. 20 × 365 × 20 = 146000 cigarettes, and 2190 g
        // over 146000 cigarettes is 15 mg each, with tool_smoke_ra_h selected.
        assertEquals("吸烟指数\n400，肺癌高危\n累计吸烟量\n146000支\n累计焦油摄入量\n2190克\n", rows(result));
        // The tip shows for this index of 400.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_smoke_tip).getVisibility());
    }

    // ---- acting on the screens

    private static String hypertension(int yes) {
        Activity activity = Robolectric.setupActivity(ToolHypertensionActivity.class);
        // Question 1 is answered before the loop to show that one answer does not enable submit.
        // The loop checks submit is off before each of the 13 answers.
        check(activity, R.id.rg_answer1, 1);
        for (int q = 1; q <= 13; q++) {
            assertFalse(activity.findViewById(R.id.bt_submit).isEnabled());
            // Group ids are looked up by the names rg_answer1 to rg_answer13. Child 0 is given to
            // the first yes questions, and child 1 to the rest.
            check(activity, activity.getResources().getIdentifier("rg_answer" + q, "id", activity.getPackageName()), q <= yes ? 0 : 1);
        }
        return submit(activity, R.id.bt_submit);
    }

    private static String tyb(boolean man, Object waist, int hip) {
        Activity activity = Robolectric.setupActivity(ToolTYBActivity.class);
        activity.findViewById(man ? R.id.ftcb_man : R.id.ftcb_woman).performClick();
        ((EditText) activity.findViewById(R.id.edtv_yw)).setText(String.valueOf(waist));
        ((EditText) activity.findViewById(R.id.edtv_tw)).setText(String.valueOf(hip));
        String rows = submit(activity, R.id.btn_submit);
        // Keeps only the second line, the first row's content, or null when the input was refused.
        return rows == null ? null : rows.split("\n")[1];
    }

    private static String bmi(String height, String weight) {
        Activity activity = Robolectric.setupActivity(ToolBMIActivity.class);
        ((EditText) activity.findViewById(R.id.et_height)).setText(height);
        ((EditText) activity.findViewById(R.id.et_weight)).setText(weight);
        return submit(activity, R.id.bt_submit);
    }

    /** The page of a question: the ViewPager's child whose count reads "q/7". */
    private static View page(Activity activity, int question) {
        // Children are searched by their count label, because child index need not follow question
        // order.
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.vpag);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((TextView) pager.getChildAt(i).findViewById(R.id.tv_count)).getText().toString().equals(question + "/7")) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + question);
    }

    private static void answer(Activity activity, int question, int answer) {
        ListView answers = (ListView) page(activity, question).findViewById(R.id.lv_answer);
        answers.getAdapter().getView(answer, null, answers).performClick();
        page(activity, question).findViewById(R.id.btn_next).performClick();
    }

    private static void check(Activity activity, int group, int child) {
        ((RadioButton) ((RadioGroup) activity.findViewById(group)).getChildAt(child)).performClick();
    }

    private static void setDate(Activity activity, int year, int month, int day) {
        ((WheelView) activity.findViewById(R.id.wheel_year)).setCurrentItem(year - 1990);
        ((WheelView) activity.findViewById(R.id.wheel_month)).setCurrentItem(month - 1);
        ((WheelView) activity.findViewById(R.id.wheel_day)).setCurrentItem(day - 1);
    }

    /** Submits; the rows of the result screen it opens, or null when nothing opens. */
    private static String submit(Activity activity, int button) {
        activity.findViewById(button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : rows(next);
    }

    private static String rows(Intent intent) {
        // The result must be ToolResultActivity before it is built and read.
        assertEquals(ToolResultActivity.class.getName(), intent.getComponent().getClassName());
        return rows(Robolectric.buildActivity(ToolResultActivity.class, intent).setup().get());
    }

    private static String rows(Activity result) {
        ListView list = (ListView) result.findViewById(R.id.lv);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            // Each row adds its title and its content, each followed by a newline, so one row
            // reads "title\ncontent\n".
            sb.append(((TextView) row.findViewById(R.id.tv_title)).getText()).append('\n')
                    .append(((TextView) row.findViewById(R.id.tv_context)).getText()).append('\n');
        }
        return sb.toString();
    }

    private static String toast() {
        // The text is read from tv_message in the latest toast's custom view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
