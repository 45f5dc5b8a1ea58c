/*
 * Builds a tabbed article screen: onCreate inflates the layout, finds the pager and tab strip,
 * fills a list of five article titles, then builds a pager adapter from that list and links the
 * tab strip to the pager. The order matters, since setupViewPager needs both views found and the
 * title list already filled.
 */
package com.ui.rubik.activity.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.BaseUIFragmentActivity;
import com.ui.rubik.a.base.adapter.UIArticlePagerAdapter;
import com.ui.rubik.a.base.model.ListItemUIArticleTitle;
import com.ui.rubik.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ArticleUIMainActivityUI extends BaseUIFragmentActivity {
	/**
	 * Raw list of ListItemUIArticleTitle entries, one per tab, filled once by addTitles before the
	 * adapter is created from it.
	 */
	private ArrayList titles = new ArrayList();
	ViewPager viewPager;
	PagerSlidingTabStrip tabStrip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_article);
		initViews();
		addTitles();
		setupViewPager();
	}

	//添加标题
	private void addTitles() {
		titles.add(new ListItemUIArticleTitle(1, "健康专题", "1", "0"));
		titles.add(new ListItemUIArticleTitle(1, "走进科学", "0", "1"));
		titles.add(new ListItemUIArticleTitle(1, "妇婴保健", "0", "0"));
		titles.add(new ListItemUIArticleTitle(1, "疾病预防", "0", "1"));
		titles.add(new ListItemUIArticleTitle(1, "专家导诊", "0", "0"));
	}

	private void setupViewPager() {
		// The adapter is set on the pager before setViewPager, so the strip is linked to a pager
		// that already holds the five title pages.
		tabStrip.setContext(this);
		UIArticlePagerAdapter adapter = new UIArticlePagerAdapter(getSupportFragmentManager(), titles);
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);
	}

	//找到View
	private void initViews() {
		//设置Header
		HeaderView header = new HeaderView(this);
		// The header is built on this activity and given its title from a string resource.
		header.setTitleRes(R.string.home_action_23);
		viewPager = (ViewPager) findViewById(R.id.pager);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
	}


}
