package com.calridex.microkernel.ui.widget.vpbs;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Ties a ViewPager inside a bottom sheet to the sheet's ViewPagerBottomSheetBehavior: on each page
 * change the behaviour looks for the scrolling view of the new page.
 */
public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    public static void setupViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                View sheet = findBottomSheetParent(viewPager);
                if (sheet != null) {
                    CoordinatorLayout.Behavior<?> behavior =
                            ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior();
                    if (behavior instanceof ViewPagerBottomSheetBehavior) {
                        ((ViewPagerBottomSheetBehavior<?>) behavior).invalidateScrollingChild();
                    }
                }
            }
        });
    }

    /** The nearest ancestor that is a direct child of a CoordinatorLayout (the sheet), or null. */
    private static View findBottomSheetParent(View view) {
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            if (parent instanceof CoordinatorLayout) {
                ViewGroup.LayoutParams lp = current.getLayoutParams();
                return lp instanceof CoordinatorLayout.LayoutParams ? current : null;
            }
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
