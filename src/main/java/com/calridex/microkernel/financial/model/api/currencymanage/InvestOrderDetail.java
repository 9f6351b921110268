/*
 * Holds one investment order in detail form, filled through Gson (its @SerializedName annotation
 * is Gson's): source and target currency names and amounts, term and remaining days, rate figures,
 * lock and take-out flags, and add, check and take-out times. Under Gson's default naming, JSON
 * keys match field names, so investId reads the key "investID" while the two booleans read
 * "isLock" and "isTakeOut" whatever their accessors are called. checkTime and takeOutTime carry
 * androidx @Nullable, which lets lint flag unchecked use; it does not prevent null in other
 * fields.
 */
package com.calridex.microkernel.financial.model.api.currencymanage;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class InvestOrderDetail {

    /**
     * 添加时间
     */
    private Date addTime;
    /**
     * 审核时间
     */
    @Nullable
    private Date checkTime;
    /**
     * 理财期限
     */
    private int fixDays;
    /**
     * 购买币种名称
     */
    private String fromCurrencyName;
    /**
     * 理财币种币量
     */
    private BigDecimal fromEpoints;
    /**
     * 理财单号
     */
    @SerializedName("investID")
    private String investId;
    /**
     * 锁仓状态
     */
    private boolean isLock;
    /**
     * 是否赎回
     */
    private boolean isTakeOut;
    /**
     * 是否赎回描述
     */
    private String isTakeOutDesc;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 理财唯一订单号
     */
    private String orderNumber;
    /**
     * 利率
     */
    private BigDecimal rate;
    /**
     * 达到留存期限收回利息
     */
    private BigDecimal rateMoneyTo;
    /**
     * 收益占比
     */
    private BigDecimal ratioA;
    /**
     * 存量收益
     */
    private BigDecimal ratioB;
    /**
     * 用户真实姓名
     */
    private String realName;
    /**
     * 剩余天数
     */
    private int remainingDays;
    /**
     * 取出日期
     */
    @Nullable
    private Date takeOutTime;
    /**
     * 收益币种名称
     */
    private String toCurrencyName;
    /**
     * 达到理财期限后收益币量
     */
    private BigDecimal toEpoints;

    /**
     * May be null if the data lacked it, since it is a plain reference with no default.
     */
    public Date getAddTime() {
        return addTime;
    }

    @Nullable
    public Date getCheckTime() {
        return checkTime;
    }

    /**
     * fixDays and remainingDays are independent ints; remainingDays is not computed from fixDays
     * and addTime here, and both read 0 when absent.
     */
    public int getFixDays() {
        return fixDays;
    }

    public String getFromCurrencyName() {
        return fromCurrencyName;
    }

    /**
     * fromEpoints and toEpoints are stored separately; toEpoints is not derived from fromEpoints,
     * rate or fixDays here.
     */
    public BigDecimal getFromEpoints() {
        return fromEpoints;
    }

    /**
     * Returns what Gson read from the JSON key "investID"; renaming the field keeps that key,
     * changing the annotation does not.
     */
    public String getInvestId() {
        return investId;
    }

    public String getIsTakeOutDesc() {
        return isTakeOutDesc;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public BigDecimal getRate() {
        return rate;
    }

    /**
     * Another stored figure; no arithmetic links it to rate, ratioA or ratioB in this class.
     */
    public BigDecimal getRateMoneyTo() {
        return rateMoneyTo;
    }

    public BigDecimal getRatioA() {
        return ratioA;
    }

    public BigDecimal getRatioB() {
        return ratioB;
    }

    public String getRealName() {
        return realName;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    @Nullable
    public Date getTakeOutTime() {
        return takeOutTime;
    }

    public String getToCurrencyName() {
        return toCurrencyName;
    }

    public BigDecimal getToEpoints() {
        return toEpoints;
    }

    /**
     * Reads field isLock; under JavaBeans naming this getter defines a property called "lock",
     * while Gson still uses the field name.
     */
    public boolean isLock() {
        return isLock;
    }

    /**
     * Same pattern as isLock(); isTakeOutDesc is a separate string and is not derived from this
     * flag.
     */
    public boolean isTakeOut() {
        return isTakeOut;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public void setCheckTime(@Nullable Date checkTime) {
        this.checkTime = checkTime;
    }

    public void setFixDays(int fixDays) {
        this.fixDays = fixDays;
    }

    public void setFromCurrencyName(String fromCurrencyName) {
        this.fromCurrencyName = fromCurrencyName;
    }

    public void setFromEpoints(BigDecimal fromEpoints) {
        this.fromEpoints = fromEpoints;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public void setIsTakeOutDesc(String isTakeOutDesc) {
        this.isTakeOutDesc = isTakeOutDesc;
    }

    /**
     * Writes field isLock; paired with isLock() it forms the bean property "lock".
     */
    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public void setRateMoneyTo(BigDecimal rateMoneyTo) {
        this.rateMoneyTo = rateMoneyTo;
    }

    public void setRatioA(BigDecimal ratioA) {
        this.ratioA = ratioA;
    }

    public void setRatioB(BigDecimal ratioB) {
        this.ratioB = ratioB;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setTakeOut(boolean takeOut) {
        isTakeOut = takeOut;
    }

    public void setTakeOutTime(@Nullable Date takeOutTime) {
        this.takeOutTime = takeOutTime;
    }

    public void setToCurrencyName(String toCurrencyName) {
        this.toCurrencyName = toCurrencyName;
    }

    public void setToEpoints(BigDecimal toEpoints) {
        this.toEpoints = toEpoints;
    }
}
