/*
 * Demonstrates empty-page states as four swipeable pages and answers the empty-page button with a
 * toast.
 */
package com.ui.rubik.activity.empty;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.lanbevo.httpclient.utils.Toaster;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.MyFragmentPagerAdapter;
import com.ui.rubik.a.utils.EmptyViewUtils.EmptyViewUtilsListener;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class EmptyPageMainActivity extends FragmentActivity implements EmptyViewUtilsListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ui_viewpager);
		new HeaderView(this).setTitleRes(R.string.home_action_1);

		ArrayList fragments = new ArrayList();
		// The first page uses the no-argument newInstance; the next two get an icon and a tip
		// text.
		fragments.add(EmptyPageFragment.newInstance());
		fragments.add(EmptyPageFragment.newInstance(R.drawable.ico_empty_tip_1, R.string.empty_tip_1));
		fragments.add(EmptyPageFragment.newInstance(R.drawable.ico_empty_tip_2, R.string.empty_tip_2));
		// Only the fourth page receives this activity as its EmptyViewUtilsListener, whose
		// onEmptyButtonClick shows empty_tip_10.
		fragments.add(EmptyPageFragment.newInstance(R.drawable.ico_empty_tip_5, R.string.empty_tip_5, this));
		ViewPager viewPager = (ViewPager) findViewById(R.id.vpag);
		viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
		viewPager.setCurrentItem(0);
	}

	@Override
	public void onEmptyButtonClick() {
		Toaster.showShortText(this, getString(R.string.empty_tip_10));
	}
}
