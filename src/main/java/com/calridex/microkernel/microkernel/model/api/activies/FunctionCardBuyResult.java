/*
 * Holds a purchased card's details; unlike FunctionCard it has no cardType and is not Parcelable.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class FunctionCardBuyResult {
    public String getTime;
    public String cardNO;
    public String cardName;
    public String scope;
    public String explain;
    public boolean isUse;
    public String expireDate;
}
