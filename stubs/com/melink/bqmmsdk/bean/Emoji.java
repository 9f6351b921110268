/*
 * Stand-in for the sticker SDK's emoji model (com.melink.bqmmsdk.bean.Emoji; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.melink.bqmmsdk.bean;

public class Emoji {
    private String emoCode;

    public String getEmoCode() {
        return emoCode;
    }
}
