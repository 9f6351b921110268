/*
 * One reward entry: who gave it (user ID, nickname, portrait URI), the amount, a source string and
 * its creation time, held in plain getter and setter pairs.
 */
package com.calridex.microkernel.financial.model.api.reward;

import java.math.BigDecimal;
import java.util.Date;

public class MyRewardDetail {
    /**
     * Creation time is held twice, as a long and as a Date; the two setters are independent, so
     * nothing keeps the values in step.
     */
    private long createTime;
    private Date createTimeAt;
    private String userId;
    /**
     * BigDecimal keeps the amount exact, with no binary floating-point rounding.
     */
    private BigDecimal money;
    private String nickName;
    private String portraitUri;
    /**
     * A free-form string; no set of allowed values is given here.
     */
    private String rewardSource;

    public long getCreateTime() {
        return this.createTime;
    }

    public Date getCreateTimeAt() {
        return this.createTimeAt;
    }

    public BigDecimal getMoney() {
        return this.money;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPortraitUri() {
        return this.portraitUri;
    }

    public String getRewardSource() {
        return this.rewardSource;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeAt(Date createTimeAt) {
        this.createTimeAt = createTimeAt;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setRewardSource(String rewardSource) {
        this.rewardSource = rewardSource;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
