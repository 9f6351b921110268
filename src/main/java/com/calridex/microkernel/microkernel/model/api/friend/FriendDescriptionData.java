package com.calridex.microkernel.microkernel.model.api.friend;

/**
 * The description the user keeps for a friend (chat/friendship/get_friend_description); the service only passes it on.
 */
public class FriendDescriptionData {
}
