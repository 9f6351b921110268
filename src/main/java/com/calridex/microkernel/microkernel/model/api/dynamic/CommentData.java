package com.calridex.microkernel.microkernel.model.api.dynamic;

import java.io.Serializable;

/**
 * One comment on a dynamic; a reply carries the user it answers in replyUser.
 */
public class CommentData implements Serializable {
    public String commentId;
    public String userId;
    public String nickName;
    public String portraitUri;
    public String comContent;
    public long createTime;
    public ReplyUser replyUser;
    public int replyCount;

    public static class ReplyUser implements Serializable {
        public int userId;
        public String nickName;
    }
}
