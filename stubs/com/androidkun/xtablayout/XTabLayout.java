/*
 * Stand-in for XTabLayout (com.androidkun:XTabLayout, not served): hands on to a Material TabLayout
 * inside it, which has the same shape; XTabLayout's Tab and listener wrap TabLayout's (Kotlin callers
 * name them XTabLayout.Tab / XTabLayout.OnTabSelectedListener, so they are types of this class).
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends FrameLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public int getPosition() {
            return tab.getPosition();
        }

        public void select() {
            tab.select();
        }
    }

    private final TabLayout tabs;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inner TabLayout reads the same attributes, so it would repeat the outer view's id,
     * padding and background; clearing them leaves these on the outer view only.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabs = new TabLayout(context, attrs);
        tabs.setId(View.NO_ID);
        tabs.setPadding(0, 0, 0, 0);
        tabs.setBackground(null);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The wrapper kept in the tag makes each TabLayout tab come back as one Tab object.
     */
    private static Tab wrap(TabLayout.Tab tab) {
        if (tab == null) {
            return null;
        }
        if (tab.getTag() instanceof Tab) {
            return (Tab) tab.getTag();
        }
        Tab wrapper = new Tab(tab);
        tab.setTag(wrapper);
        return wrapper;
    }

    public Tab newTab() {
        return wrap(tabs.newTab());
    }

    public void addTab(Tab tab) {
        tabs.addTab(tab.tab);
    }

    public Tab getTabAt(int index) {
        return wrap(tabs.getTabAt(index));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        tabs.setupWithViewPager(viewPager);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabs.setOnTabSelectedListener(listener == null ? null : new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(wrap(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(wrap(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(wrap(tab));
            }
        });
    }
}
