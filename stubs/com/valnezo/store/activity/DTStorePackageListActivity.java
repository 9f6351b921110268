/*
 * Stand-in for the sticker SDK's store's package list screen (com.valnezo.store.activity.DTStorePackageListActivity; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. The
 * tree's own DTStorePackageListActivity needs the store's server, downloads and ads (com.valnezo.ad,
 * com.valnezo.core, the BQMM store UI), which are not here: it stays out of the build and this plain
 * screen stands where the keyboard's store button names it.
 */
package com.valnezo.store.activity;

import android.app.Activity;

public class DTStorePackageListActivity extends Activity {
}
