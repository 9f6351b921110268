/*
 * Holds a transfer in seven fields with getters only. money is a BigDecimal, which keeps exact
 * decimal digits. status is an int whose default 0 also means waiting to be taken, so a status
 * never filled reads as waiting.
 */
package com.calridex.microkernel.microkernel.model.api.transfer;

import java.math.BigDecimal;

/**
 * A transfer as the server answers sending or taking it; status 0 waits to be taken, 1 taken.
 */
public class TransferBean {
    private String transferId;
    private String fromUserId;
    private String toUserId;
    private String currencyId;
    private BigDecimal money;
    private String unitName;
    private int status;

    public String getTransferId() {
        return transferId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getStatus() {
        return status;
    }
}
