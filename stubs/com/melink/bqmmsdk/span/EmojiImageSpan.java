/*
 * Stand-in for the sticker SDK's span of an emoji image in text (com.melink.bqmmsdk.span.EmojiImageSpan; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. No emoji images are
 * served, so none is made.
 */
package com.melink.bqmmsdk.span;

public class EmojiImageSpan {
}
