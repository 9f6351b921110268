/*
 * Serves a ViewPager fragments from a list together with a title array, both read at the same
 * position, so the array needs at least as many entries as the list. The adapter saves no per-page
 * state and marks every page as changed, so each data refresh rebuilds the pages from the list.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CommPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<? extends Fragment> items;
    private String[] mTitles;

    public CommPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> items,
                            String[] titles) {
        super(fm);
        this.items = items;
        this.mTitles = titles;
    }

    /**
     * Returning null hands the pager no saved fragment states, so restored pages are created again
     * through getItem.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getCount() {
        return items.size() == 0 ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so swapping the
     * list contents takes effect.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public CommPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> items, String[] mTitles, int behavior) {
        super(fm, behavior);
        this.items = items;
        this.mTitles = mTitles;

    }
}
