/*
 * Shows an image carousel. onCreate finds the pager, caption text and dot row and builds three dot
 * indicators, then loads three pictures, then configures the pager. The three dots made in addDots
 * match the three pictures in loadPictures, one dot per page, and the two counts are kept equal by
 * hand. setupCarousel runs last because it needs both the views and the picture list.
 */
package com.ui.rubik.activity.carousel;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.BaseUIActivity;
import com.ui.rubik.a.base.adapter.ListItemCarouselAdapter;
import com.ui.rubik.a.base.model.ListItemHomePicture;
import com.ui.rubik.a.utils.ScreenUtils;
import com.ui.rubik.widget.CatchViewPager;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class CarouselMainUIActivity extends BaseUIActivity {
	private CatchViewPager viewPager;

	private TextView titleText;

	private LinearLayout dotsLayout;

	/**
	 * Each entry pairs a caption with a drawable resource, and its captions are shown in
	 * titleText.
	 */
	private ArrayList pictures = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_carousel);
		initViews();
		loadPictures();
		setupCarousel();
	}

	private void loadPictures() {
		pictures.add(new ListItemHomePicture("第一章轮播图", R.drawable.res_bg_home_picture_default_1));
		pictures.add(new ListItemHomePicture("第二章轮播图", R.drawable.res_bg_home_picture_default_2));
		pictures.add(new ListItemHomePicture("第三章轮播图", R.drawable.res_bg_home_picture_default_3));
	}

	private void initViews() {
		HeaderView header = new HeaderView(this);
		header.setTitleRes(R.string.home_action_10);
		viewPager = (CatchViewPager) findViewById(R.id.cvpg);
		titleText = (TextView) findViewById(R.id.tv_home_header_text);
		dotsLayout = (LinearLayout) findViewById(R.id.llyt_dots);

		addDots();
	}

	private void addDots() {
		ImageView dot1 = createDot();
		ImageView dot2 = createDot();
		ImageView dot3 = createDot();
		dotsLayout.addView(dot1);
		dotsLayout.addView(dot2);
		dotsLayout.addView(dot3);

		// Clearing first leaves the pager holding exactly these three dots.
		viewPager.clearIndicators();
		viewPager.addIndicator(dot1);
		viewPager.addIndicator(dot2);
		viewPager.addIndicator(dot3);
	}

	private ImageView createDot() {
		ImageView dot = new ImageView(this);
		LinearLayout.LayoutParams pointLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The 10-pixel left margin spaces each dot from the one before it.
		pointLayoutParams.setMargins(10, 0, 0, 0);
		dot.setLayoutParams(pointLayoutParams);
		dot.setBackgroundResource(R.drawable.bg_dot_normal);
		return dot;
	}

	private void setupCarousel() {
		// Height is 13/32 of the screen width, multiplied before dividing to limit integer
		// truncation: a 1080-pixel width gives 13*1080/32 = 438, while dividing first would give
		// 33*13 = 429.
		viewPager.getLayoutParams().height = 13*ScreenUtils.getScreenWidth(this)/32;
		ListItemCarouselAdapter adapter = new ListItemCarouselAdapter(this, pictures);
		viewPager.setAdapter(adapter);
		// The focused and normal drawables are set before refreshIndicators, so the refresh has
		// them.
		viewPager.setFocused(R.drawable.bg_dot_focused);
		viewPager.setNormal(R.drawable.bg_dot_normal);
		viewPager.setNoteText(titleText);
		viewPager.refreshIndicators();
		// The caption starts with the first picture's title, which relies on pictures holding at
		// least one entry.
		titleText.setText(adapter.getPicture(0).title);
		viewPager.setChange(true);
	}


}
