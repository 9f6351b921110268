/*
 * Holds the current state of one red packet: sender, name, message, currency, kind, target user or
 * group, and a numeric state with its text description. It implements Serializable, and all its
 * fields are String or int, so the whole object can be written with Java serialization.
 */
package com.calridex.microkernel.microkernel.model.api.redpacket;

import java.io.Serializable;

public class RedPacketState implements Serializable {

    private String currencyId;

    private String redPacketId;

    private int redPacketKind;

    private String redPacketMessage;

    private String redPacketName;

    private String sendNickName;

    private String sendPortraitUri;

    private String sendUserId;

    /**
     * A raw int with no constants here. stateDesc carries the text for it as supplied, and the two
     * are set separately, so a caller changing one must set the other as well.
     */
    private int state;

    private String stateDesc;

    /**
     * Like redPacketKind, a plain int. toGroupId and toUserId are stored side by side, and this
     * class does not say which one applies.
     */
    private int targetKind;

    private String toGroupId;

    private String toUserId;

    public String getCurrencyId() {
        return currencyId;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public int getRedPacketKind() {
        return redPacketKind;
    }

    public String getRedPacketMessage() {
        return redPacketMessage;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public String getSendPortraitUri() {
        return sendPortraitUri;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public int getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public int getTargetKind() {
        return targetKind;
    }

    public String getToGroupId() {
        return toGroupId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRedPacketKind(int redPacketKind) {
        this.redPacketKind = redPacketKind;
    }

    public void setRedPacketMessage(String redPacketMessage) {
        this.redPacketMessage = redPacketMessage;
    }

    public void setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public void setSendPortraitUri(String sendPortraitUri) {
        this.sendPortraitUri = sendPortraitUri;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public void setTargetKind(int targetKind) {
        this.targetKind = targetKind;
    }

    public void setToGroupId(String toGroupId) {
        this.toGroupId = toGroupId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
