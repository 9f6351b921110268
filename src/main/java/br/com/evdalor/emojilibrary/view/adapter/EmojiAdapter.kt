/*
 * Binds a list of Emoji to rows of rsc_emoji_item; each inflated row keeps its EmojiTextView in a
 * ViewHolder stored in the view's tag, so reused rows only get new text.
 */
package br.com.evdalor.emojilibrary.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import br.com.evdalor.emojilibrary.R
import br.com.evdalor.emojilibrary.model.Emoji
import br.com.evdalor.emojilibrary.view.EmojiTextView

class EmojiAdapter(context: Context, var emojis: MutableList<Emoji>, useSystemDefault: Boolean) :
    ArrayAdapter<Emoji>(context, R.layout.rsc_emoji_item, emojis) {

    private val useSystemDefault: Boolean

    /**
     * Refills the same list object that was passed to the base constructor, then
     * notifyDataSetChanged makes the attached view rebind its rows.
     */
    fun replaceEmojis(emojis: List<Emoji>) {
        this.emojis.clear()
        this.emojis.addAll(emojis)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return emojis.size
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var view = view
        // Only fresh inflations get a ViewHolder, so the system-default setting is applied once
        // per row and kept on reuse.
        if (view == null) {
            view = View.inflate(context, R.layout.rsc_emoji_item, null)
            view!!.tag = ViewHolder(view, useSystemDefault)
        }

        val e = getItem(position)

        if (e != null) {
            val holder = view.tag as ViewHolder
            holder.emojiIcon.text = e.emoji
        }

        return view
    }

    class ViewHolder(view: View?, useSystemDefault: Boolean?) {
        var emojiIcon: EmojiTextView = view!!.findViewById(R.id.emoji_icon)!!

        init {
            emojiIcon.setUseSystemDefault(useSystemDefault!!)
        }
    }

    init {
        this.useSystemDefault = useSystemDefault
    }
}
