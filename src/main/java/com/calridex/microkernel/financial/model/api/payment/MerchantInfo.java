/*
 * Describes a merchant's account and set-up. It covers balances, bank card, Alipay and WeChat
 * collection details with their own status codes, the review outcome and any rejection reason,
 * matching limits, service hours and service status, and a star level. Named int constants group
 * the status codes by prefix. The fields are plain values behind getters and setters, and nothing
 * in the class links a field to a constant group or checks a set value.
 */
package com.calridex.microkernel.financial.model.api.payment;

import java.math.BigDecimal;

public class MerchantInfo {
    /**
     * These two values carry the PAYMENT_STATUS_ prefix, but no field in this class is named after
     * it. Their meaning has to come from the caller that compares against them.
     */
    public static final int PAYMENT_STATUS_CLOSED = 0;
    public static final int PAYMENT_STATUS_OPENED = 1;
    /**
     * The SERVE_STATUS_ codes share a prefix with the serveStatus field; 2 marks an offline state
     * set by the system rather than by the merchant. The groups reuse 0 and 1, so a raw value only
     * has meaning next to its field. For example, 1 reads as SERVE_STATUS_ONLINE in this group but
     * as MERCHANT_STATUS_UNDER_REVIEW in the next.
     */
    public static final int SERVE_STATUS_OFFLINE = 0;
    public static final int SERVE_STATUS_ONLINE = 1;
    public static final int SERVE_STATUS_SYSTEM_OFFLINE = 2;
    /**
     * The merchant status codes run from 0 to 3. Code 0 is a frozen merchant, not a default
     * "unknown" state, so a status field left unset at 0 reads the same as frozen.
     */
    public static final int MERCHANT_STATUS_FREEZE = 0;
    public static final int MERCHANT_STATUS_UNDER_REVIEW = 1;
    public static final int MERCHANT_STATUS_APPROVED = 2;
    public static final int MERCHANT_STATUS_NOT_PASS = 3;
    /**
     * This is the only named value in its group. Other values are not named in this class.
     */
    public static final int AUTH_STATUS_PASSED = 1;

    /**
     * The available balance and freezeBalance are two independent BigDecimals. Nothing here adds
     * them together or checks one against the other.
     */
    private BigDecimal balance;
    private String bankCardAccount;
    private String bankCardOpenName;
    private String bankCardPhoto;
    /**
     * Each payment channel has its own int status field. The flags isAlipay, isBankCard and
     * isWechat are stored separately, so a flag and its status can disagree.
     */
    private int bankCardStatus;
    private String bankCardholder;
    private BigDecimal freezeBalance;
    /**
     * The three channel flags keep the "is" prefix on the field, while their accessors are
     * isAlipay()/setAlipay() and so on. Field-based and accessor-based mapping name them
     * differently.
     */
    private boolean isAlipay;
    private boolean isBankCard;
    private boolean isWechat;
    private String mertID;
    private String alipayName;
    private String alipayQRCode;
    private String alipayAccount;
    private int alipayStatus;
    /**
     * The merchant confirm count is a primitive int and reads 0 when never set.
     */
    private int mertConfirmCount;
    private BigDecimal matchUpperMoney;
    /**
     * The matching quantity limit is held as a BigDecimal like the money limit above it, so it can
     * carry fractional digits. It is not an int.
     */
    private BigDecimal matchUpperQuantity;
    private String wechatName;
    private String wechatQRCode;
    private String wechatAccount;
    private int wechatStatus;
    /**
     * The rejection reason is stored apart from status. Nothing here clears it when status
     * changes, for example from MERCHANT_STATUS_NOT_PASS to MERCHANT_STATUS_APPROVED.
     */
    private String noPassReason;
    /**
     * Service start and end times are plain strings. This class neither parses nor compares them,
     * so their format is fixed only by whatever fills them.
     */
    private String serveEndTime;
    private String serveStartTime;
    private int serveStatus;
    /**
     * The star level is a primitive int with no range check, so 0 is both the default and a
     * possible value.
     */
    private int starLevel;
    /**
     * The merchant status field defaults to 0, which equals MERCHANT_STATUS_FREEZE, until it is
     * set.
     */
    private int status;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getAlipayQRCode() {
        return alipayQRCode;
    }

    public int getAlipayStatus() {
        return alipayStatus;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getBankCardAccount() {
        return bankCardAccount;
    }

    public String getBankCardOpenName() {
        return bankCardOpenName;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
    }

    public int getBankCardStatus() {
        return bankCardStatus;
    }

    public String getBankCardholder() {
        return bankCardholder;
    }

    public BigDecimal getFreezeBalance() {
        return freezeBalance;
    }

    public BigDecimal getMatchUpperMoney() {
        return matchUpperMoney;
    }

    public BigDecimal getMatchUpperQuantity() {
        return matchUpperQuantity;
    }

    public int getMertConfirmCount() {
        return mertConfirmCount;
    }

    public String getMertID() {
        return mertID;
    }

    public String getNoPassReason() {
        return noPassReason;
    }

    public String getServeEndTime() {
        return serveEndTime;
    }

    public String getServeStartTime() {
        return serveStartTime;
    }

    public int getServeStatus() {
        return serveStatus;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public int getStatus() {
        return status;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getWechatQRCode() {
        return wechatQRCode;
    }

    public int getWechatStatus() {
        return wechatStatus;
    }

    public boolean isAlipay() {
        return isAlipay;
    }

    public boolean isBankCard() {
        return isBankCard;
    }

    public boolean isWechat() {
        return isWechat;
    }

    public void setAlipay(boolean alipay) {
        isAlipay = alipay;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setAlipayQRCode(String alipayQRCode) {
        this.alipayQRCode = alipayQRCode;
    }

    public void setAlipayStatus(int alipayStatus) {
        this.alipayStatus = alipayStatus;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setBankCard(boolean bankCard) {
        isBankCard = bankCard;
    }

    public void setBankCardAccount(String bankCardAccount) {
        this.bankCardAccount = bankCardAccount;
    }

    public void setBankCardOpenName(String bankCardOpenName) {
        this.bankCardOpenName = bankCardOpenName;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
    }

    public void setBankCardStatus(int bankCardStatus) {
        this.bankCardStatus = bankCardStatus;
    }

    public void setBankCardholder(String bankCardholder) {
        this.bankCardholder = bankCardholder;
    }

    public void setFreezeBalance(BigDecimal freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public void setMatchUpperMoney(BigDecimal matchUpperMoney) {
        this.matchUpperMoney = matchUpperMoney;
    }

    public void setMatchUpperQuantity(BigDecimal matchUpperQuantity) {
        this.matchUpperQuantity = matchUpperQuantity;
    }

    public void setMertConfirmCount(int mertConfirmCount) {
        this.mertConfirmCount = mertConfirmCount;
    }

    public void setMertID(String mertID) {
        this.mertID = mertID;
    }

    public void setNoPassReason(String noPassReason) {
        this.noPassReason = noPassReason;
    }

    public void setServeEndTime(String serveEndTime) {
        this.serveEndTime = serveEndTime;
    }

    public void setServeStartTime(String serveStartTime) {
        this.serveStartTime = serveStartTime;
    }

    public void setServeStatus(int serveStatus) {
        this.serveStatus = serveStatus;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWechat(boolean wechat) {
        isWechat = wechat;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public void setWechatQRCode(String wechatQRCode) {
        this.wechatQRCode = wechatQRCode;
    }

    public void setWechatStatus(int wechatStatus) {
        this.wechatStatus = wechatStatus;
    }
}
