/*
 * Builds a tabbed article screen: category labels and type codes come from two parallel resource
 * arrays, are wrapped into title items, and are handed to a pager adapter that the sliding tab
 * strip is linked to. onCreate must run its three steps in order, because setupPager needs both
 * the views that initViews found and the list that loadCategories filled.
 */
package com.lanbevo.patient.activity.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lanbevo.patient.activity.article.adapter.ArticlePagerAdapter;
import com.lanbevo.patient.activity.article.model.ListItemArticleTitle;
import com.lanbevo.patient.base.BaseFragmentActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class ArticleMainActivity extends BaseFragmentActivity {

    private String[] categoryTexts;
    private int[] categoryTypes;
    /**
     * Holds one title item per category, in resource order; this same list is what the pager
     * adapter receives.
     */
    private ArrayList titles = new ArrayList();

    ViewPager pager;

    PagerSlidingTabStrip tabStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_article);
        initViews();
        loadCategories();
        setupPager();
    }

    private void initViews() {
        new HeaderView(this).setTitleRes(R.string.home_action_23);
        pager = (ViewPager) findViewById(R.id.pager);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
    }

    private void loadCategories() {
        categoryTexts = getResources().getStringArray(R.array.article_category_text);
        categoryTypes = getResources().getIntArray(R.array.article_category_type);
        // The bound comes from the text array only, and the type array is read at the same index,
        // so it must have at least as many entries: three texts with two types would throw at i =
        // 2.
        for (int i = 0; i < categoryTexts.length; i++) {
            // The third argument is the category's position, so the first category gets 0, the
            // second 1, and so on.
            ListItemArticleTitle articleTitle = new ListItemArticleTitle(categoryTypes[i], categoryTexts[i], i);
            titles.add(articleTitle);
        }
    }

    private void setupPager() {
        tabStrip.setContext(this);
        // The adapter is set on the pager before setViewPager, so the strip is linked to a pager
        // that already has its pages.
        ArticlePagerAdapter adapter = new ArticlePagerAdapter(getSupportFragmentManager(), titles);
        pager.setAdapter(adapter);
        tabStrip.setViewPager(pager);
    }
}
