/*
 * Stand-in for the sticker SDK's adapter of the Unicode emoji drawable provider (com.valnezo.store.UnicodeEmojiDrawableProviderAdapter; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store;

import com.valnezo.store.visible.ui.DTStoreUnicodeEmojiDrawableProvider;

class UnicodeEmojiDrawableProviderAdapter {
    final DTStoreUnicodeEmojiDrawableProvider provider;

    UnicodeEmojiDrawableProviderAdapter(DTStoreUnicodeEmojiDrawableProvider provider) {
        this.provider = provider;
    }
}
