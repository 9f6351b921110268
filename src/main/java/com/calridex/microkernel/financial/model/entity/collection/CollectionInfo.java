/*
 * Mutable bean of six string fields, each with one getter and one setter; no setter checks or
 * converts its value, so every field stays null until set and the amount stays text.
 */
package com.calridex.microkernel.financial.model.entity.collection;

public class CollectionInfo {
    /**
     * Amount kept as a string, so parsing and format checks fall to whoever reads it.
     */
    private String money;
    private String explain;
    private String coinId;
    private String toChatId;
    private String key;
    private String type;


    public String getCoinId() {
        return coinId;
    }

    public String getExplain() {
        return explain;
    }

    public String getKey() {
        return key;
    }

    public String getMoney() {
        return money;
    }

    public String getToChatId() {
        return toChatId;
    }

    public String getType() {
        return type;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setToChatId(String toChatId) {
        this.toChatId = toChatId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
