package com.calridex.microkernel.ui.widget.vpbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * BottomSheetBehavior for a sheet that holds a ViewPager: invalidateScrollingChild lays the sheet
 * out again so the behaviour picks up the scrolling view of the page now shown. The base search,
 * which cannot be overridden from here, takes the first scrolling view in child order, in a
 * ViewPager the first-added page; each layout points the base's reference at the shown page's.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private V sheet;

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        sheet = child;
        boolean laidOut = super.onLayoutChild(parent, child, layoutDirection);
        try {
            Field ref = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            ref.setAccessible(true);
            ref.set(this, new WeakReference<>(findScrollingChild(child)));
        } catch (ReflectiveOperationException e) {
            // the base's own choice stays
        }
        return laidOut;
    }

    /** The first scrolling view in the view, looking in a ViewPager only into its shown page. */
    private static View findScrollingChild(View view) throws ReflectiveOperationException {
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (view instanceof ViewPager && !isShownPage((ViewPager) view, child)) {
                    continue;
                }
                View scrollingChild = findScrollingChild(child);
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /** Whether the pager's child is the page of its current item (or a decor, which every page shows). */
    private static boolean isShownPage(ViewPager pager, View child) throws ReflectiveOperationException {
        ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        return lp.isDecor || position.getInt(lp) == pager.getCurrentItem();
    }

    public void invalidateScrollingChild() {
        if (sheet != null) {
            sheet.requestLayout();
        }
    }

    /**
     * The behaviour of the view (a child of a CoordinatorLayout). A sheet with a plain
     * BottomSheetBehavior gets a ViewPagerBottomSheetBehavior in its place, with the same peek height
     * and state.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior<?> behavior = lp.getBehavior();
        if (behavior instanceof ViewPagerBottomSheetBehavior) {
            return (ViewPagerBottomSheetBehavior<V>) behavior;
        }
        ViewPagerBottomSheetBehavior<V> replacement = new ViewPagerBottomSheetBehavior<>();
        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior<?> old = (BottomSheetBehavior<?>) behavior;
            replacement.setPeekHeight(old.getPeekHeight());
            replacement.setHideable(old.isHideable());
            replacement.setSkipCollapsed(old.getSkipCollapsed());
        }
        lp.setBehavior(replacement);
        replacement.sheet = view;
        return replacement;
    }
}
