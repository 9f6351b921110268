/*
 * Holds one comment and adapts itself to IComment: getData returns the same instance, and the
 * creator and reply-target names come from the two MomentsUserData references.
 */
package com.calridex.microkernel.microkernel.model.api.moments.data;

import com.calridex.microkernel.microkernel.widget.commentwidget.IComment;

public class MomentsComment implements IComment<MomentsComment> {
    private String commentId;
    private String content;
    private MomentsUserData toUser;
    private MomentsUserData user;

    /**
     * getCommentContent and getContent both return the content field, the first for the IComment
     * contract and the second as a plain getter.
     */
    @Override
    public String getCommentContent() {
        return content;
    }

    @Override
    public String getCommentCreatorName() {
        return user.getUserName();
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    @Override
    public MomentsComment getData() {
        return this;
    }

    @Override
    public String getReplyerName() {
        // Falls back to an empty string when there is no reply target or the target has no name,
        // so callers never get null from this method.
        return (toUser != null && toUser.getUserName() != null) ? toUser.getUserName() : "";
    }

    public MomentsUserData getToUser() {
        return toUser;
    }

    public MomentsUserData getUser() {
        return user;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setToUser(MomentsUserData toUser) {
        this.toUser = toUser;
    }

    public void setUser(MomentsUserData user) {
        this.user = user;
    }
}
