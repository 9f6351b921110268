/*
 * Holds one year of red packet history for one currency: the total amount and count, the unit and
 * currency names, and a list of records. The record type is a type parameter bounded by the
 * abstract Record, with two concrete subclasses, Sender and Receiver, that add fields for sent and
 * received entries. Each record carries the shared amount, id, kind, time and unit. The outer
 * totals are stored as given and are not recomputed from the records.
 */
package com.calridex.microkernel.microkernel.model.api.redpacket;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * T must extend Record, so a history is typed as RedPacketHistoryBean<Sender> or
 * RedPacketHistoryBean<Receiver>, and getRecords returns that subclass with its extra getters.
 */
public class RedPacketHistoryBean<T extends RedPacketHistoryBean.Record> {

    private String currencyId;

    private String currencyName;

    private List<T> records;

    /**
     * BigDecimal keeps exact decimal amounts. Use compareTo to compare them, because equals also
     * checks scale.
     */
    private BigDecimal totalMoney;

    private int totalQuantity;

    private String unitName;

    private int year;

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public List<T> getRecords() {
        return records;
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

    public int getYear() {
        return year;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setRecords(List<T> records) {
        this.records = records;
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

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * A sent-entry record. sendQuantity and receiveQuantity are separate ints, and nothing here
     * checks that the received count stays at or below the sent count.
     */
    public static class Sender extends Record {

        private int receiveQuantity;

        private String redPacketKindDesc;

        private int sendQuantity;

        private String stateDesc;

        public int getReceiveQuantity() {
            return receiveQuantity;
        }

        public String getRedPacketKindDesc() {
            return redPacketKindDesc;
        }

        public int getSendQuantity() {
            return sendQuantity;
        }

        public String getStateDesc() {
            return stateDesc;
        }

        public void setReceiveQuantity(int receiveQuantity) {
            this.receiveQuantity = receiveQuantity;
        }

        public void setRedPacketKindDesc(String redPacketKindDesc) {
            this.redPacketKindDesc = redPacketKindDesc;
        }

        public void setSendQuantity(int sendQuantity) {
            this.sendQuantity = sendQuantity;
        }

        public void setStateDesc(String stateDesc) {
            this.stateDesc = stateDesc;
        }
    }

    /**
     * A received-entry record, adding the sender's nickname and user id to the shared Record
     * fields.
     */
    public static class Receiver extends Record {

        private String sendNickName;

        private String sendUserId;

        public String getSendNickName() {
            return sendNickName;
        }

        public String getSendUserId() {
            return sendUserId;
        }

        public void setSendNickName(String sendNickName) {
            this.sendNickName = sendNickName;
        }

        public void setSendUserId(String sendUserId) {
            this.sendUserId = sendUserId;
        }
    }

    /**
     * Abstract, so it cannot be created directly. Whatever fills records must create the concrete
     * Sender or Receiver type chosen for T.
     */
    public static abstract class Record {

        private BigDecimal money;

        private String redPacketId;

        private int redPacketKind;

        /**
         * Both a Date and a long timestamp are kept, each set on its own, and nothing here keeps
         * the two in step.
         */
        private Date time;

        private long timestamp;

        private String unitName;

        public BigDecimal getMoney() {
            return money;
        }

        public String getRedPacketId() {
            return redPacketId;
        }

        public int getRedPacketKind() {
            return redPacketKind;
        }

        public Date getTime() {
            return time;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public void setRedPacketId(String redPacketId) {
            this.redPacketId = redPacketId;
        }

        public void setRedPacketKind(int redPacketKind) {
            this.redPacketKind = redPacketKind;
        }

        public void setTime(Date time) {
            this.time = time;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
