/*
 * A user's wallet listing: chat ID, nickname, user ID, total assets and the list of Currency
 * entries, each exposed by a plain getter and setter.
 */
package com.calridex.microkernel.financial.model.api.wallet;

import java.math.BigDecimal;
import java.util.List;

public class WalletListBean {

    private String chatId;

    // 总资产
    private BigDecimal totalMarket;

    private String nickName;
    private String userId;
    /**
     * The getter and setter hand the same List reference in and out, so edits to it change this
     * bean's contents.
     */
    private List<Currency> currencys;

    public String getChatId() {
        return chatId;
    }

    public List<Currency> getCurrencys() {
        return currencys;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The total is returned as stored; it is not summed from the currencies' market values here.
     */
    public BigDecimal getTotalMarket() {
        return totalMarket;
    }

    public String getUserId() {
        return userId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCurrencys(List<Currency> currencys) {
        this.currencys = currencys;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTotalMarket(BigDecimal totalMarket) {
        this.totalMarket = totalMarket;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
