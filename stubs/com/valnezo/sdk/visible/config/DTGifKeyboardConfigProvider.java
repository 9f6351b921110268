/*
 * Stand-in for the sticker SDK's GIF keyboard configuration (com.valnezo.sdk.visible.config.DTGifKeyboardConfigProvider; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.sdk.visible.config;

public interface DTGifKeyboardConfigProvider {
}
