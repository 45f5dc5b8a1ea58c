/*
 * Shows six list styles as swipeable pages under a header titled home_action_2, starting at the
 * first.
 */
package com.ui.rubik.activity.list;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ListMainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ui_viewpager);
		new HeaderView(this).setTitleRes(R.string.home_action_2);

		// Pages appear in insertion order; ListHospitalFloorFragment is also used in
		// HospitalMainActivity.
		ArrayList fragments = new ArrayList();
		fragments.add(new ListSingleFragment());
		fragments.add(new ListSingleLinesFragment());
		fragments.add(new ListTwoFragment());
		fragments.add(new ListStickFragment());
		fragments.add(new ListExpandableFragment());
		fragments.add(new ListHospitalFloorFragment());
		ViewPager viewPager = (ViewPager) findViewById(R.id.vpag);
		viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
		viewPager.setCurrentItem(0);
	}
}
