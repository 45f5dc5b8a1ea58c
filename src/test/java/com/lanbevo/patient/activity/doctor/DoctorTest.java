/*
 * Drives the doctor list under Robolectric against the server that AppTests starts. One test goes
 * from the home screen's doctor entry through name searches to a doctor's detail rows. The other
 * checks that a search made before the list has loaded still leaves the full list once the answer
 * arrives. Each step builds the next activity from the intent the previous one started, then calls
 * AppTests.await so that posted work settles before anything is asserted.
 */
package com.lanbevo.patient.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.patient.AppTests;
import com.lanbevo.patient.activity.home.HomeStyleMainActivity;
import com.lanbevo.patient.activity.doctor.model.ListItemDoctor;
import com.lanbevo.patient.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    @Test
    public void doctorsFilterByNameAndOpenDetail() {
        AppTests.startServer();
        // With the "style" extra set to "3", the home screen lays out its functions as rows under
        // llyt_main, and the next line reaches into the second of those rows.
        HomeStyleMainActivity home = Robolectric.buildActivity(HomeStyleMainActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), HomeStyleMainActivity.class).putExtra("style", "3")).setup().get();
        AppTests.await();
        ((ViewGroup) home.findViewById(R.id.llyt_main)).getChildAt(1).findViewById(R.id.rlyt_2_main).performClick();
        // 找医生 names no faculty: the whole hospital's doctors
        DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        AppTests.await();
        // The list fills only after await, so five is the count from the server's answer, not from
        // the layout.
        assertEquals(5, list.listView.getCount());
        assertEquals("张明华", text(list.listView.getAdapter().getView(0, null, list.listView), R.id.tv_name));

        // ibtn_right_small opens the search field. A name with no match must empty the list and
        // show the empty-state block.
        list.findViewById(R.id.ibtn_right_small).performClick();
        search(list, "孙", 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.llyt_date_empty).getVisibility());
        assertEquals("没有找到相关结果", text(list.findViewById(R.id.llyt_date_empty), R.id.tv_date_empty));

        search(list, "李", 1);
        assertEquals("李静", ((ListItemDoctor) list.listView.getItemAtPosition(0)).doctorName);
        // The click targets position 0 of the filtered list, so it must open 李静 rather than 张明华,
        // the first row before filtering.
        list.listView.performItemClick(list.listView.getAdapter().getView(0, null, list.listView), 0, 0);

        Intent next = shadowOf(list).getNextStartedActivity();
        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class, next).setup().get();
        AppTests.await();
        View screen = detail.getWindow().getDecorView();
        assertEquals("李静", text(screen, R.id.tv_name));
        assertEquals("副主任医师", text(screen, R.id.tv_position));
        assertEquals("心血管内科", text(screen, R.id.tv_faculty));
        ListView rows = (ListView) detail.findViewById(R.id.lv);
        // The detail holds exactly four rows, and the loop below checks each title and content
        // pair in that order.
        assertEquals(4, rows.getCount());
        String[][] expected = {{"擅长", "心律失常、高脂血症"}, {"门诊地点", "门诊楼二楼心内科2诊室"},
                {"门诊时间", "周二下午、周四上午"}, {"挂号费", "10元"}};
        for (int i = 0; i < 4; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            assertEquals(expected[i][0], text(row, R.id.tv_title));
            assertEquals(expected[i][1], text(row, R.id.tv_context));
        }
    }

    @Test
    public void searchingBeforeTheDoctorsLoadKeepsTheList() {
        AppTests.startServer();
        // created: the request has left, its answer not yet handed to the screen
        DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class).create().get();
        list.findViewById(R.id.ibtn_right_small).performClick();
        ((EditText) list.findViewById(R.id.edtv_serch)).setText("李");
        list.findViewById(R.id.tv_serch).performClick();
        // Leaving search before the request's answer is handed over must not freeze the filtered
        // view. After the await the count has to be the full five.
        list.findViewById(R.id.ibtn_search_back).performClick();
        AppTests.await();
        assertEquals(5, list.listView.getCount());
    }

    private static void search(DoctorListActivity list, String name, int found) {
        ((EditText) list.findViewById(R.id.edtv_serch)).setText(name);
        list.findViewById(R.id.tv_serch).performClick();
        // the adapter's Filter works on its own thread and posts the result
        for (int i = 0; i < 100 && list.listView.getCount() != found; i++) {
            AppTests.await();
        }
        assertEquals(found, list.listView.getCount());
    }

    private static String text(View view, int id) {
        // The id must name a TextView under view, or the cast or the null result fails the test.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
