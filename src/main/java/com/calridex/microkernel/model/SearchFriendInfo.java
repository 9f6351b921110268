package com.calridex.microkernel.model;

/**
 * The user chat/user/finduser finds by keyword (account id or phone number).
 */
public class SearchFriendInfo {
    public String id;
    public String nickname;
    public String portraitUri;
    public String chatId;
}
