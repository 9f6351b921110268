/*
 * Fills a given container with a seven-column grid of emoji and puts the tapped one into an
 * EmojiEditText. The grid is built once in init and the container starts hidden, so callers show
 * it through getKeyboardLayout. A tap goes from the GridView's item listener to emojiCliked, which
 * replaces the current selection with the emoji, or inserts it at the cursor.
 */
package com.calridex.microkernel.microkernel.ui.dynamic.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.RelativeLayout
import br.com.evdalor.emojilibrary.model.Emoji
import br.com.evdalor.emojilibrary.view.EmojiEditText
import br.com.evdalor.emojilibrary.view.adapter.EmojiAdapter
import br.com.evdalor.emojilibrary.view.listener.EmojiClickListener
import com.calridex.microkernel.R

/**
 * The emoji panel of the comment box (the dialog's emoji_keyboard area; SVEmojiKeyboard, the video
 * comment box's): a grid of emoji; a tap puts the emoji in the text at the cursor.
 */
open class DynamicEmojiKeyboard(private val keyboardLayout: ViewGroup, private val editText: EmojiEditText) : EmojiClickListener {

    /**
     * Uses the dialog's emoji_keyboard container; the !! throws if the dialog's root view has no
     * view with that id.
     */
    constructor(dialog: DynamicCommentEditDialog, editText: EmojiEditText) :
        this(dialog.rootView.findViewById<RelativeLayout>(R.id.emoji_keyboard)!!, editText)

    companion object {
        private val EMOJIS = listOf(
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘",
            "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😯", "😪", "😫",
            "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "🙁", "😖", "😞",
            "😟", "😤", "😢", "😭", "😦", "😧", "😨", "😩", "😬", "😰", "😱", "😳", "😵", "😡",
            "👍", "👎", "👏", "🙏", "💪", "❤", "💔", "🌹", "🎉", "🔥"
        )
    }

    init {
        val grid = GridView(keyboardLayout.context)
        // The 66 emoji fill nine full rows of seven, plus three cells of a tenth row.
        grid.numColumns = 7
        grid.gravity = Gravity.CENTER
        val adapter = EmojiAdapter(keyboardLayout.context, EMOJIS.map { Emoji(it) }.toMutableList(), true)
        grid.adapter = adapter
        grid.setOnItemClickListener { _, _, position, _ -> emojiCliked(adapter.getItem(position)) }
        keyboardLayout.addView(
            grid, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
        keyboardLayout.visibility = View.GONE
    }

    fun getKeyboardLayout(): View = keyboardLayout

    override fun emojiCliked(detectedEmoji: Emoji?) {
        val emoji = detectedEmoji?.emoji ?: return
        val text = editText.text ?: return
        // With no selection the index is -1, so it is raised to 0 and the emoji goes at the start
        // of the text.
        val start = editText.selectionStart.coerceAtLeast(0)
        val end = editText.selectionEnd.coerceAtLeast(0)
        // min and max put a backward selection in order: start 5 and end 2 replace characters 2 to
        // 5, and equal values just insert.
        text.replace(minOf(start, end), maxOf(start, end), emoji)
    }
}
