package com.calridex.microkernel.kt.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for this view's window. */
fun hideInput(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard of the activity's focused view (or its window). */
fun hideInput(activity: Activity) {
    hideInput(activity.currentFocus ?: activity.window.decorView)
}

@JvmName("hideActivityInput")
fun Activity.hideInput() {
    hideInput(this)
}

/** Focuses the view and shows the soft keyboard for it. */
fun showInput(view: View) {
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
