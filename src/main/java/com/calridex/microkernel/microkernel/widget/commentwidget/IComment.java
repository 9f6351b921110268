package com.calridex.microkernel.microkernel.widget.commentwidget;

/**
 * A comment as the comment widgets show it: who wrote it, whom it replies to ("" for nobody), the
 * text, and the data object it came from.
 */
public interface IComment<T> {
    String getCommentCreatorName();

    String getReplyerName();

    String getCommentContent();

    T getData();
}
