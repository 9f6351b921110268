/*
 * Mutable holder for one user's profile: identity strings, account flags and three numeric levels.
 * Each field is read and written only through its own getter and setter, with no validation and no
 * value derived from another field. Fields that are never set stay null, false or 0.
 */
package com.calridex.microkernel.microkernel.model.api.login;

public class MicroLoginUserInfo {
    /**
     * This token is kept apart from the accesstoken field of MicroLoginUserData; no code here
     * copies one into the other, so the two can differ.
     */
    private String accessToken;
    private boolean isAuthentication;
    private String chatid;
    private String city;
    private String gender;
    private boolean isHint;
    private String id;
    private String momentsCover;
    private boolean isNameBadge;
    private String nickname;
    private boolean isOpenShop;
    private String phone;
    private String portraitUri;
    private boolean isPrettyChatID;
    private String province;
    private String rongCloudToken;
    private boolean isSetInviter;
    private boolean isSetLoginPwd;
    private boolean isSetPayPwd;
    /**
     * username, nickname, phone and id are separate fields; no setter here fills one from another,
     * so each must be set on its own.
     */
    private String username;
    /**
     * The three int levels default to 0 when never set, so an unset level cannot be told apart
     * from an explicit 0; any int value is accepted.
     */
    private int userLevel;
    private int vipLevel;
    private int vipStatus;

    public String getAccessToken() {
        return accessToken;
    }

    public String getChatid() {
        return chatid;
    }

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getMomentsCover() {
        return momentsCover;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getProvince() {
        return province;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUsername() {
        return username;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    /**
     * Boolean getters use the isX form, and their setters drop the is prefix, so isAuthentication
     * pairs with setAuthentication and isHint with setHint.
     */
    public boolean isAuthentication() {
        return isAuthentication;
    }

    public boolean isHint() {
        return isHint;
    }

    public boolean isNameBadge() {
        return isNameBadge;
    }

    public boolean isOpenShop() {
        return isOpenShop;
    }

    public boolean isPrettyChatID() {
        return isPrettyChatID;
    }

    public boolean isSetInviter() {
        return isSetInviter;
    }

    public boolean isSetLoginPwd() {
        return isSetLoginPwd;
    }

    public boolean isSetPayPwd() {
        return isSetPayPwd;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAuthentication(boolean isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public void setChatid(String chatid) {
        this.chatid = chatid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Unlike the other setters, the boolean setters assign the is-prefixed field without this;
     * that works because the parameter name differs from the field name.
     */
    public void setHint(boolean hint) {
        isHint = hint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMomentsCover(String momentsCover) {
        this.momentsCover = momentsCover;
    }

    public void setNameBadge(boolean nameBadge) {
        isNameBadge = nameBadge;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenShop(boolean openShop) {
        isOpenShop = openShop;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setPrettyChatID(boolean prettyChatID) {
        isPrettyChatID = prettyChatID;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    /**
     * Dropping the is prefix from isSetInviter leaves a doubled Set in this name; setSetLoginPwd
     * and setSetPayPwd below follow the same pattern.
     */
    public void setSetInviter(boolean setInviter) {
        isSetInviter = setInviter;
    }

    public void setSetLoginPwd(boolean setLoginPwd) {
        isSetLoginPwd = setLoginPwd;
    }

    public void setSetPayPwd(boolean setPayPwd) {
        isSetPayPwd = setPayPwd;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
