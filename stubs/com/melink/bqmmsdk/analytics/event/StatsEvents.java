/*
 * Stand-in for the sticker SDK's tracking event names (com.melink.bqmmsdk.analytics.event.StatsEvents; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.melink.bqmmsdk.analytics.event;

public class StatsEvents {
    public enum EventType {
        clickGIFButton, clickTabAt, visitTimeOnKeyboard, openKeyboard, closeKeyboard
    }
}
