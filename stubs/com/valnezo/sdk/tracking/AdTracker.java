/*
 * Stand-in for the sticker SDK's ad tracker (com.valnezo.sdk.tracking.AdTracker; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. Ad services answer "none": nothing is logged.
 */
package com.valnezo.sdk.tracking;

import android.app.Activity;

import java.util.Map;

public class AdTracker {
    /** Returns the impression's id: none here. */
    public static String logImpression(String id, String placement, Map<String, String> extra, String parentId) {
        return null;
    }

    public static void handleClick(Activity activity, String clickAction, String adId, String event,
            Map<String, String> extra, String impressionId) {
    }
}
