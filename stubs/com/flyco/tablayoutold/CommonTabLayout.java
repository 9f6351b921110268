/*
 * Stand-in for the app's old fork of FlycoTabLayout (com.flyco.tablayoutold, no artifact): hands on to
 * a served com.flyco.tablayout.CommonTabLayout inside it (the fork's tab entities and listener are
 * the served ones under the fork's names; a subclass could not take the fork's entity list).
 */
package com.flyco.tablayoutold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.flyco.tablayoutold.listener.CustomTabEntity;
import com.flyco.tablayoutold.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {

    private final com.flyco.tablayout.CommonTabLayout tabs;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabs = new com.flyco.tablayout.CommonTabLayout(context, attrs, defStyleAttr);
        tabs.setId(View.NO_ID);
        tabs.setPadding(0, 0, 0, 0);
        tabs.setBackground(null);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        tabs.setTabData(new ArrayList<>(tabEntities));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabs.setOnTabSelectListener(listener);
    }

    public void setCurrentTab(int currentTab) {
        tabs.setCurrentTab(currentTab);
    }
}
