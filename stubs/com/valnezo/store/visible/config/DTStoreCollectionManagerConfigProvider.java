/*
 * Stand-in for the sticker SDK's collection configuration (com.valnezo.store.visible.config.DTStoreCollectionManagerConfigProvider; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store.visible.config;

public interface DTStoreCollectionManagerConfigProvider {
}
