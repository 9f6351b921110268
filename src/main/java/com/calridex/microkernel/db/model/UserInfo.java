/*
 * Room entity for one cached user, keyed by a non-null id. Name and alias each come as three
 * columns: the text, its spelling and the spelling's initial. The remaining columns hold region,
 * phone, friend status, account, gender, online state and VIP or level flags. Column names mix
 * snake_case and camelCase, and Room stores what @ColumnInfo names, not what the field is called.
 */
package com.calridex.microkernel.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A cached user (table user), also the user the backend answers with.
 */
@Entity(tableName = "user")
public class UserInfo {
    /**
     * The only key, so inserting a user whose id already exists collides with the cached row; the
     * UserDao insert methods decide the outcome.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;

    @ColumnInfo(name = "portrait_uri")
    private String portraitUri;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "name_spelling")
    private String nameSpelling;

    /**
     * name, name_spelling and name_spelling_initial are separate columns with nothing tying them
     * together; a name change must update its spelling columns too, which is why
     * UserDao.updateName takes a spelling alongside the name.
     */
    @ColumnInfo(name = "name_spelling_initial")
    private String nameSpellingInitial;

    /**
     * alias, alias_spelling and alias_spelling_initial follow the same three-column pattern as
     * name; UserDao has one updateAlias overload with a spelling and one without.
     */
    @ColumnInfo(name = "alias")
    private String alias;

    @ColumnInfo(name = "alias_spelling")
    private String aliasSpelling;

    @ColumnInfo(name = "alias_spelling_initial")
    private String aliasSpellingInitial;

    @ColumnInfo(name = "region")
    private String region;

    @ColumnInfo(name = "phone_number")
    private String phoneNumber;

    /**
     * Plain int; an unset row holds 0, which FriendStatus.getStatus maps to null because no status
     * uses code 0 (its codes are 10, 11, 20, 21 and 30).
     */
    @ColumnInfo(name = "friend_status")
    private int friendStatus;

    /**
     * A separate column from the two spelling columns, copied into FriendDetailInfo.orderSpelling
     * when a friend query aliases it.
     */
    @ColumnInfo(name = "order_spelling")
    private String orderSpelling;

    /**
     * Updated on its own through UserDao.updateSAccount.
     */
    @ColumnInfo(name = "st_account")
    private String stAccount;

    /**
     * A free string rather than an enum; UserDao.updateGender writes whatever string it is given.
     */
    @ColumnInfo(name = "gender")
    private String gender;

    /**
     * onlineStatus and onlineStatusDesc are independent columns: an int code and the text shown
     * for it.
     */
    @ColumnInfo(name = "onlineStatus")
    private int onlineStatus;

    @ColumnInfo(name = "onlineStatusDesc")
    private String onlineStatusDesc;

    @ColumnInfo(name = "isLive")
    private boolean isLive;

    /**
     * Column isPrettyId, field isPrettyChatID; the setter is setIsPrettyChatID while the getter is
     * isPrettyChatID(), so the two accessors do not share a bean property name.
     */
    @ColumnInfo(name = "isPrettyId")
    private boolean isPrettyChatID;

    /**
     * authStatus, vipLevel, vipStatus, userLevel and isNameBadge, together with isPrettyChatID,
     * are the six values written at once by UserDao.updateOther; an unset int reads 0 and an unset
     * boolean reads false.
     */
    @ColumnInfo(name = "authStatus")
    private int authStatus;

    @ColumnInfo(name = "vipLevel")
    private int vipLevel;

    @ColumnInfo(name = "vipStatus")
    private int vipStatus;

    @ColumnInfo(name = "userLevel")
    private int userLevel;

    @ColumnInfo(name = "isNameBadge")
    private boolean isNameBadge;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameSpelling() {
        return nameSpelling;
    }

    public void setNameSpelling(String nameSpelling) {
        this.nameSpelling = nameSpelling;
    }

    public String getNameSpellingInitial() {
        return nameSpellingInitial;
    }

    public void setNameSpellingInitial(String nameSpellingInitial) {
        this.nameSpellingInitial = nameSpellingInitial;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAliasSpelling() {
        return aliasSpelling;
    }

    public void setAliasSpelling(String aliasSpelling) {
        this.aliasSpelling = aliasSpelling;
    }

    public String getAliasSpellingInitial() {
        return aliasSpellingInitial;
    }

    public void setAliasSpellingInitial(String aliasSpellingInitial) {
        this.aliasSpellingInitial = aliasSpellingInitial;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public String getOrderSpelling() {
        return orderSpelling;
    }

    public void setOrderSpelling(String orderSpelling) {
        this.orderSpelling = orderSpelling;
    }

    public String getStAccount() {
        return stAccount;
    }

    public void setStAccount(String stAccount) {
        this.stAccount = stAccount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getOnlineStatusDesc() {
        return onlineStatusDesc;
    }

    public void setOnlineStatusDesc(String onlineStatusDesc) {
        this.onlineStatusDesc = onlineStatusDesc;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public boolean isPrettyChatID() {
        return isPrettyChatID;
    }

    public void setIsPrettyChatID(boolean isPrettyChatID) {
        this.isPrettyChatID = isPrettyChatID;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public boolean isNameBadge() {
        return isNameBadge;
    }

    public void setNameBadge(boolean isNameBadge) {
        this.isNameBadge = isNameBadge;
    }

}
