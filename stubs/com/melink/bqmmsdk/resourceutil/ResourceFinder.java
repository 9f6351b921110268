/*
 * Stand-in for the sticker SDK's resource lookup (com.melink.bqmmsdk.resourceutil.ResourceFinder; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.melink.bqmmsdk.resourceutil;

import android.content.Context;

public class ResourceFinder {
    /** The id of the named resource of the app, 0 if it has none. */
    public static int getResourceId(Context context, String type, String name) throws ClassNotFoundException {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
