/*
 * Groups a user's moment preview items under that user's id and name for display. It only holds
 * data: a list of FriendMomentsThumbnailItem and two strings, each with a getter and setter.
 */
package com.calridex.microkernel.microkernel.model.api.moments.friend;

import java.util.List;

public class FriendMomentsThumbnail {

    private List<FriendMomentsThumbnailItem> moments;

    private String userId;

    private String userName;

    public List<FriendMomentsThumbnailItem> getMoments() {
        return moments;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Keeps the given list reference, and a null or empty list is accepted as is.
     */
    public void setMoments(List<FriendMomentsThumbnailItem> moments) {
        this.moments = moments;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
