/*
 * Groups byte-count style limits as longs: a default minimum and maximum plus separate maximums
 * for three video kinds. All are 0 until assigned.
 */
package com.calridex.microkernel.shortvideo.model.api.upload;

public class VideoSizeLimit {
    public long minSizeLimitDefault;
    public long maxSizeLimitDefault;

    public long maxSizeLimitVideoShort;
    public long maxSizeLimitVideoLife;
    public long maxSizeLimitVideoChat;
}
