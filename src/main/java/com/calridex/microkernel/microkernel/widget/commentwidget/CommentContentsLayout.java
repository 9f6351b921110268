package com.calridex.microkernel.microkernel.widget.commentwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The comments under a moment, one {@link CommentWidget} per comment. A tap on a name, a tap on a
 * comment and a long press on a comment each go to their own listener.
 */
public class CommentContentsLayout extends LinearLayout {

    /** A tap on a name in a comment. */
    public interface OnCommentWidgetItemClickListener {
        void onCommentItemClicked(@NonNull IComment comment, CharSequence clickedName);
    }

    /** A tap on a comment (outside its names). */
    public interface OnCommentItemClickListener {
        void onCommentWidgetClick(@NonNull CommentWidget widget);
    }

    public interface OnCommentItemLongClickListener {
        boolean onCommentWidgetLongClick(@NonNull CommentWidget widget);
    }

    private OnCommentWidgetItemClickListener onCommentWidgetItemClickListener;
    private OnCommentItemClickListener onCommentItemClickListener;
    private OnCommentItemLongClickListener onCommentItemLongClickListener;
    private int mode;

    public CommentContentsLayout(Context context) {
        this(context, null);
    }

    public CommentContentsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentContentsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** The display mode; 0 lists every comment. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Shows the comments in place of the ones shown before.
     *
     * @return false, showing nothing, for a null or empty list
     */
    public boolean addComments(List<? extends IComment> comments) {
        removeAllViews();
        if (comments == null || comments.isEmpty()) {
            return false;
        }
        int padding = (int) (2 * getResources().getDisplayMetrics().density);
        for (IComment comment : comments) {
            final CommentWidget widget = new CommentWidget(getContext());
            widget.setPadding(0, padding, 0, padding);
            widget.setCommentText(comment);
            widget.setOnNameClickListener((c, name) -> {
                if (onCommentWidgetItemClickListener != null) {
                    onCommentWidgetItemClickListener.onCommentItemClicked(c, name);
                }
            });
            widget.setOnClickListener(v -> {
                if (!widget.consumeNameClick() && onCommentItemClickListener != null) {
                    onCommentItemClickListener.onCommentWidgetClick(widget);
                }
            });
            widget.setOnLongClickListener(v -> onCommentItemLongClickListener != null
                    && onCommentItemLongClickListener.onCommentWidgetLongClick(widget));
            addView(widget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return true;
    }

    public void setOnCommentWidgetItemClickListener(OnCommentWidgetItemClickListener listener) {
        this.onCommentWidgetItemClickListener = listener;
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener listener) {
        this.onCommentItemClickListener = listener;
    }

    public void setOnCommentItemLongClickListener(OnCommentItemLongClickListener listener) {
        this.onCommentItemLongClickListener = listener;
    }
}
