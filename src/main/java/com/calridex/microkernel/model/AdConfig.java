package com.calridex.microkernel.model;

/**
 * The server's ad switches. Intervals and the delay are in seconds; the weights split ad requests
 * between the two ad sources.
 */
public class AdConfig {
    public boolean splashAdOpen;
    public boolean interstitialAdOpen;
    public int splashAdInterval;
    public int interstitialAdInterval;
    public int interstitialAdDelay;
    public int zjAdWeight;
    public int msAdWeight;
}
