/*
 * Stand-in for the sticker SDK's usage tracking (com.valnezo.store.StoreLoader; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. Tracking answers "none": events go nowhere.
 */
package com.valnezo.store;

import com.melink.sop.api.models.open.forms.BQMMEventParam;

public class StoreLoader {
    public static void trackEvent(String event) {
    }

    public static void trackEvent(String event, BQMMEventParam param) {
    }

    public static void startTiming(String event) {
    }

    public static void endTiming(String event) {
    }
}
