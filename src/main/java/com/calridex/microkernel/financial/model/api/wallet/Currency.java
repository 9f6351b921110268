/*
 * Wallet entry for one currency: ID, balance, name, logo, sign, transfer fee, prices, market value
 * and capability flags, each behind a getter and setter.
 */
package com.calridex.microkernel.financial.model.api.wallet;

import java.math.BigDecimal;

public class Currency {

    /**
     * The coin ID is a String here, while BillRecord and UsableCurrency use int currency IDs.
     */
    private String coinId; //币种ID
    private BigDecimal balance; //余额
    private String currencyName; //货币名称
    private String currencyLogo;

    private String enSigns;
    /**
     * Fee, prices and market value are BigDecimal for exact decimal amounts; the getters return
     * them as held, or null if never set.
     */
    private BigDecimal transferPoundage; //转账手续费
    private BigDecimal price; //价格
    private BigDecimal priceUsd; //美元价格
    /**
     * Market value is stored as received; nothing here derives it from balance and price.
     */
    private BigDecimal market; //货币市场价值
    /**
     * The boolean fields keep the is prefix while their accessors drop it (isCashTransfer,
     * setCashTransfer). The field name and the accessor-derived property name therefore differ, so
     * any mapping by name must match the one the serializer actually uses.
     */
    private boolean isCashTransfer; //是否可转现金
    private boolean isRecharge; //是否可充值
    private boolean isTransferOut; //是否可转账
    private boolean isExchange; //是否可兑换
    private boolean isICO;

    public BigDecimal getBalance() {
        return balance;
    }

    public String getCoinId() {
        return coinId;
    }

    public String getCurrencyLogo() {
        return currencyLogo;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getEnSigns() {
        return enSigns;
    }

    public BigDecimal getMarket() {
        return market;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPriceUsd() {
        return priceUsd;
    }

    public BigDecimal getTransferPoundage() {
        return transferPoundage;
    }

    public boolean isCashTransfer() {
        return isCashTransfer;
    }

    public boolean isExchange() {
        return isExchange;
    }

    public boolean isICO() {
        return isICO;
    }

    public boolean isRecharge() {
        return isRecharge;
    }

    public boolean isTransferOut() {
        return isTransferOut;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    /**
     * Setter parameters drop the is prefix and assign straight to the prefixed field.
     */
    public void setCashTransfer(boolean cashTransfer) {
        isCashTransfer = cashTransfer;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public void setCurrencyLogo(String currencyLogo) {
        this.currencyLogo = currencyLogo;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setEnSigns(String enSigns) {
        this.enSigns = enSigns;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public void setICO(boolean ICO) {
        isICO = ICO;
    }

    public void setMarket(BigDecimal market) {
        this.market = market;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceUsd(BigDecimal priceUsd) {
        this.priceUsd = priceUsd;
    }

    public void setRecharge(boolean recharge) {
        isRecharge = recharge;
    }

    public void setTransferOut(boolean transferOut) {
        isTransferOut = transferOut;
    }

    public void setTransferPoundage(BigDecimal transferPoundage) {
        this.transferPoundage = transferPoundage;
    }
}
