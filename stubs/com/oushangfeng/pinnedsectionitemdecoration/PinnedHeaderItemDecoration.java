/*
 * Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration (com.oushangfeng, not served):
 * keeps the header row (the items of the given view type) of the section at the top of a vertical
 * list pinned while the list scrolls, pushed up by the next header as it arrives.
 */
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    public static class Builder {
        private final int headerType;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(headerType);
        }
    }

    private final int headerType;
    private RecyclerView.ViewHolder header;
    private int headerPosition = RecyclerView.NO_POSITION;

    private PinnedHeaderItemDecoration(int headerType) {
        this.headerType = headerType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int position = first;
        while (position >= 0 && adapter.getItemViewType(position) != headerType) {
            position--;
        }
        if (position < 0) {
            return;
        }
        if (header == null) {
            header = adapter.createViewHolder(parent, headerType);
            headerPosition = RecyclerView.NO_POSITION;
        }
        View view = header.itemView;
        if (position != headerPosition) {
            adapter.bindViewHolder(header, position);
            headerPosition = position;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && adapter.getItemViewType(childPosition) == headerType) {
                if (child.getTop() < view.getHeight()) {
                    offset = child.getTop() - view.getHeight();
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        view.draw(canvas);
        canvas.restore();
    }
}
