/*
 * Builds one tag view per TagAdapter item and tracks a single selected position. setAdapter links
 * the adapter back to this layout, so the adapter's notifyDataChanged calls changeAdapter, which
 * rebuilds every view and resets selection to the adapter's preset positions. A tap then replaces
 * the selection and notifies the listeners.
 */
package com.calridex.microkernel.netshop.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a TagAdapter. Tapping a tag reports it to the OnTagClickListener and
 * selects it (single choice: the previous one is deselected); the OnSelectListener then gets the
 * selected positions. A selected tag view has isSelected() true.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    /**
     * Positions whose views are currently marked selected; it can hold several after presets, but
     * only one after a tap.
     */
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // Linking the adapter lets setSelectedList and notifyDataChanged rebuild this layout.
        adapter.attach(this);
        selected.clear();
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void changeAdapter() {
        // A rebuild discards taps made since the last one; only the adapter's preset positions
        // come back selected.
        removeAllViews();
        selected.clear();
        TagAdapter a = adapter;
        for (int i = 0; i < a.getCount(); i++) {
            View tag = a.getView(this, i, a.getItem(i));
            // Preset positions at or beyond the item count match no tag and are ignored.
            boolean checked = a.getPreCheckedList().contains(i);
            tag.setSelected(checked);
            if (checked) {
                selected.add(i);
            }
            final int position = i;
            tag.setOnClickListener(v -> onTagTapped(v, position));
            addView(tag);
        }
    }

    private void onTagTapped(View view, int position) {
        if (!selected.contains(position)) {
            for (Integer old : selected) {
                // Child index equals adapter position because changeAdapter adds exactly one view
                // per item, in order, after clearing.
                getChildAt(old).setSelected(false);
            }
            selected.clear();
            selected.add(position);
            view.setSelected(true);
            if (onSelectListener != null) {
                // The listener gets a copy, so its changes don't reach the internal set.
                onSelectListener.onSelected(new HashSet<>(selected));
            }
        }
        // The click is reported even when the tapped tag was already selected, a case that neither
        // deselects it nor calls onSelected.
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }
}
