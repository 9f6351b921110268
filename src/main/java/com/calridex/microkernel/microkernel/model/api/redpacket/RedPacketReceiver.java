/*
 * Describes one person who took money from a red packet: user id, nickname, portrait, amount, the
 * time as both a Date and a long, and a lucky flag.
 */
package com.calridex.microkernel.microkernel.model.api.redpacket;

import java.math.BigDecimal;
import java.util.Date;

public class RedPacketReceiver {

    /**
     * The field is named isLucky, while the accessors isLucky and setLucky name the bean property
     * lucky. Field-based mapping therefore uses the key isLucky, and accessor-based mapping uses
     * lucky.
     */
    private boolean isLucky;

    /**
     * An exact decimal amount. BigDecimal equals also compares scale, so 2.0 and 2.00 differ
     * unless compared with compareTo.
     */
    private BigDecimal money;

    private String nickName;

    private String portraitUri;

    private Date time;

    private long timestamp;

    private String userId;

    public BigDecimal getMoney() {
        return money;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public Date getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLucky() {
        return isLucky;
    }

    public void setLucky(boolean lucky) {
        isLucky = lucky;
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

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
