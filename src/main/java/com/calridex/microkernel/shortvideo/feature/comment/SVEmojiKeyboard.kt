package com.calridex.microkernel.shortvideo.feature.comment

import br.com.evdalor.emojilibrary.view.EmojiEditText
import com.calridex.microkernel.microkernel.ui.dynamic.dialog.DynamicEmojiKeyboard

/**
 * The emoji panel of the video comment box (the fragment's emoji_keyboard area): the comment box's
 * emoji grid (DynamicEmojiKeyboard); a tap puts the emoji in the text at the cursor.
 */
class SVEmojiKeyboard(fragment: SVCommentEditFragment, editText: EmojiEditText) :
    DynamicEmojiKeyboard(fragment.mEmojiKeyBoard, editText)
