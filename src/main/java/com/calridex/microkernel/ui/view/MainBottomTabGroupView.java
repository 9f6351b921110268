package com.calridex.microkernel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calridex.microkernel.databinding.ItemTabBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar: one item_tab view per tab (icon, title, unread count, red
 * dot), laid out in a row. Exactly one tab is selected; tapping another selects it and tells the
 * listener, which switches the page.
 */
public class MainBottomTabGroupView extends LinearLayout {

    /** One tab: its id (the page index), title and icon (a selector on the selected state). */
    public static class TabItem {
        public final int id;
        public final String text;
        public final int drawableId;

        public TabItem(int id, String text, int drawableId) {
            this.id = id;
            this.text = text;
            this.drawableId = drawableId;
        }
    }

    public interface OnTabSelectedListener {
        void onSelected(TabItem item);
    }

    private final List<TabItem> items = new ArrayList<>();
    private final List<ItemTabBinding> tabViews = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int selectedIndex = -1;

    public MainBottomTabGroupView(Context context) {
        this(context, null);
    }

    public MainBottomTabGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one view per tab, in order; nothing is selected until setSelected. */
    public void initData(List<TabItem> tabs, OnTabSelectedListener listener) {
        this.listener = listener;
        removeAllViews();
        items.clear();
        tabViews.clear();
        selectedIndex = -1;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < tabs.size(); i++) {
            TabItem item = tabs.get(i);
            ItemTabBinding tab = ItemTabBinding.inflate(inflater, this, false);
            tab.tvTabText.setText(item.text);
            if (item.drawableId != 0) {
                tab.ivTabImg.setImageResource(item.drawableId);
            } else {
                tab.ivTabImg.setVisibility(GONE);
            }
            tab.dpvNum.setVisibility(GONE);
            tab.ivRed.setVisibility(GONE);
            final int index = i;
            tab.getRoot().setOnClickListener(v -> {
                if (index != selectedIndex) {
                    setSelected(index);
                    if (this.listener != null) {
                        this.listener.onSelected(items.get(index));
                    }
                }
            });
            addView(tab.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            items.add(item);
            tabViews.add(tab);
        }
    }

    /** Marks the tab at index selected (and the others not), without calling the listener. */
    public void setSelected(int index) {
        if (index < 0 || index >= tabViews.size()) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < tabViews.size(); i++) {
            View tab = tabViews.get(i).llTab;
            tab.setSelected(i == index);
            tabViews.get(i).tvTabText.setSelected(i == index);
            tabViews.get(i).ivTabImg.setSelected(i == index);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
