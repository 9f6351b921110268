/*
 * A mutable record of one cached account, with a getter and setter for each field. The
 * four-argument constructor fills only the login fields; the profile fields keep their defaults
 * until their setters run.
 */
package com.calridex.microkernel.model;

/**
 * The last logged-in account as UserCache keeps it: id, IM login token, phone number and the
 * profile shown on the login screen and in the account list.
 */
public class UserCacheInfo {
    private String id;
    private String loginToken;
    private String phoneNumber;
    private String password;
    private String name;
    private String portraitUri;
    private String gender;
    private String stAccount;
    private int vipStatus;
    private int vipLevel;
    private boolean isPrettyChatID;

    /**
     * Leaves every field at its default: null for the strings, 0 for the ints and false for the
     * flag.
     */
    public UserCacheInfo() {
    }

    /**
     * Sets only id, loginToken, phoneNumber and password. name, portraitUri, gender and stAccount
     * stay null, vipStatus and vipLevel stay 0, and isPrettyChatID stays false.
     */
    public UserCacheInfo(String id, String loginToken, String phoneNumber, String password) {
        this.id = id;
        this.loginToken = loginToken;
        this.phoneNumber = phoneNumber;
        this.password = password;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getLoginToken() { return loginToken; }
    public void setLoginToken(String loginToken) { this.loginToken = loginToken; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPortraitUri() { return portraitUri; }
    public void setPortraitUri(String portraitUri) { this.portraitUri = portraitUri; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getStAccount() { return stAccount; }
    public void setStAccount(String stAccount) { this.stAccount = stAccount; }
    public int getVipStatus() { return vipStatus; }
    public void setVipStatus(int vipStatus) { this.vipStatus = vipStatus; }
    public int getVipLevel() { return vipLevel; }
    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
    public boolean isPrettyChatID() { return isPrettyChatID; }
    public void setIsPrettyChatID(boolean isPrettyChatID) { this.isPrettyChatID = isPrettyChatID; }
}
