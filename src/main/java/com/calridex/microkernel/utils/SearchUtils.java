/*
 * Keeps the application Context from init statically, so a passed Activity itself is not retained.
 */
package com.calridex.microkernel.utils;

import android.content.Context;

/**
 * 搜索的公共入口：启动时（同意协议后）用应用的 Context 初始化。
 */
public class SearchUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
