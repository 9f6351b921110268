/*
 * Mutable request bean carrying one collection method: account, image, name, place and an int
 * payment-way code. Each field has a plain getter and setter with no validation or conversion.
 */
package com.calridex.microkernel.financial.model.api.payment;

public class PayWayRequest {


    private String collectAccount;
    private String collectImg;
    private String collectName;
    private String collectPlace;
    /**
     * Plain int, so it defaults to 0 when never set; the meaning of each code is not defined here.
     */
    private int payWay;

    public String getCollectAccount() {
        return collectAccount;
    }

    public String getCollectImg() {
        return collectImg;
    }

    public String getCollectName() {
        return collectName;
    }

    public String getCollectPlace() {
        return collectPlace;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setCollectAccount(String collectAccount) {
        this.collectAccount = collectAccount;
    }

    public void setCollectImg(String collectImg) {
        this.collectImg = collectImg;
    }

    public void setCollectName(String collectName) {
        this.collectName = collectName;
    }

    public void setCollectPlace(String collectPlace) {
        this.collectPlace = collectPlace;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }
}
