package com.calridex.microkernel.model;

/**
 * Whether adding this user needs a verification message (chat/friendship/get_firInfo_verify); the service only passes it on.
 */
public class AddFriendVerifyResult {
}
