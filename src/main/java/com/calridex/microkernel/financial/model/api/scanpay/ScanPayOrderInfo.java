/*
 * Public-field bean for one scan-to-pay order: currency and amounts, rate, QR code type and
 * address, order number, status code and text, creation time and payer ID.
 */
package com.calridex.microkernel.financial.model.api.scanpay;

import java.math.BigDecimal;

public class ScanPayOrderInfo {

    public String orderId;
    public int currencyID;
    public BigDecimal currencyMoney;
    public double rate;
    public BigDecimal rateMoney;
    public BigDecimal payMoney;
    public int qRcodeType;
    public String collectQRcode;
    public String orderNo;
    public int status;
    public String statusDesc;
    public String createTime;
    public int payUserID;
    public BigDecimal totalMoney;
}
