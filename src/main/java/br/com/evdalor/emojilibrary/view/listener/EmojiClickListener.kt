/*
 * Callback for a tapped emoji; the argument may be null.
 */
package br.com.evdalor.emojilibrary.view.listener

import br.com.evdalor.emojilibrary.model.Emoji

interface EmojiClickListener {
    fun emojiCliked(detectedEmoji: Emoji?)
}
