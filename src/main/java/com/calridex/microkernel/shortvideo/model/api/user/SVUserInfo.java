/*
 * Holds a user's profile as returned by the server and makes it Parcelable so it can be passed
 * between Android components. It nests a FocusStatus and a PrivacySet, which are parceled through
 * their own CREATORs, and a UserShopInfo. writeToParcel and the Parcel constructor walk the fields
 * in one fixed sequence that both must keep.
 */
package com.calridex.microkernel.shortvideo.model.api.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.calridex.microkernel.shortvideo.model.api.userrelation.FocusStatus;

/**
 * 服务端用户信息
 */
public class SVUserInfo implements Parcelable {

    /**
     * 性別
     */
    public String gender;
    /**
     * 省
     */
    public String province;
    /**
     * 市
     */
    public String city;
    /**
     * 是否直播中
     */
    public Boolean isLive;
    /**
     * 是否好友
     */
    public Boolean isFriend;
    /**
     * Stored as text, like the other count fields, so callers must parse it before doing
     * arithmetic.
     */
    public String mutualFocusCount;
    /**
     * 是不是自己的ID
     */
    private boolean isOneself;
    private String userId;
    private String chatId;
    private String nickName;
    private String portraitUri;
    private String signature;
    /**
     * 该用户所有短视频累计收到喜欢的个数
     */
    private String likeCount;
    /**
     * 关注数
     */
    private String focusCount;
    /**
     * 粉丝数
     */
    private String fansCount;
    /**
     * 该用户与当前用户的关注关系
     */
    private FocusStatus focusStatus;
    /**
     * 背景图
     */
    private String backgroundUrl;
    /**
     * 隐私设置
     */
    private PrivacySet privacySet;
    /**
     * 用户商店信息
     */
    private UserShopInfo shop;

    /**
     * Leaves every field null or false. This is the constructor used when the object is filled
     * through setters rather than from a Parcel.
     */
    public SVUserInfo() {

    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getChatId() {
        return chatId;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getFocusCount() {
        return focusCount;
    }

    public FocusStatus getFocusStatus() {
        return focusStatus;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public PrivacySet getPrivacySet() {
        return privacySet;
    }

    public UserShopInfo getShop() {
        return shop;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserId() {
        return userId;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setFocusCount(String focusCount) {
        this.focusCount = focusCount;
    }

    public void setFocusStatus(FocusStatus focusStatus) {
        this.focusStatus = focusStatus;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setPrivacySet(PrivacySet privacySet) {
        this.privacySet = privacySet;
    }

    public void setShop(UserShopInfo shop) {
        this.shop = shop;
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
     * Writes 18 values in a fixed order: the public fields first, then isOneself, the private
     * strings, focusStatus, backgroundUrl and privacySet. Any field added here must be read at the
     * same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gender);
        dest.writeString(this.province);
        dest.writeString(this.city);
        // writeValue is used for the Boolean wrappers because it records a type tag, so a null
        // isLive or isFriend survives the round trip as null.
        dest.writeValue(this.isLive);
        dest.writeValue(this.isFriend);
        dest.writeString(this.mutualFocusCount);
        // The primitive boolean is packed as a byte, 1 or 0. On reading, any nonzero byte gives
        // true.
        dest.writeByte(this.isOneself ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
        dest.writeString(this.chatId);
        dest.writeString(this.nickName);
        dest.writeString(this.portraitUri);
        dest.writeString(this.signature);
        dest.writeString(this.likeCount);
        dest.writeString(this.focusCount);
        dest.writeString(this.fansCount);
        // writeParcelable accepts null and writes a null marker, so a missing focusStatus is read
        // back as null rather than failing.
        dest.writeParcelable(this.focusStatus, flags);
        dest.writeString(this.backgroundUrl);
        dest.writeParcelable(this.privacySet, flags);
    }

    /**
     * Mirrors writeToParcel step for step. Reading even one value out of order would hand every
     * later field the wrong data.
     */
    protected SVUserInfo(Parcel in) {
        this.gender = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        // readValue needs a class loader to resolve the recorded type. It returns null when null
        // was written, so the cast is to Boolean rather than boolean.
        this.isLive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isFriend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mutualFocusCount = in.readString();
        this.isOneself = in.readByte() != 0;
        this.userId = in.readString();
        this.chatId = in.readString();
        this.nickName = in.readString();
        this.portraitUri = in.readString();
        this.signature = in.readString();
        this.likeCount = in.readString();
        this.focusCount = in.readString();
        this.fansCount = in.readString();
        // The class loader of FocusStatus lets readParcelable find that type's CREATOR. The same
        // pattern restores privacySet two lines below.
        this.focusStatus = in.readParcelable(FocusStatus.class.getClassLoader());
        this.backgroundUrl = in.readString();
        this.privacySet = in.readParcelable(PrivacySet.class.getClassLoader());
    }

    /**
     * Used by Parcel reads and by Intent or Bundle extras to rebuild SVUserInfo objects and typed
     * arrays of them.
     */
    public static final Creator<SVUserInfo> CREATOR = new Creator<SVUserInfo>() {
        @Override
        public SVUserInfo createFromParcel(Parcel source) {
            return new SVUserInfo(source);
        }

        @Override
        public SVUserInfo[] newArray(int size) {
            return new SVUserInfo[size];
        }
    };
}
