package com.calridex.microkernel.microkernel.ui.dynamic.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that puts the soft keyboard away as it closes, so the keyboard does not stay up
 * over the screen below.
 */
class HideKeyboardDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    override fun dismiss() {
        val focus = currentFocus
        if (focus != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        super.dismiss()
    }
}
