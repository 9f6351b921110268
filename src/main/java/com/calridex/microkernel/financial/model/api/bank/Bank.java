/*
 * Bean for one bank in a list of banks, with its id, code, short and full names, icon and sort
 * value, each behind a plain getter and setter.
 */
package com.calridex.microkernel.financial.model.api.bank;

public class Bank {

    private String bankId;
    private String bankCode;
    private String bankName;
    private String bankFullName;
    private String icon;
    /**
     * Defaults to 0. Nothing in this class sorts by it or checks its range.
     */
    private int sort;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankFullName() {
        return bankFullName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIcon() {
        return icon;
    }

    public int getSort() {
        return sort;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankFullName(String bankFullName) {
        this.bankFullName = bankFullName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
