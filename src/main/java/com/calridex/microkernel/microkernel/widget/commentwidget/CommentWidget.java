/*
 * Renders one comment as styled text, with the creator and any replyer as clickable name spans and
 * the content after a colon. A tap on a name span sets nameClicked and reports the comment and the
 * name. The click listener of CommentContentsLayout then calls consumeNameClick, which reads and
 * resets that flag, so the same tap is not also treated as a tap on the whole line.
 * LinkMovementMethod is installed so that the spans receive taps at all.
 */
package com.calridex.microkernel.microkernel.widget.commentwidget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One comment line: "creator: content", or "creator回复replyer: content" for a reply. The names are
 * links; a tap on one reports the comment and the name, a tap elsewhere is the widget's own click.
 */
public class CommentWidget extends AppCompatTextView {

    private static final int NAME_COLOR = Color.parseColor("#576B95");

    /**
     * Set by setCommentText and read back by getData and by the name spans when they are clicked.
     */
    private IComment comment;
    /** Set by a name link, so the click of the whole line that follows the same tap is skipped. */
    private boolean nameClicked;
    private OnNameClickListener onNameClickListener;

    interface OnNameClickListener {
        void onNameClicked(IComment comment, CharSequence name);
    }

    public CommentWidget(Context context) {
        this(context, null);
    }

    public CommentWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.parseColor("#333333"));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    void setOnNameClickListener(OnNameClickListener listener) {
        this.onNameClickListener = listener;
    }

    boolean consumeNameClick() {
        // Read-and-clear: returns true at most once per name tap, so a later plain tap on the line
        // is not skipped.
        boolean clicked = nameClicked;
        nameClicked = false;
        return clicked;
    }

    public void setCommentText(IComment comment) {
        this.comment = comment;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, comment.getCommentCreatorName());
        String replyer = comment.getReplyerName();
        // An empty or null replyer means a plain comment, so neither 回复 nor a second name is
        // added.
        if (!TextUtils.isEmpty(replyer)) {
            builder.append("回复");
            appendName(builder, replyer);
        }
        builder.append(": ");
        if (comment.getCommentContent() != null) {
            builder.append(comment.getCommentContent());
        }
        setText(builder);
    }

    private void appendName(SpannableStringBuilder builder, final String name) {
        // A null name adds no text and no span; with a null creator, the line then begins with the
        // colon.
        if (name == null) {
            return;
        }
        int start = builder.length();
        builder.append(name);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended right after the
        // name, such as the reply word or the colon.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                nameClicked = true;
                if (onNameClickListener != null) {
                    onNameClickListener.onNameClicked(comment, name);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(NAME_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public IComment getData() {
        return comment;
    }
}
