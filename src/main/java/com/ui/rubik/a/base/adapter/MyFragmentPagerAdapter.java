/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager, one page per element.
 */
package com.ui.rubik.a.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Raw list whose elements must all be Fragments, since getItem casts them.
     */
    ArrayList fragments;
    public MyFragmentPagerAdapter(FragmentManager fm,ArrayList fragments) {
        super(fm);
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the list must not change without notifying the
        // adapter.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }
}
