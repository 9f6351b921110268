/*
 * Checks every edit by building the text as it would read after the change and testing it against
 * the limits. Returning null accepts the edit. Otherwise the replaced part of dest is returned, so
 * the field stays as it was.
 */
package com.calridex.microkernel.microkernel.widget.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point, at most pointLength decimals, integerLength digits
 * before the point and maxLength characters in all; no leading zeros before other digits.
 * The default allows 2 decimals and 9 integer digits.
 */
public class EditInputMoneyFilter implements InputFilter {

    private final int pointLength;
    private final int integerLength;
    private final int maxLength;

    public EditInputMoneyFilter() {
        this(2, 9, 12);
    }

    public EditInputMoneyFilter(int pointLength, int integerLength, int maxLength) {
        this.pointLength = pointLength;
        this.integerLength = integerLength;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Joins the old text before the edit, the inserted source range and the old text after the
        // edit.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return isValid(result) ? null : dest.subSequence(dstart, dend);
    }

    boolean isValid(String text) {
        if (text.isEmpty()) {
            return true;
        }
        if (text.length() > maxLength) {
            return false;
        }
        int point = text.indexOf('.');
        // Two or more points give different first and last indexes.
        if (point != text.lastIndexOf('.')) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return false;
            }
        }
        String integer = point < 0 ? text : text.substring(0, point);
        // A leading point such as ".5" is refused, as is an integer part longer than
        // integerLength.
        if (point == 0 || integer.length() > integerLength) {
            return false;
        }
        // "0" and "0.5" pass, while "05" is refused.
        if (integer.length() > 1 && integer.charAt(0) == '0') {
            return false;
        }
        if (point >= 0) {
            // A trailing point such as "1." passes with zero decimals. "1.234" fails when two
            // decimals are allowed, and a pointLength of 0 refuses any point.
            return pointLength > 0 && text.length() - point - 1 <= pointLength;
        }
        return true;
    }
}
