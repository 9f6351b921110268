/*
 * A mutable bean for a user's id, display name and portrait address, with plain accessors.
 * NewFriendInfo uses it for the other party of a friend request.
 */
package com.calridex.microkernel.model;


/**
 * A user's id, name and portrait.
 */
public class UserSimpleInfo {
    private String id;

    private String name;

    private String portraitUri;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

}
