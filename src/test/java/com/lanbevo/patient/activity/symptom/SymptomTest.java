/*
 * Robolectric tests of the symptom checker, run against the local test server: picking a body part
 * on the figure or from a list, answering a symptom's questions, building the basket of chosen
 * symptoms, and reading the resulting departments with their diseases and functions. The symptoms
 * already chosen live in the shared list from AppLibContexts.getInstance().getItems(). Tests add
 * to that list directly to prepare a basket, and the basket screen shows those entries together
 * with the illness it is opened with. Most screens are built through next, from the Intent the
 * previous screen started, so extras arrive exactly as the app sets them. The rows, click, page
 * and answer helpers find list and pager rows by their text, not by their position.
 */
package com.lanbevo.patient.activity.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.patient.AppTests;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.activity.doctor.DoctorListActivity;
import com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonDetailActivity;
import com.lanbevo.patient.activity.home.HomeStyleMainActivity;
import com.lanbevo.patient.activity.symptom.adapter.ListItemResultAdapter;
import com.lanbevo.patient.activity.symptom.model.ListItemFuncDepart;
import com.lanbevo.patient.activity.symptom.model.ListItemIllness;
import com.lanbevo.patient.lib.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The symptom checker: body map → symptoms → questions → basket → departments and diseases. */
@RunWith(RobolectricTestRunner.class)
public class SymptomTest {

    @Before
    public void setUp() {
        AppTests.startServer();
    }

    @Test
    public void tappingTheHeadListsItsSymptoms() {
        SymptomMainActivity main = main();
        View photo = main.findViewById(R.id.iv_symptom_photo_front);
        // 头部在人体图(319x580)的(160,55)
        float scale = Math.min(photo.getWidth() / 319f, photo.getHeight() / 580f);
        // The figure keeps its 319x580 aspect ratio inside the view, so the smaller of the two
        // scales applies and the figure is centred vertically. For a 319x1000 view the scale is
        // min(1, 1.724) = 1, the top offset is (1000-580)/2 = 210 and y = 265. x is simply the
        // view's centre.
        tap(photo, photo.getWidth() / 2f, (photo.getHeight() - 580 * scale) / 2 + 55 * scale);
        // tap has already idled the main looper for a second, so a click posted by the view has
        // run before the started Intent is read.
        Activity list = next(main, SymptomIllnessListActivity.class);
        assertEquals("头部", ((TextView) list.findViewById(R.id.tv_header_title)).getText().toString());
        // The symptoms appear in the order of the server's list for the head.
        assertEquals(Arrays.asList("头痛", "头晕", "耳鸣", "鼻塞流涕"), rows(list, R.id.tv_name));
    }

    @Test
    public void sexAndAgeChangeTheSymptomsAsked() {
        SymptomMainActivity main = main();
        // The sex button is clicked once to change it from its default.
        main.findViewById(R.id.rbtn_symptom_sex).performClick();
        main.findViewById(R.id.btn_symptom_age).performClick();
        ListView ages = (ListView) main.agePopup.getContentView().findViewById(R.id.lv);
        // The age list starts at 16, so position 60-16 = 44 picks 60, as the button text then
        // confirms.
        ages.performItemClick(null, 60 - 16, 0);
        assertEquals("年龄：60岁", ((TextView) main.findViewById(R.id.btn_symptom_age)).getText().toString());
        main.findViewById(R.id.ibtn_right_small).performClick();
        ListView body = (ListView) main.findViewById(R.id.lv_body);
        // Row 6 of the body-part list is opened. Its symptoms depend on the sex and age just
        // chosen.
        body.performItemClick(null, 6, 0);
        List<String> symptoms = rows(next(main, SymptomIllnessListActivity.class), R.id.tv_name);
        assertEquals(Arrays.asList("尿频尿急", "白带异常"), symptoms);
    }

    @Test
    public void answersOfASymptomGoToTheBasket() {
        Activity list = headSymptoms();
        click(list, R.id.lv, R.id.tv_name, "头痛");
        Activity questions = next(list, SymptomQuestionListActivity.class);
        // page waits and then looks for the pager child whose counter reads "1/2", since the pager
        // can hold neighbouring pages as children.
        View page = page(questions, "1/2");
        assertEquals("头痛的部位？", ((TextView) page.findViewById(R.id.tv_question)).getText().toString());
        answer(page, "两侧太阳穴");
        page.findViewById(R.id.btn_next).performClick();
        page = page(questions, "2/2");
        answer(page, "恶心呕吐");
        page.findViewById(R.id.btn_next).performClick();
        // After the last page's next button, the question screen starts the basket, passing the
        // answered illness as the parcelable "item" extra.
        Intent intent = shadowOf(questions).getNextStartedActivity();
        ListItemIllness item = intent.getParcelableExtra("item");
        assertEquals(101L, item.id);
        // Answer ids are collected in the order the pages were answered, one from each page.
        assertEquals(Arrays.asList(10112L, 10122L), item.answers);
        Activity basket = Robolectric.buildActivity(SymptomSelectResultListActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("头痛"), rows(basket, R.id.tv_question));
    }

    @Test
    public void aSymptomWithoutQuestionsJoinsTheBasketWhereLongPressDeletes() {
        Activity list = headSymptoms();
        // The shared list already holds one illness before the click, so the basket opens with it
        // plus the symptom that has no questions.
        AppLibContexts.getInstance().getItems().add(illness(102, "头晕"));
        click(list, R.id.lv, R.id.tv_name, "耳鸣");
        Activity basket = next(list, SymptomSelectResultListActivity.class);
        assertEquals(Arrays.asList("头晕", "耳鸣"), rows(basket, R.id.tv_question));
        ListView lv = (ListView) basket.findViewById(R.id.lv);
        // The long-click listener is called directly for position 0 with a null view. Confirming
        // the dialog it shows deletes that first row.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(Arrays.asList("耳鸣"), rows(basket, R.id.tv_question));
        // The delete also removes the entry from the shared list, not only from the screen. Submit
        // stays enabled while one symptom remains.
        assertEquals(1, AppLibContexts.getInstance().getItems().size());
        assertTrue(basket.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void theBasketKeepsItsChosenRowWhenLeftAndRotated() {
        AppLibContexts.getInstance().getItems().add(illness(102, "头晕"));
        ActivityController<SymptomSelectResultListActivity> controller = Robolectric.buildActivity(
                SymptomSelectResultListActivity.class, new Intent().putExtra("item", illness(103, "耳鸣"))).setup();
        ListView lv = (ListView) controller.get().findViewById(R.id.lv);
        // Long-pressing position 1 marks that row as chosen.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1, 1);
        // State is saved after pause and stop, and recreate builds a new instance from it. That
        // instance must restore selectedPosition 1 and the same two rows.
        controller.pause().stop().saveInstanceState(new Bundle());
        controller.recreate();

        assertEquals(1, controller.get().selectedPosition);
        assertEquals(Arrays.asList("头晕", "耳鸣"), rows(controller.get(), R.id.tv_question));
    }

    @Test
    public void resultShowsDepartmentsWhoseDiseasesAndFunctionsOpen() {
        ListItemIllness cough = illness(302, "咳嗽");
        // The cough carries one chosen answer id. basket() puts the abdominal-pain illness into
        // the shared list and opens the basket with the cough.
        cough.answers.add(30213L);
        Activity basket = basket(illness(401, "腹痛"), cough);
        basket.findViewById(R.id.btn_submit).performClick();
        Activity result = next(basket, SymptomResultActivity.class);
        ListView lv = (ListView) result.findViewById(R.id.lv);
        // Two symptoms lead to three departments, read in the server's order.
        assertEquals(Arrays.asList("呼吸内科", "消化内科", "普通外科"), rows(result, R.id.tv_department));
        // The row is built through the adapter with no recycled view, so the first department's
        // nested disease grid and function grid can be read without layout.
        View first = lv.getAdapter().getView(0, null, lv);
        AdapterView<?> diseases = (AdapterView<?>) first.findViewById(R.id.slgv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < diseases.getAdapter().getCount(); i++) {
            names.add(((TextView) diseases.getAdapter().getView(i, null, diseases).findViewById(R.id.tv_sickness)).getText().toString());
        }
        assertEquals(Arrays.asList("肺炎", "支气管炎", "哮喘"), names);
        // Clicking disease position 0 opens the encyclopedia detail, whose first content row must
        // name that disease.
        diseases.performItemClick(null, 0, 0);
        Activity detail = next(result, EncyclopediaCommonDetailActivity.class);
        assertEquals("肺炎", rows(detail, R.id.tv_context).get(0));
        AdapterView<?> functions = (AdapterView<?>) first.findViewById(R.id.gv_func);
        View doctors = functions.getAdapter().getView(0, null, functions);
        assertEquals("找医生", ((TextView) doctors.findViewById(R.id.tv_funcname)).getText().toString());
        // The function is started by clicking its icon, not by an item click on the grid.
        doctors.findViewById(R.id.iv_funcico).performClick();
        assertEquals(DoctorListActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecycledResultRowShowsOnlyItsOwnDepartment() throws Exception {
        ArrayList<ListItemFuncDepart> departs = new ArrayList<>();
        // The JSON gives three rows: a department with one function, a department without
        // functions, and a prompt row that has prompt words but no department name.
        for (String json : new String[] {"{dept_name:'呼吸内科',func_list:[{name:'找医生'}]}", "{dept_name:'骨科'}",
                "{prompt_code:'0',prompt_words:'请尽快就医'}"}) {
            departs.add(new ListItemFuncDepart(new JSONObject(json)));
        }
        // Only the first department is expanded, so its row shows services that later rows must
        // not inherit.
        departs.get(0).expanded = true;
        ListItemResultAdapter adapter = new ListItemResultAdapter(RuntimeEnvironment.getApplication(), departs);
        // The same row view is passed back for positions 1, 0 and 2, as a ListView recycling one
        // view would do. Each getView must therefore reset what the previous department set.
        View row = adapter.getView(0, null, null);
        assertEquals("骨科", ((TextView) adapter.getView(1, row, null).findViewById(R.id.tv_department)).getText().toString());
        adapter.getView(0, row, null);
        assertEquals("请尽快就医", ((TextView) adapter.getView(2, row, null).findViewById(R.id.tv_department)).getText().toString());
        // The prompt row, drawn into a view that just showed the expanded department, must hide
        // the services area and have no click listener on the header.
        assertEquals(View.GONE, row.findViewById(R.id.llyt_services).getVisibility());
        assertFalse(row.findViewById(R.id.llyt_department).hasOnClickListeners());
    }

    /** The symptom checker, opened from its function on the home screen (fourth of the grid). */
    private static SymptomMainActivity main() {
        // The home screen is awaited before the click. next then checks that the started Intent
        // targets SymptomMainActivity and builds that screen.
        Activity home = Robolectric.buildActivity(HomeStyleMainActivity.class).setup().get();
        AppTests.await();
        ((AdapterView<?>) home.findViewById(R.id.slgv_function)).performItemClick(null, 3, 3);
        return (SymptomMainActivity) next(home, SymptomMainActivity.class);
    }

    private static Activity headSymptoms() {
        // Opens the symptom list directly for body part id 1 with the "name" extra, without going
        // through the figure.
        Activity list = Robolectric.buildActivity(SymptomIllnessListActivity.class,
                new Intent().putExtra("id", 1L).putExtra("name", "头部")).setup().get();
        AppTests.await();
        return list;
    }

    private static ListItemIllness illness(long id, String name) {
        // Each illness gets its own mutable empty answer list, so a test can add answer ids to it.
        return new ListItemIllness(id, name, new ArrayList());
    }

    /** The basket opened with the last illness, the others already chosen before. */
    private static Activity basket(ListItemIllness... illnesses) {
        // Every illness except the last goes straight into the shared list. With one illness
        // subList(0, 0) adds nothing, and with none the index -1 throws.
        AppLibContexts.getInstance().getItems().addAll(Arrays.asList(illnesses).subList(0, illnesses.length - 1));
        Intent intent = new Intent().putExtra("item", illnesses[illnesses.length - 1]);
        return Robolectric.buildActivity(SymptomSelectResultListActivity.class, intent).setup().get();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one location and are 50 ms apart. The main looper is then idled for a
        // second so callbacks the view posted have run.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static Activity next(Activity from, Class<? extends Activity> type) {
        // The Intent is consumed here, so a second next for the same start finds no Intent and
        // fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        AppTests.await();
        return next;
    }

    private static List<String> rows(Activity activity, int textId) {
        // Always reads the list with id lv, whatever the activity; textId selects the TextView
        // inside each row.
        ListView lv = (ListView) activity.findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        List<String> texts = new ArrayList<>();
        // Without an adapter the result is an empty list rather than a failure. Each row is
        // inflated fresh through getView, so every row is read without layout or scrolling.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, lv).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static void click(Activity activity, int listId, int textId, String text) {
        ListView lv = (ListView) activity.findViewById(listId);
        // The row is found by its text, and a missing text fails with that text as the message.
        // Only the first matching row is clicked, with a null view and id 0.
        int position = rows(activity, textId).indexOf(text);
        assertTrue(text, position >= 0);
        lv.performItemClick(null, position, 0);
    }

    /** The question page whose counter reads count, after the pager has laid it out. */
    private static View page(Activity activity, String count) {
        // page awaits first so the pager has laid out its children. Only attached children are
        // searched, so a page the pager has not created ends in "no page".
        AppTests.await();
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.vpag);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (count.equals(((TextView) page.findViewById(R.id.tv_count)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no page " + count);
    }

    private static void answer(View page, String text) {
        ListView answers = (ListView) page.findViewById(R.id.lv_answer);
        // Each row is built fresh from the adapter, and its llyt_answer area is clicked for the
        // first row whose text matches.
        for (int i = 0; i < answers.getAdapter().getCount(); i++) {
            View row = answers.getAdapter().getView(i, null, answers);
            if (text.equals(((TextView) row.findViewById(R.id.tv_answer)).getText().toString())) {
                row.findViewById(R.id.llyt_answer).performClick();
                return;
            }
        }
        throw new AssertionError("no answer " + text);
    }
}
