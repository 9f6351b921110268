/*
 * Stand-in for the sticker SDK's sticker code parser (com.valnezo.store.codec.StickerCodeParser; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. A sticker element's value is its code.
 */
package com.valnezo.store.codec;

public class StickerCodeParser {
    public static Parsed parse(String value) {
        return new Parsed(value);
    }

    public static class Parsed {
        public final String code;

        Parsed(String code) {
            this.code = code;
        }
    }
}
