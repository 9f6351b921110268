/*
 * Bean for one of a user's bound bank cards: card number and id, holder, bank, branch, icon,
 * creation time and default and disabled flags. The accessors do no checks, so null and empty
 * values pass through unchanged.
 */
package com.calridex.microkernel.financial.model.api.bank;

public class BankCard {

    private String bankCardNo;
    private String bankCardId;
    /**
     * The creation time is held twice, as the string createAt and the long createTime. Nothing
     * here keeps the two in step, so a setter on one leaves the other unchanged.
     */
    private String createAt;
    /**
     * Because the fields begin with "is", a mapper that goes by field name, as Gson does, uses the
     * keys isProhibit and isDefault, not the bean property names prohibit and default.
     */
    private boolean isProhibit;
    private boolean isDefault;
    /**
     * Spelled bankID with a capital D, so a by-field mapper expects that exact key.
     */
    private String bankID;
    private String bankUser;
    private String bankName;
    private long createTime;
    private String bankOfDeposit;
    private String icon;

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankID() {
        return bankID;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getBankUser() {
        return bankUser;
    }

    public String getCreateAt() {
        return createAt;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isProhibit() {
        return isProhibit;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setBankUser(String bankUser) {
        this.bankUser = bankUser;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setProhibit(boolean prohibit) {
        isProhibit = prohibit;
    }
}
