/*
 * Stand-in for the sticker SDK's sticker model (com.valnezo.store.visible.messaging.DTStoreSticker; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store.visible.messaging;

public class DTStoreSticker {
    public String code;
}
