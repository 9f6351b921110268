/*
 * Stand-in for the sticker SDK's adapter of the Unicode emoji tab icon provider (com.valnezo.store.UnicodeEmojiTabIconProviderAdapter; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store;

import com.valnezo.store.visible.ui.DTStoreUnicodeEmojiTabIconProvider;

class UnicodeEmojiTabIconProviderAdapter {
    final DTStoreUnicodeEmojiTabIconProvider provider;

    UnicodeEmojiTabIconProviderAdapter(DTStoreUnicodeEmojiTabIconProvider provider) {
        this.provider = provider;
    }
}
