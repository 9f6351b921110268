/*
 * Stand-in for the sticker SDK's collection types (com.valnezo.store.data.CollectionManager; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store.data;

public class CollectionManager {
    public enum ImageType {
        GIF, STICKER
    }
}
