/*
 * Appends the bid source's log suffix to a builder, then logs the builder's full text through
 * LogEvvitra.e.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class BidSourceLogger {

    public static void logBidSource(BidAdSource bidAdSource, StringBuilder stringBuilder){
        stringBuilder.append(bidAdSource.getLogSuffix());
        LogEvvitra.e(stringBuilder.toString());
    }

}
