package com.calridex.microkernel.kt.ext

import android.os.SystemClock
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

/**
 * A click listener that ignores clicks coming less than debounceTime ms after the last one taken.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < debounceTime) return
            lastClickTime = now
            action()
        }
    })
}

/** A short sideways shake, to point at a field that needs input. */
@JvmName("shake")
fun View.showShakeAnimation() {
    val animation = TranslateAnimation(0f, 10f, 0f, 0f)
    animation.interpolator = CycleInterpolator(5f)
    animation.duration = 500
    startAnimation(animation)
}

fun showShakeAnimation(view: View) {
    view.showShakeAnimation()
}
