package com.calridex.microkernel.microkernel.model.api.moments.friend;

/**
 * One picture of a user's latest moments, as a profile shows them: the moment and its first
 * picture.
 */
public class FriendMomentsThumbnailItem {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
