package com.calridex.microkernel.model;

/**
 * Whether the user's required profile (nickname, gender, area...) is filled in, and the profile
 * as the server holds it.
 */
public class CheckUserInfoResult {
    public boolean isFull;
    public UserInfo userInfo;
}
