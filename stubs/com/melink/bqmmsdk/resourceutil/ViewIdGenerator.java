/*
 * Stand-in for the sticker SDK's view id generator (com.melink.bqmmsdk.resourceutil.ViewIdGenerator; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.melink.bqmmsdk.resourceutil;

import android.view.View;

public class ViewIdGenerator {
    public static int generateViewId() {
        return View.generateViewId();
    }
}
