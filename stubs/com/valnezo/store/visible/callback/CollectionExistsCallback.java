/*
 * Stand-in for the sticker SDK's collection query callback (com.valnezo.store.visible.callback.CollectionExistsCallback; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store.visible.callback;

public interface CollectionExistsCallback {
    void onResult(boolean exists);
}
