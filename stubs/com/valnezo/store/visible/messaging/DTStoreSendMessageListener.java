/*
 * Stand-in for the sticker SDK's send listener (com.valnezo.store.visible.messaging.DTStoreSendMessageListener; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store.visible.messaging;

public interface DTStoreSendMessageListener {
}
