/*
 * Robolectric tests of the demo screens, each built as its own activity, then driven through taps,
 * item clicks and synthetic touch events. Helpers share the routine work. open builds a screen and
 * runs the main looper. page moves a screen's vpag pager and returns the page's fragment view.
 * click taps a dialog button. drag sends a wheel gesture. toast reads the latest toast's message.
 * two pads numbers for the expected date and time texts.
 */
package com.ui.rubik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.ListItemCarouselAdapter;
import com.ui.rubik.a.utils.DialogTipUtils;
import com.ui.rubik.a.utils.TextWatcherFactory;

import com.ui.rubik.a.base.adapter.MyFragmentPagerAdapter;
import com.ui.rubik.activity.article.ArticleUIMainActivityUI;
import com.ui.rubik.activity.button.ButtonMainUIActivity;
import com.ui.rubik.activity.carousel.CarouselMainUIActivity;
import com.ui.rubik.activity.check.CheckMainActivity;
import com.ui.rubik.activity.checkboxRadio.CheckboxRadioMainUIActivity;
import com.ui.rubik.activity.datepicker.DatePickerMainActivity;
import com.ui.rubik.activity.dialog.DialogMainUIActivity;
import com.ui.rubik.activity.doctor.DoctorMainActivity;
import com.ui.rubik.activity.empty.EmptyPageMainActivity;
import com.ui.rubik.activity.home.HomeUIActivity;
import com.ui.rubik.activity.hospital.HospitalMainActivity;
import com.ui.rubik.activity.list.ListMainActivity;
import com.ui.rubik.activity.report.ReportMainUIActivity;
import com.ui.rubik.activity.spinner.SpinnerMainUIActivity;
import com.ui.rubik.activity.toggle.ToggleMainUIActivity;
import com.ui.rubik.activity.user.UserMainActivity;
import com.ui.rubik.widget.CatchViewPager;
import com.ui.rubik.widget.LetterListView;
import com.ui.rubik.widget.PagerSlidingTabStrip;
import com.ui.rubik.widget.ProgressTextView;
import com.ui.rubik.widget.date.WheelView;
import com.ui.rubik.widget.fonts.ui.FontCheckbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import rubik.ui.demo.R;

/** The UI library's demo program: its list opens each screen, and each screen does what its code says. */
@RunWith(RobolectricTestRunner.class)
public class UiDemoTest {

    private static <A extends Activity> A open(Class<A> screen) {
        // setup runs create, start and resume. Idling the main looper afterwards runs posted work,
        // such as fragment transactions, before the test looks.
        A activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String toast() {
        // ShadowToast gives the last toast shown. Its text is read from the tv_message view inside
        // it, so this works only for toasts built with that layout.
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(com.lanbevo.patient.lib.R.id.tv_message)).getText().toString();
    }

    private static View page(Activity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpag);
        // Moving the pager and idling lets it create and attach the page. The view is then taken
        // from the fragment that MyFragmentPagerAdapter's getItem returns for that position.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(position)).getView();
    }

    private static View click(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        // Idling after the click lets dismissal and posted callbacks finish before the caller
        // checks the dialog or a toast.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    // drags the wheel by the given number of rows (positive: upwards, to the next values)
    private static void drag(WheelView wheel, int rows) {
        // The wheel is taken as five rows tall, so on a 500 px wheel one row is 100 px.
        // drag(wheel, 1) moves the finger 50 px and then 100 px up from the centre.
        float rowHeight = wheel.getHeight() / 5f;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - rows * rowHeight / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x, y - rows * rowHeight, 0));
        // The up comes 1800 ms after the last move with no further movement, so no speed is left
        // for a fling and the wheel settles on the row reached.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - rows * rowHeight, 0));
    }

    private static String two(int i) {
        // 7 gives "07" and 12 gives "12".
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    @Test
    public void listOpensEachDemoScreen() {
        HomeUIActivity home = open(HomeUIActivity.class);
        ListView list = (ListView) home.findViewById(R.id.lv);
        // The order must match the list rows: row i opens screens[i], and the adapter count must
        // equal the array length.
        Class<?>[] screens = {EmptyPageMainActivity.class, ListMainActivity.class, ToggleMainUIActivity.class,
                SpinnerMainUIActivity.class, CheckboxRadioMainUIActivity.class, ReportMainUIActivity.class,
                ButtonMainUIActivity.class, DatePickerMainActivity.class, DialogMainUIActivity.class,
                CarouselMainUIActivity.class, UserMainActivity.class, HospitalMainActivity.class,
                ArticleUIMainActivityUI.class, CheckMainActivity.class, DoctorMainActivity.class};
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // A null view is enough here, since the listener goes by position and id i.
            list.performItemClick(null, i, i);
            // Each click must start exactly the expected screen, which is then built from that
            // intent.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i], next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pages = (ViewPager) screen.findViewById(R.id.vpag);
            // Screens with a vpag pager have each page shown and checked visible. Without a pager,
            // pages is null and the loop is skipped.
            for (int p = 0; pages != null && p < pages.getAdapter().getCount(); p++) {
                assertTrue(page(screen, p).isShown());
            }
            // Fails if the screen finished itself while starting up.
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void toggleAndCheckboxesFollowTheTaps() {
        ToggleMainUIActivity toggle = open(ToggleMainUIActivity.class);
        toggle.findViewById(R.id.tbtn_demo).performClick();
        // Each tap flips the toggle, and the toast tells the new state.
        assertEquals("已开启", toast());
        toggle.findViewById(R.id.tbtn_demo).performClick();
        assertEquals("已关闭", toast());

        CheckboxRadioMainUIActivity boxes = open(CheckboxRadioMainUIActivity.class);
        FontCheckbox box = (FontCheckbox) boxes.findViewById(R.id.ftcb_demo_1);
        // The unchecked glyph text is saved so the second tap can be compared with it. When
        // checked, the box shows the ttf_check string.
        String unchecked = box.getText().toString();
        // The row llyt_1 is tapped, not the box itself, yet the box still toggles.
        boxes.findViewById(R.id.llyt_1).performClick();
        assertTrue(box.isChecked());
        assertEquals(boxes.getString(R.string.ttf_check), box.getText().toString());
        boxes.findViewById(R.id.llyt_1).performClick();
        assertEquals(unchecked, box.getText().toString());
    }

    @Test
    public void spinnerWritesTheChosenItemAndComplainsWhenNoneIsChosen() {
        SpinnerMainUIActivity activity = open(SpinnerMainUIActivity.class);
        TextView spinner = (TextView) activity.findViewById(R.id.tv_spinner);
        spinner.performClick();
        // The tap opens the choice dialog. Pressing OK with no row chosen gives a toast instead of
        // a value.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, R.id.tv_ok);
        assertEquals("请选择一项", toast());

        spinner.performClick();
        // dialog still refers to the first dialog, so the second tap on the spinner showed that
        // same one again.
        ListView options = (ListView) dialog.findViewById(R.id.lv);
        // Row 2 is chosen. After OK the spinner shows that row's text and the dialog closes.
        options.performItemClick(null, 2, 2);
        click(dialog, R.id.tv_ok);
        assertEquals("儿科", spinner.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickersReturnTheValueDraggedInTheWheels() {
        DatePickerMainActivity activity = open(DatePickerMainActivity.class);
        WheelView year = (WheelView) activity.findViewById(R.id.wheel_year);
        WheelView month = (WheelView) activity.findViewById(R.id.wheel_month);
        WheelView day = (WheelView) activity.findViewById(R.id.wheel_day);
        // The day wheel is zero-based, so item 0 is day 1. One row forward from item c lands on c
        // + 1, wrapping to 0 past the last. From item 30 of 31, that gives (30 + 1) % 31 + 1 = day
        // 1.
        int days = day.getAdapter().getItemsCount();
        int nextDay = (day.getCurrentItem() + 1) % days + 1;
        drag(day, 1);
        ((View) day.getParent().getParent()).findViewById(R.id.btn_submit).performClick();
        // The year wheel starts at 1990 and the month wheel is zero-based. With items 26 and 5,
        // the toast is 2016-06-dd.
        assertEquals((1990 + year.getCurrentItem()) + "-" + two(month.getCurrentItem() + 1) + "-" + two(nextDay), toast());

        // The time picker is the pager's second page.
        View timePage = page(activity, 1);
        WheelView hour = (WheelView) timePage.findViewById(R.id.wheel_hour);
        WheelView minute = (WheelView) timePage.findViewById(R.id.wheel_miniute);
        // Two rows back on a 24-row wheel. From hour 1, (1 + 22) % 24 = 23.
        int earlierHour = (hour.getCurrentItem() + 22) % 24;
        drag(hour, -2);
        timePage.findViewById(R.id.btn_submit).performClick();
        // The minute wheel is not touched, and its item index is the minute itself.
        assertEquals(two(earlierHour) + ":" + two(minute.getCurrentItem()), toast());
    }

    @Test
    public void dialogsReportTheButton() {
        DialogMainUIActivity activity = open(DialogMainUIActivity.class);
        activity.findViewById(R.id.btn_confirm).performClick();
        // The confirm dialog has its own btn_confirm and btn_cancel, and each press names its
        // button in a toast.
        click(ShadowDialog.getLatestDialog(), R.id.btn_confirm);
        assertEquals("确定", toast());
        activity.findViewById(R.id.btn_confirm).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_cancel);
        assertEquals("取消", toast());
        activity.findViewById(R.id.btn_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // The tip dialog's submit both toasts and closes it.
        click(tip, R.id.btn_submit);
        assertEquals("确定", toast());
        assertFalse(tip.isShowing());
        Dialog plain = new DialogTipUtils(activity, "请按时服药", activity).getDialog();
        // The message passed to DialogTipUtils shows in the dialog's tv_msg.
        assertEquals("请按时服药", ((TextView) plain.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void headerProgressLetterBarAndEmptyCarousel() {
        CarouselMainUIActivity activity = open(CarouselMainUIActivity.class);
        // setProgressVisible changes the view with the progress_bar id in the activity, so a
        // hidden one is added first.
        ProgressBar progress = new ProgressBar(activity);
        progress.setId(R.id.progress_bar);
        progress.setVisibility(View.GONE);
        activity.addContentView(progress, new ViewGroup.LayoutParams(10, 10));
        // setProgressVisible returns the header, which allows the call chain.
        HeaderView header = new HeaderView(activity).setProgressVisible(true);
        assertEquals(View.VISIBLE, progress.getVisibility());
        header.setProgressVisible(false);
        assertEquals(View.GONE, progress.getVisibility());
        ProgressTextView loading = new ProgressTextView(activity);   // made in code: turns with the default animation
        activity.addContentView(loading, new ViewGroup.LayoutParams(10, 10));
        assertNotNull(loading.getAnimation());

        // 26 letters of 10 px: a drag from B up onto A reports both
        LetterListView letters = new LetterListView(activity);
        activity.addContentView(letters, new ViewGroup.LayoutParams(20, 260));
        // Idling lays out the bar at 20 by 260, so its height is known before the touches arrive.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder touched = new StringBuilder();
        // Each reported letter is appended, so the string records the order of the reports.
        letters.setOnTouchingLetterChangedListener((letter, index) -> touched.append(letter));
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 15, in row 1, then moves to y 5, in row 0.
        letters.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 15, 0));
        letters.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5, 5, 0));
        assertEquals("BA", touched.toString());

        CatchViewPager carousel = (CatchViewPager) activity.findViewById(R.id.cvpg);
        // The carousel gets an empty list. Five seconds of looper time let any timed step run, and
        // the pager must stay on item 0.
        carousel.setAdapter(new ListItemCarouselAdapter(activity, new ArrayList()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, carousel.getCurrentItem());
    }

    @Test
    public void stickyExpandableAndTwoPaneListsShowAndExpand() {
        ListMainActivity activity = open(ListMainActivity.class);
        se.emilsjolander.stickylistheaders.StickyListHeadersListView sticky =
                (se.emilsjolander.stickylistheaders.StickyListHeadersListView) page(activity, 3).findViewById(R.id.sllv);
        assertEquals(15, sticky.getAdapter().getCount());
        assertEquals("2015-11-11", ((TextView) sticky.getAdapter().getHeaderView(0, null, sticky).findViewById(R.id.tv_list_text)).getText().toString());

        ListView dates = (ListView) page(activity, 4).findViewById(R.id.lv_fragment);
        // getChildAt reads the first row laid out during the page idle. Its nested sllv list
        // starts hidden, and tapping the row's title shows it with six rows.
        View first = dates.getChildAt(0);
        View times = first.findViewById(R.id.sllv);
        assertEquals(View.GONE, times.getVisibility());
        first.findViewById(R.id.llyt_title).performClick();
        assertEquals(View.VISIBLE, times.getVisibility());
        assertEquals(6, ((ListView) times).getAdapter().getCount());

        View twoPane = page(activity, 5);
        ListView buildings = (ListView) twoPane.findViewById(R.id.lv_build);
        ListView floors = (ListView) twoPane.findViewById(R.id.lv_floor);
        // Two-pane page: choosing building 1 cuts the floor list from 8 rows to 2.
        assertEquals(12, buildings.getAdapter().getCount());
        assertEquals(8, floors.getAdapter().getCount());
        buildings.performItemClick(null, 1, 1);
        assertEquals(2, floors.getAdapter().getCount());
    }

    @Test
    public void checkFormEnablesSubmitOnlyWhenBothFieldsAreFilled() {
        View form = page(open(CheckMainActivity.class), 0);
        View submit = form.findViewById(R.id.btn_submit);
        ((EditText) form.findViewById(R.id.ettv_username)).setText("张三");
        // Submit stays off while either field is empty, and clearing the name turns it off again.
        assertFalse(submit.isEnabled());
        ((EditText) form.findViewById(R.id.ettv_code)).setText("123456");
        assertTrue(submit.isEnabled());
        ((EditText) form.findViewById(R.id.ettv_username)).setText("");
        assertFalse(submit.isEnabled());

        // typing inside a watched field leaves the cursor where it was
        EditText name = (EditText) form.findViewById(R.id.ettv_username);
        // A fresh TextWatcherFactory watches the name field.
        new TextWatcherFactory().addEditText(name);
        name.setText("张三");
        name.setSelection(1);
        name.getText().insert(1, "小");
        // With the cursor at 1, a character is inserted there. The cursor moves to 2, just past
        // the new character, not to the end.
        assertEquals(2, name.getSelectionStart());
    }

    @Test
    public void checkDetailsKeepTheirRowsWhenPagedBackTo() {
        CheckMainActivity activity = open(CheckMainActivity.class);
        // Going from page 3 to page 0 lets the pager drop page 3 out of its offscreen range, so
        // page 3 is rebuilt when shown again. Its list must still have 4 rows, and page 2's list
        // 2.
        page(activity, 3);
        page(activity, 0);
        assertEquals(4, ((ListView) page(activity, 3).findViewById(R.id.sllv_examine)).getAdapter().getCount());
        assertEquals(2, ((ListView) page(activity, 2).findViewById(R.id.sllv_check)).getAdapter().getCount());
    }

    @Test
    public void userDemoLogsInAndOut() {
        View user = page(open(UserMainActivity.class), 0);
        TextView name = (TextView) user.findViewById(R.id.tv_name);
        // Login fills in the name and shows it. Logout asks for confirmation, then hides the name
        // and shows the login button again.
        user.findViewById(R.id.btn_login).performClick();
        assertEquals("张三", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        user.findViewById(R.id.btn_submit).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_confirm);
        assertEquals(View.GONE, name.getVisibility());
        assertEquals(View.VISIBLE, user.findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void emptyPageShowsItsImageTextAndButton() {
        EmptyPageMainActivity activity = open(EmptyPageMainActivity.class);
        View standard = page(activity, 0);
        // Page 0 is the plain empty view, with image and text shown and the retry button gone.
        assertEquals(View.VISIBLE, standard.findViewById(R.id.llyt_empty).getVisibility());
        assertEquals("网络不给力，请稍后再试", ((TextView) standard.findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(View.GONE, standard.findViewById(R.id.btn_empty).getVisibility());

        View withButton = page(activity, 3);
        assertEquals("加载失败，请点击按钮重试", ((TextView) withButton.findViewById(R.id.tv_empty)).getText().toString());
        // Page 3 shows the retry button, and tapping it gives a toast.
        withButton.findViewById(R.id.btn_empty).performClick();
        assertEquals("正在重新加载", toast());
    }

    @Test
    public void hospitalPageLoadsTheAddressOfItsSetting() {
        View page = page(open(HospitalMainActivity.class), 0);
        android.webkit.WebView web = (android.webkit.WebView) page.findViewById(R.id.slwb);
        // The page loads the hospital detail address from the local server, with hospitalId 3261.
        assertEquals("http://127.0.0.1:18260/files/hospitalDetail.htm?hospitalId=3261", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void tabStripSwitchesTheArticlePages() {
        // The article screen loads from the local server, so it is started here.
        com.lanbevo.patient.AppTests.startServer();
        ArticleUIMainActivityUI activity = open(ArticleUIMainActivityUI.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The tab strip's first child is the row holding one view per tab.
        ViewGroup tabs = (ViewGroup) ((PagerSlidingTabStrip) activity.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        assertEquals("走进科学", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Index 2 of getCompoundDrawables is the right drawable, so tab 1 carries an icon on its
        // right.
        assertTrue(((TextView) tabs.getChildAt(1)).getCompoundDrawables()[2] != null);
        // FragmentPagerAdapter tags each fragment android:switcher:<pager id>:<position>, so page
        // 0's fragment is found without moving the pager.
        ListView special = (ListView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView().findViewById(R.id.lv_fragment);
        assertEquals("小小叮咬危害大：病媒传染病，你了解多少",
                ((TextView) special.getAdapter().getView(0, null, special).findViewById(R.id.tv_article_title)).getText().toString());
        // Tapping tab 3 moves the pager to page 3 and marks that tab selected.
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
    }
}
