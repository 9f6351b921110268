/*
 * Appends an adapter's log prefix and then the message to a builder, and returns that same
 * builder.
 */
package cn.evvitra.ad.inland.core;

public final class AdapterLogAppender {

    public static StringBuilder appendAdapterLog(AdAdapter adAdapter, StringBuilder stringBuilder, String s){
        return stringBuilder.append(adAdapter.getLogPrefix()).append(s);
    }

}
