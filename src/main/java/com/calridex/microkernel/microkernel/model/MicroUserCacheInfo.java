package com.calridex.microkernel.microkernel.model;

import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserData;
import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserInfo;

/**
 * What MicroUserCache keeps of the logged-in user: the profile plus the access token and the IM
 * (RongCloud) id.
 */
public class MicroUserCacheInfo extends MicroUserInfo {
    private String accessToken;
    private String rongId;
    /** the real-name status the user's info answers (2 passed) */
    private int authStatus;

    public MicroUserCacheInfo() {
    }

    /** From a login answer: its access token, and the profile of its userInfo. */
    public MicroUserCacheInfo(MicroLoginUserData data) {
        accessToken = data.getAccesstoken();
        MicroLoginUserInfo user = data.getUserInfo();
        if (user == null) return;
        rongId = user.getId();
        setId(user.getId());
        setChatId(user.getChatid());
        setUsername(user.getUsername());
        setNickName(user.getNickname());
        setPhone(user.getPhone());
        setPortraitUri(user.getPortraitUri());
        setGender(user.getGender());
        setProvince(user.getProvince());
        setCity(user.getCity());
        setMomentsCover(user.getMomentsCover());
        setAuthentication(user.isAuthentication());
        setHint(user.isHint());
        setNameBadge(user.isNameBadge());
        setOpenShop(user.isOpenShop());
        setPrettyChatID(user.isPrettyChatID());
        setSetInviter(user.isSetInviter());
        setSetLoginPwd(user.isSetLoginPwd());
        setSetPayPwd(user.isSetPayPwd());
        setUserLevel(user.getUserLevel());
        setVipLevel(user.getVipLevel());
        setVipStatus(user.getVipStatus());
    }

    /** The profile, and when the other record is a cache record too, its token and IM id. */
    @Override
    public void setMicroUserInfo(MicroUserInfo info) {
        super.setMicroUserInfo(info);
        if (info instanceof MicroUserCacheInfo) {
            accessToken = ((MicroUserCacheInfo) info).accessToken;
            rongId = ((MicroUserCacheInfo) info).rongId;
        }
    }

    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getRongId() { return rongId; }
    public void setRongId(String rongId) { this.rongId = rongId; }
    public int getAuthStatus() { return authStatus; }
    public void setAuthStatus(int authStatus) { this.authStatus = authStatus; }
}
