/*
 * Input filter for money fields that accepts unsigned digits with at most one decimal point. It
 * limits the fraction part to a settable number of digits, two by default. A leading dot is
 * completed to "0.", and a lone leading zero cannot be followed by another digit.
 */
package com.calridex.microkernel.netshop.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";

    //小数点后的位数
    private int digits = 2;

    //设置允许输入的格式，XXXX.XX
    public MoneyValueFilter() {
        // The arguments mean unsigned (no sign character) and decimal (one point allowed).
        super(false, true); // 允许小数点输入
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        //判断输入的内容是否为数字
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // 父类过滤后有改动时，以过滤结果为准
        if (out != null) {
            // From here on the parent's filtered text is what gets checked, indexed from 0.
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;
        //如果输入的是空，直接返回
        if (len == 0) {
            return source;
        }

        //如果第一个输入的不是零，而是点
        if (source.toString().equals(".") && dstart == 0){
            return "0.";
        }
        // When the field holds exactly "0", anything but a dot is rejected, so "05" cannot form
        // while "0." can.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        //获取输入之前存在的字符串的长度
        int dlen = dest.length();

        //检查包含小数点
        for (int i = 0; i < dstart; i++) {
            // An existing dot before the insertion point means the new text lands in the fraction.
            // For example, with "12.3" (dlen 4, dot at i=2), typing one digit gives 4-3+1=2, which
            // is accepted; another digit makes 3 and is rejected.
            if (dest.charAt(i) == '.') {
                //如果小数点后的位数已满，无法继续输入
                return dlen - (i + 1) + len <= digits ? new SpannableStringBuilder(source, start, end)
                        : "";
            }
        }

        //检查包含小数点
        for (int i = start; i < end; i++) {
            // A dot in the new text counts the digits after it in source plus the existing text
            // after the replaced range. For example, inserting "." at index 3 of "123456" gives
            // 6-3+0=3 fraction digits, which is rejected when two are allowed.
            if (source.charAt(i) == '.') {
                //如果小数点后的位数已满，无法继续输入
                return dlen - dend + (end - (i + 1)) <= digits ? new SpannableStringBuilder(source, start, end)
                        : "";
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }

    //可以设置小数位数
    public MoneyValueFilter setDigits(int d) {
        // Returns this so the call can be chained onto the constructor.
        digits = d;
        return this;
    }
}
