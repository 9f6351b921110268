/*
 * Stand-in for the sticker SDK's Unicode emoji drawable provider (com.valnezo.store.visible.ui.DTStoreUnicodeEmojiDrawableProvider; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store.visible.ui;

public interface DTStoreUnicodeEmojiDrawableProvider {
}
