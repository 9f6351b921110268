package com.calridex.microkernel.microkernel.ui.dynamic.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.BaseAdapter
import br.com.evdalor.emojilibrary.view.EmojiEditText
import com.calridex.microkernel.R

/**
 * The emoji panel of the comment box (the dialog's emoji_keyboard area): a grid of emoji; a tap
 * puts the emoji in the text at the cursor.
 */
class DynamicEmojiKeyboard(dialog: DynamicCommentEditDialog, private val editText: EmojiEditText) {

    companion object {
        private val EMOJIS = listOf(
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘",
            "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😯", "😪", "😫",
            "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "🙁", "😖", "😞",
            "😟", "😤", "😢", "😭", "😦", "😧", "😨", "😩", "😬", "😰", "😱", "😳", "😵", "😡",
            "👍", "👎", "👏", "🙏", "💪", "❤", "💔", "🌹", "🎉", "🔥"
        )
    }

    private val keyboardLayout: ViewGroup =
        dialog.rootView.findViewById<RelativeLayout>(R.id.emoji_keyboard)!!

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
