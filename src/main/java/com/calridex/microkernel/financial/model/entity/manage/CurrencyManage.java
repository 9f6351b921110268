/*
 * Declares the two string codes for putting in and taking out coins, plus an annotation that
 * limits annotated String values to them.
 */
package com.calridex.microkernel.financial.model.entity.manage;

import androidx.annotation.StringDef;

public class CurrencyManage {
    /**
     * Lint checks annotated values against these two constants at build time; nothing enforces
     * them at runtime.
     */
    @StringDef({TYPE_CURRENCY_INVEST, TYPE_CURRENCY_LOAN})
    public @interface Type{}

    /**
     * 投币
     */
    public static final String TYPE_CURRENCY_INVEST = "TYPE_CURRENCY_INVEST";

    /**
     * 取币
     */
    public static final String TYPE_CURRENCY_LOAN = "TYPE_CURRENCY_LOAN";
}
