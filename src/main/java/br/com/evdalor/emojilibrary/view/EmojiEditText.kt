/*
 * Tracks the soft keyboard from the window's visible frame: while the view is attached, a global
 * layout listener on the root view recomputes the state on each layout pass and calls the
 * registered KeyboardListeners only when that state flips. showSoftKeyboard and hideSoftKeyboard
 * go straight to InputMethodManager, and isKeyboardVisible reports only what the layout listener
 * last saw, so it lags a show or hide request until the window lays out again.
 */
package br.com.evdalor.emojilibrary.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import br.com.evdalor.emojilibrary.view.listener.KeyboardListener

/**
 * The text box of the emoji keyboard: shows and hides the soft keyboard and tells its listeners
 * when the soft keyboard appears or goes (the window's visible part shrinks by more than a
 * quarter of the screen while it shows).
 */
class EmojiEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val keyboardListeners = ArrayList<KeyboardListener>()
    private var keyboardVisible = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        // Height hidden below the visible frame: a 2000 px root with the frame ending at 1200
        // gives 800, above 2000 / 4 = 500, so the keyboard counts as shown.
        val covered = rootView.height - visible.bottom
        val nowVisible = covered > rootView.height / 4
        if (nowVisible != keyboardVisible) {
            keyboardVisible = nowVisible
            // Iterates a copy, so a listener that registers another listener during its callback
            // does not cause a ConcurrentModificationException.
            for (listener in ArrayList(keyboardListeners)) {
                if (nowVisible) listener.keyboardVisible() else listener.keyboardHidden()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        keyboardListeners.add(listener)
    }

    fun isKeyboardVisible(): Boolean = keyboardVisible

    fun showSoftKeyboard() {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }
}
