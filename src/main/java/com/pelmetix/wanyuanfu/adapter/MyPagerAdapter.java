/*
 * Feeds a ViewPager from two caller-supplied lists. getItem and getCount read the fragment list,
 * and getPageTitle reads the title list at the same index, so titles must be at least as long as
 * fragments.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The pages of a tabbed screen; the titles name the tabs of TabLayout.setupWithViewPager.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are held by reference, not copied, so later changes the caller makes to either
     * list show up here.
     */
    private final ArrayList<String> titles;
    private final ArrayList<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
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
        return titles.get(position);
    }
}
