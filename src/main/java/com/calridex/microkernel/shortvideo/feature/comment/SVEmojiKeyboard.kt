package com.calridex.microkernel.shortvideo.feature.comment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.evdalor.emojilibrary.view.EmojiEditText

/**
 * The emoji panel of the video comment box (the fragment's emoji_keyboard area): a grid of emoji;
 * a tap puts the emoji in the text at the cursor.
 */
class SVEmojiKeyboard(fragment: SVCommentEditFragment, private val editText: EmojiEditText) {

    companion object {
        private val EMOJIS = listOf(
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘",
            "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😯", "😪", "😫",
            "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "🙁", "😖", "😞",
            "😟", "😤", "😢", "😭", "😦", "😧", "😨", "😩", "😬", "😰", "😱", "😳", "😵", "😡",
            "👍", "👎", "👏", "🙏", "💪", "❤", "💔", "🌹", "🎉", "🔥"
        )
    }

    private val keyboardLayout: ViewGroup = fragment.mEmojiKeyBoard

    init {
        val grid = GridView(keyboardLayout.context)
        grid.numColumns = 7
        grid.gravity = Gravity.CENTER
        grid.adapter = object : BaseAdapter() {
            override fun getCount(): Int = EMOJIS.size
            override fun getItem(position: Int): Any = EMOJIS[position]
            override fun getItemId(position: Int): Long = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = (convertView as TextView?) ?: TextView(parent.context).apply {
                    textSize = 24f
                    gravity = Gravity.CENTER
                }
                view.text = EMOJIS[position]
                return view
            }
        }
        grid.setOnItemClickListener { _, _, position, _ -> insert(EMOJIS[position]) }
        keyboardLayout.addView(
            grid, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
        keyboardLayout.visibility = View.GONE
    }

    fun getKeyboardLayout(): View = keyboardLayout

    private fun insert(emoji: String) {
        val text = editText.text ?: return
        val start = editText.selectionStart.coerceAtLeast(0)
        val end = editText.selectionEnd.coerceAtLeast(0)
        text.replace(minOf(start, end), maxOf(start, end), emoji)
    }
}
