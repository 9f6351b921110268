/*
 * Creates a StringBuilder already holding the given text, ready for chained appends.
 */
package cn.evvitra.ad.inland.ad;

public final class StringBuilderUtil {

    public static StringBuilder startBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        return sb.append(str);
    }
}
