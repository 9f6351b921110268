package com.calridex.microkernel.utils;

import java.text.DecimalFormat;

public class AmountUtil {

    /**
     * 将服务器返回的字符串金额转换保留小数点后两位，并四舍五入
     * 3.1215256634008592 -> 3.12
     */
    public static String amountFormat(String strAmount) {
        String strReturnAmount = "0.00";
        if (null != strAmount && !strAmount.equals("")) {
            // The value is parsed as a float, so long inputs lose precision before rounding:
            // 3.1215256634008592 becomes 312.15... after scaling and rounds to 3.12. A non-numeric
            // string throws NumberFormatException.
            double cutDigitsAmount = Math.round(Float.valueOf(strAmount) * 100.0F) / 100.0;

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
