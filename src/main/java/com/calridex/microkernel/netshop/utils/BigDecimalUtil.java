/*
 * Formats a double as text with at least one integer digit and exactly two decimals, so 3.5
 * becomes "3.50" and 0.126 becomes "0.13".
 */
package com.calridex.microkernel.netshop.utils;

import java.text.DecimalFormat;

public class BigDecimalUtil {
    public static String bigDecimaformatDouble(double money){
        DecimalFormat format = new DecimalFormat("#0.00");
        return format.format(money);
    }
}
