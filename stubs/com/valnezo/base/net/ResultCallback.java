/*
 * Stand-in for the sticker SDK's sticker-tail result callback (com.valnezo.base.net.ResultCallback; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.base.net;

import com.valnezo.base.data.model.StickerTail;

public interface ResultCallback {
    void fail(int errorCode, String reason);

    void success(StickerTail message);
}
