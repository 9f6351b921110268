/*
 * Stand-in for RecyclerViewIndicator's page listener (com.hhl:recyclerviewindicator, not served; the
 * app names it by its minified name b).
 */
package com.hhl.recyclerviewindicator;

public abstract class b {

    public abstract void onPageSelected(int position);

    public abstract void onPageScrollStateChanged(int state);
}
