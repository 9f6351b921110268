/*
 * Stand-in for the app's old fork of FlycoTabLayout (com.flyco.tablayoutold, no artifact): the served
 * com.flyco.tablayout.SlidingTabLayout, plus the fork's updateTitles(String[]), which puts new titles
 * on the tabs of the pager it is bound to, and updateTabText(int, String), which renames one tab.
 */
package com.flyco.tablayoutold;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows these titles on the tabs (one a page of the bound pager), keeping the current page. The tabs stay the
     * same views, so a tap on one while a title changes still turns the page.
     */
    public void updateTitles(String[] titles) {
        for (int i = 0; i < titles.length; i++) {
            updateTabText(i, titles[i]);
        }
    }

    /** Shows this title on one tab. */
    public void updateTabText(int index, String title) {
        if (index >= 0 && index < getTabCount()) {
            getTitleView(index).setText(title);
        }
    }
}
