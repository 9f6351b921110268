/*
 * Holds the amount due together with a wallet snapshot of balance, currency id and currency name.
 * Unlike OrderInfoBean it is not Parcelable, and all values pass through unchecked getters and
 * setters.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

public class OrderPayMoneyBean {

    private double shouldMoney;
    /**
     * Kept as a single String; nothing here splits or parses it.
     */
    private String orderNumbers;
    private Wallet wallet;

    public double getShouldMoney() {
        return shouldMoney;
    }

    public String getOrderNumbers() {
        return orderNumbers;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setOrderNumbers(String orderNumbers) {
        this.orderNumbers = orderNumbers;
    }

    public void setShouldMoney(double shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public static class Wallet {

        /**
         * The balance is stored as a String, not a number, so callers must parse it before doing
         * arithmetic.
         */
        private String balance;
        private String currencyId;
        private String currencyName;

        public String getBalance() {
            return balance;
        }

        public String getCurrencyId() {
            return currencyId;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCurrencyId(String currencyId) {
            this.currencyId = currencyId;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }
    }

    /**
     * Wallet does not override toString, so the wallet part prints the default class-name-and-hash
     * form, or "null" when unset.
     */
    @Override
    public String toString() {
        return "OrderPayMoneyBean{" +
                "shouldMoney=" + shouldMoney +
                ", orderNumbers='" + orderNumbers + '\'' +
                ", wallet=" + wallet +
                '}';
    }
}
