/*
 * Stand-in for the sticker SDK's Unicode emoji set (com.melink.bqmmsdk.emoji.unicode.UnicodeEmojiSet; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.melink.bqmmsdk.emoji.unicode;

public class UnicodeEmojiSet {
    private static Object[] emojiSet;

    public static void setEmojiSet(Object[] rangeArray) {
        emojiSet = rangeArray;
    }
}
