/*
 * Shows two hospital pages in a ViewPager using a layout without a header, so no HeaderView is
 * created here.
 */
package com.ui.rubik.activity.hospital;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.ui.rubik.a.base.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class HospitalMainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ui_viewpager_without_head);

		// Hospital main page first, then the floor list; the layout must contain vpag.
		ArrayList fragments = new ArrayList();
		fragments.add(new HospitalMainFragment());
		fragments.add(new ListHospitalFloorFragment());
		ViewPager viewPager = (ViewPager) findViewById(R.id.vpag);
		viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
		viewPager.setCurrentItem(0);
	}
}
