/*
 * The pager asks getItem for each position's fragment, and a linked TabLayout reads getPageTitle
 * for the tab labels. Both use the same index, so the two lists must line up.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through fixed fragments, one per tab title, for a TabLayout linked to the pager.
 */
public class FmPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    /**
     * Both lists are stored as given, not copied, and the pager reads them on demand.
     */
    public FmPagerAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page count comes from fragments, so titles must have at least as many entries or this
        // throws.
        return titles[position];
    }
}
