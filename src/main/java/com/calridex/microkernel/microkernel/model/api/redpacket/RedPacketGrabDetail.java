/*
 * Describes a red packet as seen after grabbing it: the sender, the packet's name and message, the
 * currency and unit, and the target user or group. It also holds the total amount and count, how
 * much has been taken so far, the current user's share, and the list of receivers. It is a plain
 * holder with paired accessors, and nothing links the totals to the receiver list.
 */
package com.calridex.microkernel.microkernel.model.api.redpacket;

import java.math.BigDecimal;
import java.util.List;

public class RedPacketGrabDetail {

    private String currencyId;

    /**
     * Amounts are BigDecimal so decimal values keep exact digits. Compare them with compareTo,
     * because equals also compares scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal myMoney;

    /**
     * Each entry is a RedPacketReceiver. The class does not keep receivedQuantity equal to this
     * list's size, or receivedMoney equal to the sum of the entries' money values; both hold
     * whatever was set.
     */
    private List<RedPacketReceiver> receivedList;

    private BigDecimal receivedMoney;

    private int receivedQuantity;

    private String redPacketId;

    /**
     * redPacketKind and targetKind are raw ints with no constants or checks here. toGroupId and
     * toUserId are both kept, and nothing here says which one is filled for a given targetKind.
     */
    private int redPacketKind;

    private String redPacketMessage;

    private String redPacketName;

    private String sendNickName;

    private String sendPortraitUri;

    private String sendUserId;

    private int targetKind;

    private String toGroupId;

    private String toUserId;

    private BigDecimal totalMoney;

    private int totalQuantity;

    private String unitName;

    public String getCurrencyId() {
        return currencyId;
    }

    public BigDecimal getMyMoney() {
        return myMoney;
    }

    public List<RedPacketReceiver> getReceivedList() {
        return receivedList;
    }

    public BigDecimal getReceivedMoney() {
        return receivedMoney;
    }

    public int getReceivedQuantity() {
        return receivedQuantity;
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

    public int getTargetKind() {
        return targetKind;
    }

    public String getToGroupId() {
        return toGroupId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setMyMoney(BigDecimal myMoney) {
        this.myMoney = myMoney;
    }

    public void setReceivedList(List<RedPacketReceiver> receivedList) {
        this.receivedList = receivedList;
    }

    public void setReceivedMoney(BigDecimal receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public void setReceivedQuantity(int receivedQuantity) {
        this.receivedQuantity = receivedQuantity;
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

    public void setTargetKind(int targetKind) {
        this.targetKind = targetKind;
    }

    public void setToGroupId(String toGroupId) {
        this.toGroupId = toGroupId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
