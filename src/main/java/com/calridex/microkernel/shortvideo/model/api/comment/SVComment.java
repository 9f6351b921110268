/*
 * Comment record for a video with counters and an optional reply target, plus transient client
 * state for its nested replies. The two add methods create childComments lazily. childPage and
 * childPageSize start at 1 and 5. canExpand combines collapsed, replyCount and the loaded reply
 * count.
 */
package com.calridex.microkernel.shortvideo.model.api.comment;

import java.util.ArrayList;
import java.util.List;

public class SVComment {

    public String commentId;
    public String videoId;
    public String comContent;
    public String createTimeAt;
    public long createTime;
    public int userId;
    public String nickName;
    public String portraitUri;
    public int replyCount;
    public int likeNum;
    public boolean isLike;
    public int comLevel;

    public ReplyUser replyUser;

    /**
     * 是否有被回复的人？
     */
    public boolean hasReplayUser() {
        return replyUser != null && replyUser.userId != 0;
    }

    public transient boolean collapsed = false;
    public transient int childPage = 1;
    public transient int childPageSize = 5;
    public transient List<SVComment> childComments;

    public void addChildComment(int index, SVComment comment) {
        if (comment == null)
            return;

        if (childComments == null) {
            childComments = new ArrayList<>();
        }
        // List.add with an index needs 0 ≤ index ≤ size, so on a freshly created list only index 0
        // is valid.
        childComments.add(index, comment);
    }

    public void addChildCommentAll(List<SVComment> list) {
        if (list == null)
            return;

        if (childComments == null) {
            childComments = new ArrayList<>();
        }
        childComments.addAll(list);
    }

    /**
     * 是否可以展开回复
     */
    public boolean canExpand() {
        // Example: replyCount 8 with 5 replies loaded gives true, while 8 loaded gives false
        // unless collapsed is set.
        return collapsed || (replyCount > 0 && (childComments == null || replyCount > childComments.size()));
    }
}
