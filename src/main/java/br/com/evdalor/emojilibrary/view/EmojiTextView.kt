package br.com.evdalor.emojilibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view of one emoji cell (rsc_emoji_item). The emoji are drawn with the system's own
 * glyphs; useSystemDefault says so and is kept for the cell.
 */
class EmojiTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var useSystemDefault = true

    fun setUseSystemDefault(useSystemDefault: Boolean) {
        this.useSystemDefault = useSystemDefault
    }
}
