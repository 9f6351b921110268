/*
 * A mutable bean that pairs a phone-book entry (contactName and phone) with the account data held
 * for that number. Each field is read and written through its own getter and setter, and the class
 * has no other logic.
 */
package com.calridex.microkernel.model;


/**
 * A phone contact joined with the user registered under its number.
 */
public class PhoneContactInfo {
    private String userId;

    private String phone;

    /**
     * Kept as an int rather than a boolean. This class gives its values no meaning and passes
     * through whatever number it is given.
     */
    private int isFriend;

    private String contactName;

    private String nickName;

    private String portraitUrl;

    private String nickNameSpelling;

    private String stAccount;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getNickNameSpelling() {
        return nickNameSpelling;
    }

    public void setNickNameSpelling(String nickNameSpelling) {
        this.nickNameSpelling = nickNameSpelling;
    }

    public String getStAccount() {
        return stAccount;
    }

    public void setStAccount(String stAccount) {
        this.stAccount = stAccount;
    }

}
