/*
 * Empty marker interface with no methods, used to tag ad view types.
 */
package cn.evvitra.ad.inland.ad;

public interface AdViewMarker {
}
