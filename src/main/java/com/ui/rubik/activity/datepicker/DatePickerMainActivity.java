/*
 * Hosts two pages in a ViewPager. The header title is set first, then a DatePickerFragment and a
 * TinePickerFragment are handed, in that order, to a MyFragmentPagerAdapter.
 */
package com.ui.rubik.activity.datepicker;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class DatePickerMainActivity extends FragmentActivity {
	private ViewPager viewPager; // viewpager
	/**
	 * Page order follows insertion order, so index 0 is the date picker and index 1 is the
	 * TinePickerFragment.
	 */
	private ArrayList fragments; // vp需要的组件

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ui_viewpager);
		initViews();
	}

	private void initViews() {

		new HeaderView(DatePickerMainActivity.this).setTitleRes(R.string.home_action_8);

		viewPager = (ViewPager) findViewById(R.id.vpag);

		fragments = new ArrayList();
		DatePickerFragment fragment1 = new DatePickerFragment();
		TinePickerFragment fragment2 = new TinePickerFragment();

		fragments.add(fragment1);
		fragments.add(fragment2);

		viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
		// Selects the date picker page as the one shown first.
		viewPager.setCurrentItem(0);
	}
}
