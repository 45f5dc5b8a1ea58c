/*
 * Supplies ViewPager pages for article categories, one per ListItemUIArticleTitle in the given
 * list. Page 0 gets a special list fragment and every other page a multi-list fragment. The tab
 * strip reads each page's title and new-flag from the same list.
 */
package com.ui.rubik.a.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ui.rubik.a.base.model.ListItemUIArticleTitle;
import com.ui.rubik.activity.article.ArticleUIMultiListFragment;
import com.ui.rubik.activity.article.ArticleUISpecialListFragment;
import com.ui.rubik.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class UIArticlePagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.ArticleTabProvider {

    private FragmentManager fragmentManager;
    /**
     * Gains one entry on every getItem call, so it keeps each fragment this adapter created.
     */
    private ArrayList<Fragment> createdFragments = new ArrayList<>();

    public UIArticlePagerAdapter(FragmentManager fm, ArrayList articleTitles) {
        super(fm);
        this.fragmentManager = fm;

        this.articleTitles = articleTitles;
    }

    ArrayList articleTitles;
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position yet.
        Fragment fragment;
        if (position == 0) {
            fragment = new ArticleUISpecialListFragment();
            createdFragments.add(fragment);
        } else {
            fragment = new ArticleUIMultiListFragment();
            createdFragments.add(fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count comes from the titles list, so each index used here needs a matching
        // title entry.
        return articleTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((ListItemUIArticleTitle)articleTitles.get(position)).name;
    }

    @Override
    public String getNewFlag(int position) {
        // Passes the title's isNew string through unchanged to the tab strip.
        return ((ListItemUIArticleTitle)articleTitles.get(position)).isNew;
    }


}
