package com.calridex.microkernel.microkernel.utils;

import java.util.Collection;

public class ToolUtil {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
