package com.calridex.microkernel.model;

/**
 * An account added to the device's account list: who it is and the key that switches to it
 * without its password (AccountManageViewModel).
 */
public class AddAccountResult {
    public String userID;
    public String nickName;
    public String portraitUri;
    public String switchKey;
}
