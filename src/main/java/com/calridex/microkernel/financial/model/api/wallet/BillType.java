/*
 * A bill kind as a name, a description and its int value.
 */
package com.calridex.microkernel.financial.model.api.wallet;

public class BillType {

    public String name;
    public String desc;
    public int intValue;
}
