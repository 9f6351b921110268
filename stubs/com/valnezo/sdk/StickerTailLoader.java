/*
 * Stand-in for the sticker SDK's sticker-tail (ad) loader (com.valnezo.sdk.StickerTailLoader; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. Ad services answer "none".
 */
package com.valnezo.sdk;

import com.valnezo.base.net.ResultCallback;

public class StickerTailLoader {
    public static void load(String code, ResultCallback callback) {
        callback.fail(0, "no sticker tail");
    }
}
