package com.calridex.microkernel.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AmountUtil {

    /**
     * 将服务器返回的字符串金额转换保留小数点后两位，并四舍五入
     * 3.1215256634008592 -> 3.12
     */
    public static String amountFormat(String strAmount) {
        String strReturnAmount = "0.00";
        if (null != strAmount && !strAmount.equals("")) {
            // The value is parsed as a double and rounded half up on its decimal digits:
            // 3.1215256634008592 rounds to 3.12 and 1.005 to 1.01. A non-numeric string throws
            // NumberFormatException.
            BigDecimal cutDigitsAmount = BigDecimal.valueOf(Double.valueOf(strAmount)).setScale(2, RoundingMode.HALF_UP);

            DecimalFormat df = new DecimalFormat("0.00");

            strReturnAmount = df.format(cutDigitsAmount);
        }

        return strReturnAmount;
    }

    /**
     * Formats to two decimals with DecimalFormat's default HALF_EVEN rounding, parsing as double;
     * null or empty gives "0.00".
     */
    public static String amountTwoFormat(String strAmount) {
        String strReturnAmount = "0.00";
        if (null != strAmount && !strAmount.equals("")) {
            DecimalFormat df = new DecimalFormat("0.00");
            Double value = Double.valueOf(strAmount);
            strReturnAmount = df.format(value);
        }

        return strReturnAmount;
    }
}
