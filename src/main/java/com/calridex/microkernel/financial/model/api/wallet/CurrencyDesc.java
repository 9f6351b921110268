/*
 * A currency description entry: title, code and description text.
 */
package com.calridex.microkernel.financial.model.api.wallet;

public class CurrencyDesc {

    public String title;
    public String code;
    public String desc;
}
