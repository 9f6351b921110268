/*
 * Holds the logged-in user's profile as plain fields, with a getter and setter per field, and
 * copies a whole profile from another record in one call. setMicroUserInfo assigns every field of
 * this class from the other record, so nulls, false or 0 there overwrite what this record held; a
 * null record leaves this one unchanged. MicroUserCacheInfo extends that copy by calling it first
 * and then copying its own token and IM id.
 */
package com.calridex.microkernel.microkernel.model;

/**
 * The logged-in user's profile as the API returns it (the same names as MicroLoginUserInfo, with
 * chatId and nickName spelt as the app reads them).
 */
public class MicroUserInfo {
    /**
     * String fields stay null until a setter, setMicroUserInfo or the MicroUserCacheInfo login
     * constructor fills them.
     */
    private String id;
    private String chatId;
    private String username;
    private String nickName;
    private String phone;
    private String portraitUri;
    private String gender;
    private String province;
    private String city;
    private String momentsCover;
    /**
     * Boolean flags default to false, so a record never filled reads as not authenticated, no
     * shop, no passwords set and so on.
     */
    private boolean isAuthentication;
    private boolean isHint;
    private boolean isNameBadge;
    private boolean isOpenShop;
    private boolean isPrettyChatID;
    private boolean isSetInviter;
    private boolean isSetLoginPwd;
    private boolean isSetPayPwd;
    /**
     * Level and status counters default to 0 when never set.
     */
    private int userLevel;
    private int vipLevel;
    private int vipStatus;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getChatId() { return chatId; }
    public void setChatId(String chatId) { this.chatId = chatId; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPortraitUri() { return portraitUri; }
    public void setPortraitUri(String portraitUri) { this.portraitUri = portraitUri; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getMomentsCover() { return momentsCover; }
    public void setMomentsCover(String momentsCover) { this.momentsCover = momentsCover; }
    public boolean isAuthentication() { return isAuthentication; }
    public void setAuthentication(boolean authentication) { isAuthentication = authentication; }
    public boolean isHint() { return isHint; }
    public void setHint(boolean hint) { isHint = hint; }
    public boolean isNameBadge() { return isNameBadge; }
    public void setNameBadge(boolean nameBadge) { isNameBadge = nameBadge; }
    public boolean isOpenShop() { return isOpenShop; }
    public void setOpenShop(boolean openShop) { isOpenShop = openShop; }
    public boolean isPrettyChatID() { return isPrettyChatID; }
    public void setPrettyChatID(boolean prettyChatID) { isPrettyChatID = prettyChatID; }
    public boolean isSetInviter() { return isSetInviter; }
    public void setSetInviter(boolean setInviter) { isSetInviter = setInviter; }
    public boolean isSetLoginPwd() { return isSetLoginPwd; }
    public void setSetLoginPwd(boolean setLoginPwd) { isSetLoginPwd = setLoginPwd; }
    public boolean isSetPayPwd() { return isSetPayPwd; }
    public void setSetPayPwd(boolean setPayPwd) { isSetPayPwd = setPayPwd; }
    public int getUserLevel() { return userLevel; }
    public void setUserLevel(int userLevel) { this.userLevel = userLevel; }
    public int getVipLevel() { return vipLevel; }
    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
    public int getVipStatus() { return vipStatus; }
    public void setVipStatus(int vipStatus) { this.vipStatus = vipStatus; }

    /**
     * Copies the profile fields of another record into this one (ids and tokens of the subclass
     * are not profile fields).
     */
    public void setMicroUserInfo(MicroUserInfo info) {
        // A null source is ignored rather than clearing the profile, so callers may pass an absent
        // answer without losing the current data.
        if (info == null) return;
        // Fields of the other record are read directly, which Java allows within the same class;
        // the String values are shared, not copied, and that is harmless because strings are
        // immutable.
        id = info.id;
        chatId = info.chatId;
        username = info.username;
        nickName = info.nickName;
        phone = info.phone;
        portraitUri = info.portraitUri;
        gender = info.gender;
        province = info.province;
        city = info.city;
        momentsCover = info.momentsCover;
        // Every flag is copied as is, so a false in the source turns off a flag that was true
        // here.
        isAuthentication = info.isAuthentication;
        isHint = info.isHint;
        isNameBadge = info.isNameBadge;
        isOpenShop = info.isOpenShop;
        isPrettyChatID = info.isPrettyChatID;
        isSetInviter = info.isSetInviter;
        isSetLoginPwd = info.isSetLoginPwd;
        isSetPayPwd = info.isSetPayPwd;
        // Counters are copied even when 0, so a source without levels resets them here.
        userLevel = info.userLevel;
        vipLevel = info.vipLevel;
        vipStatus = info.vipStatus;
    }
}
