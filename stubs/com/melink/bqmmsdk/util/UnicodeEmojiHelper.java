/*
 * Stand-in for the sticker SDK's Unicode emoji span helper (com.melink.bqmmsdk.util.UnicodeEmojiHelper; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. The emoji images come from
 * the app's provider, which the app sets none of: the text keeps its plain Unicode emoji.
 */
package com.melink.bqmmsdk.util;

import android.graphics.Paint;
import android.text.Spannable;

public class UnicodeEmojiHelper {
    public static void addEmojiSpans(Spannable text, int start, int length, float sizeRatio, Paint paint,
            Class[] conflictSpanClasses) {
    }
}
