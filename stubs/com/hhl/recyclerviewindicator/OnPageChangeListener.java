/*
 * Stand-in for RecyclerViewIndicator's OnPageChangeListener (com.hhl:recyclerviewindicator, not
 * served).
 */
package com.hhl.recyclerviewindicator;

public abstract class OnPageChangeListener {

    public abstract void onPageSelected(int position);

    public abstract void onPageScrollStateChanged(int state);
}
