/*
 * Holds the basic profile of a user shown in short-video user lists and makes it Parcelable,
 * including an optional FocusStatus. The seven private fields are written and read back in one
 * fixed order: five strings, the authentication flag, then focusStatus.
 */
package com.calridex.microkernel.shortvideo.model.api.userrelation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * @description 用户基础属性
 */
public class ShortVideoUser implements Parcelable {

    /**
     * These three public fields are not part of writeToParcel or the Parcel constructor, so a copy
     * rebuilt from a Parcel has false and 0 here.
     */
    public boolean isPrettyChatID;
    public int vipStatus;

    public int vipLevel;

    private String userId;

    private String chatId;

    private String nickName;

    private String portraitUri;

    private String signature;

    /**
     * Read through isAuthentication() and set through setAuthentication(). It is parceled as a
     * single byte.
     */
    private boolean isAuthentication;

    /**
     * May stay null, for example when the relation is unknown. Callers of getFocusStatus must
     * check for null before calling changeFocusState or isFocus.
     */
    @Nullable
    private FocusStatus focusStatus;

    public String getChatId() {
        return chatId;
    }

    @Nullable
    public FocusStatus getFocusStatus() {
        return focusStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setFocusStatus(@Nullable FocusStatus focusStatus) {
        this.focusStatus = focusStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings, the flag as a 1 or 0 byte, then focusStatus. Null strings and a
     * null focusStatus are both allowed by Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.chatId);
        dest.writeString(this.nickName);
        dest.writeString(this.portraitUri);
        dest.writeString(this.signature);
        dest.writeByte(this.isAuthentication ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.focusStatus, flags);
    }

    public ShortVideoUser() {
    }

    /**
     * Must read in the same sequence as writeToParcel. A nonzero byte restores isAuthentication as
     * true, and a null marker restores focusStatus as null.
     */
    protected ShortVideoUser(Parcel in) {
        this.userId = in.readString();
        this.chatId = in.readString();
        this.nickName = in.readString();
        this.portraitUri = in.readString();
        this.signature = in.readString();
        this.isAuthentication = in.readByte() != 0;
        // FocusStatus's class loader lets Parcel locate that type's CREATOR when it rebuilds the
        // nested object.
        this.focusStatus = in.readParcelable(FocusStatus.class.getClassLoader());
    }

    /**
     * Lets Parcel, Bundle and Intent extras rebuild ShortVideoUser objects and arrays of them.
     */
    public static final Creator<ShortVideoUser> CREATOR = new Creator<ShortVideoUser>() {
        @Override
        public ShortVideoUser createFromParcel(Parcel source) {
            return new ShortVideoUser(source);
        }

        @Override
        public ShortVideoUser[] newArray(int size) {
            return new ShortVideoUser[size];
        }
    };
}
