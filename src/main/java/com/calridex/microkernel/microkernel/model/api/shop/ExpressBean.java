/*
 * Holds an express code and express number as two Strings with plain accessors. toString quotes
 * both, so a fresh instance prints expressCode='null', expressNumber='null'.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

public class ExpressBean {
    private String expressCode;
    private String expressNumber;

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    @Override
    public String toString() {
        return "ExpressBean{" +
                "expressCode='" + expressCode + '\'' +
                ", expressNumber='" + expressNumber + '\'' +
                '}';
    }
}
