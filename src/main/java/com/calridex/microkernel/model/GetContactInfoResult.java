package com.calridex.microkernel.model;

/**
 * One phone contact as the backend matches it to a user (chat/friendship/get_contacts_info): the
 * phone number sent, the user registered with it (id, nickname, portrait, chat id) and whether
 * the user is already a friend.
 */
public class GetContactInfoResult {
    public String phone;
    public String id;
    public String nickname;
    public String portraitUri;
    public String stAccount;
    public boolean isFriend;
}
