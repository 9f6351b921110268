package com.calridex.microkernel.model;

/**
 * The answer to a friend invitation (chat/friendship/invite): the friendship status it left
 * (FriendStatus code: 10 request sent, 20 friends at once).
 */
public class AddFriendResult {
    public int action;
}
