/*
 * Serves a caller-supplied list of fragments to a ViewPager by position; the page count is the
 * list's size.
 */
package com.work.mizhi.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager + Fragment 适配器
 */
public class FmPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public FmPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        // Legacy behaviour: pages get setUserVisibleHint, which BaseFragment's lazy loading uses.
        super(fm);
        // The caller's list is kept as is, not copied.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
