/*
 * Describes one family member as plain fields with getters and setters: identifiers, nickname,
 * phone, city, avatar URI and join time.
 */
package com.calridex.microkernel.financial.model.api.me;

import java.util.Date;

public class MyFamilyUser {

    /**
     * Join time held as a Date. It sits beside the numeric joinTime, and nothing in this class
     * derives one from the other, so a caller must fill whichever one it later reads.
     */
    private Date joinTimeAt;
    /**
     * Join time as a primitive long, which stays 0 when never set. The class fixes no unit for it.
     */
    private long joinTime;
    private String city;
    /**
     * userId and chatId are two separate string identifiers, each set on its own with no link
     * between them here.
     */
    private String userId;
    private String chatId;
    private String nickName;
    private String phone;
    private String portraitUri;

    public String getChatId() {
        return chatId;
    }

    public String getCity() {
        return city;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public Date getJoinTimeAt() {
        return joinTimeAt;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setJoinTimeAt(Date joinTimeAt) {
        this.joinTimeAt = joinTimeAt;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
