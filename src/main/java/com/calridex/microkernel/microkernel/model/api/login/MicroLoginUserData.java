/*
 * Pairs a token string with a MicroLoginUserInfo record; both start null and change only through
 * their setters, which run no checks.
 */
package com.calridex.microkernel.microkernel.model.api.login;

public class MicroLoginUserData {
    private String accesstoken;
    private MicroLoginUserInfo userInfo;

    public String getAccesstoken() {
        return accesstoken;
    }

    public MicroLoginUserInfo getUserInfo() {
        return userInfo;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setUserInfo(MicroLoginUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
