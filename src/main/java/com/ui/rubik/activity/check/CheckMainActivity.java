/*
 * Shows the check screens as four swipeable pages under a header titled home_action_24.
 */
package com.ui.rubik.activity.check;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class CheckMainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ui_viewpager);
		new HeaderView(this).setTitleRes(R.string.home_action_24);

		// Page order is the insertion order: main, list, inspection detail, then examine detail.
		// The layout must contain vpag.
		ArrayList fragments = new ArrayList();
		fragments.add(new CheckMainFragment());
		fragments.add(new CheckListFragment());
		fragments.add(new CheckInspectionDetailFragment());
		fragments.add(new CheckExamineDetailFragment());
		ViewPager viewPager = (ViewPager) findViewById(R.id.vpag);
		viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
		// Opens on the first page.
		viewPager.setCurrentItem(0);
	}
}
