package com.calridex.microkernel.model;

/**
 * Region code plus its English and Chinese names.
 */
public class RegionResult {
    //中英文
    public static class Locale {
        public String en;
        public String zh;
    }

    public Locale locale;
    public String region;
}
