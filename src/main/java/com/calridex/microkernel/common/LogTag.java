/*
 * Shared log tags; static but not final, so reassignable at run time.
 */
package com.calridex.microkernel.common;

public class LogTag {

    public static String COMMON = "Common";
    public static String API = "Api";
    public static String IM = "IM";
    public static String DB = "DB";

    public static String FILE = "file";
}
