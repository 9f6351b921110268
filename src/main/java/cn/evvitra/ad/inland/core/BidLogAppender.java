/*
 * Appends the bid source's log tag and then three strings in order to a builder, and returns that
 * same builder.
 */
package cn.evvitra.ad.inland.core;

public final class BidLogAppender {

    public static StringBuilder appendBidLog(BidAdSource bidAdSource, StringBuilder stringBuilder, String s, String s2, String s3){
        return stringBuilder
                .append(BidAdSource.getLogTag(bidAdSource))
                .append(s)
                .append(s2)
                .append(s3);
    }

}
