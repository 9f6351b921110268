package com.calridex.microkernel.financial.model.api.me;

/**
 * The signed-in user's profile as the "me" pages show it.
 */
public class MeUserInfo {
    public String portraitUri;
    public String nickName;
    public String gender;
    public String province;
    public String city;
    public String signature;
    public String phone;
}
