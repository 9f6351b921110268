/*
 * Hands the list's fragments to the pager by position and reports the list size as the page count.
 * The list is kept as given, not copied.
 */
package com.calridex.microkernel.microkernel.ui.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each, in list order.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public FragmentViewPagerAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments) {
        // With this behaviour only the page on screen reaches RESUMED and the others stay STARTED,
        // so onResume marks the visible page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
