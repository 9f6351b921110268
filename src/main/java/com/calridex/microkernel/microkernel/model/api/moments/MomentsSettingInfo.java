/*
 * Holds four profile strings: cover image, nickname, portrait and signature. Each is null until
 * set, with plain getters and setters and no checks.
 */
package com.calridex.microkernel.microkernel.model.api.moments;

public class MomentsSettingInfo {
    /**
     * This shares the name momentsCover with a field in MicroLoginUserInfo, but nothing here links
     * or copies the two.
     */
    private String momentsCover;
    private String nickName;
    private String portraitUri;
    private String signature;

    public String getMomentsCover() {
        return momentsCover;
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

    public void setMomentsCover(String momentsCover) {
        this.momentsCover = momentsCover;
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
}
