/*
 * Pairs a comment list with a count. The count is stored separately and not computed from the list
 * size, so the two can disagree.
 */
package com.calridex.microkernel.microkernel.model.api.moments.data;

import java.util.List;

public class MomentsCommentData {
    private List<MomentsComment> comments;
    private int count;

    public List<MomentsComment> getComments() {
        return comments;
    }

    public int getCount() {
        return count;
    }

    public void setComments(List<MomentsComment> comments) {
        this.comments = comments;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
