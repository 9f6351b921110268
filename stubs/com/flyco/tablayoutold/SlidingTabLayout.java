/*
 * Stand-in for the app's old fork of FlycoTabLayout (com.flyco.tablayoutold, no artifact): the served
 * com.flyco.tablayout.SlidingTabLayout, plus the fork's updateTitles(String[]), which puts new titles
 * on the tabs of the pager it is bound to, and updateTabText(int, String), which renames one tab.
 */
package com.flyco.tablayoutold;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    private ViewPager pager;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setViewPager(ViewPager vp) {
        super.setViewPager(vp);
        pager = vp;
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles) {
        super.setViewPager(vp, titles);
        pager = vp;
    }

    /** Shows these titles on the tabs (one a page of the bound pager), keeping the current page. */
    public void updateTitles(String[] titles) {
        if (pager == null) {
            return;
        }
        int current = pager.getCurrentItem();
        super.setViewPager(pager, titles);
        setCurrentTab(current, false);
    }

    /** Shows this title on one tab. */
    public void updateTabText(int index, String title) {
        if (index >= 0 && index < getTabCount()) {
            getTitleView(index).setText(title);
        }
    }
}
