/*
 * Length-limiting input filter that caps a field at mMax UTF-16 chars, so a character outside the
 * basic plane counts as two. When no room is left it shows a toast and rejects the input. An
 * oversized insertion is trimmed without splitting a surrogate pair. The regex constants are only
 * declared here.
 */
package com.calridex.microkernel.netshop.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * 长度过滤器
 * dest是原来就有的，source是新输入的
 */
public class NameLengthFilter implements InputFilter {

    public static final String REGEX_PHONE = "^1(3|4|5|6|7|8|9)\\d{9}$";
    public static final String REGEX_CHINESE_ENGLISH_NUMBER = "^[\\u4E00-\\u9FA5A-Za-z0-9]+$";
    //^[\u4E00-\u9FA5A-Za-z0-9\s`~!@#$%^&*()_\-+=|{}':;',\[\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+$
    public static final String REGEX_CHINESE_ENGLISH_NUMBER_COMMON_SYMBOL = "^[\\u4E00-\\u9FA5A-Za-z0-9\\s`~!@#$%^&*()_\\-+=|{}':;',\\[\\].<>/?" +
            "~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+$";

    private final int mMax;
    private Context context;

    public NameLengthFilter(int max, Context context) {
        mMax = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //新字符串的可用长度
        int keep = mMax - (dest.length() - (dend - dstart));
        // keep is the room left once the replaced range is removed. For example, with max 10, a
        // dest length of 8 and 2 chars being replaced, keep is 10-6=4.
        if (keep <= 0) {
            Toast.makeText(context,"字数不能超过"+mMax,Toast.LENGTH_SHORT).show();
            return "";
        }

        // Returning null tells the framework to accept the source unchanged.
        if (keep >= end - start) {
            return null;
        }

        // keep now becomes an exclusive end index into source.
        keep += start;
        // 不拆开代理对
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            // A high surrogate as the last kept char is dropped so the pair stays whole. If that
            // leaves nothing, the insertion is rejected.
            --keep;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }

    public int getMax() {
        return mMax;
    }
}
