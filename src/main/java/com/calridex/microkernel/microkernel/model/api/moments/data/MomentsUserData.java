/*
 * Holds three strings for a user (id, display name and portrait address), each with a plain getter
 * and setter and no checks. As every field is a String, Java serialization can write an instance
 * whole.
 */
package com.calridex.microkernel.microkernel.model.api.moments.data;

import java.io.Serializable;

/**
 * A user as a moment's likes and comments name them.
 */
public class MomentsUserData implements Serializable {
    private String userId;
    private String userName;
    private String portraitUri;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }
}
