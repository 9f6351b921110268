package com.calridex.microkernel.kt.ext

import android.content.res.Resources
import android.util.TypedValue

/** dp → pixels */
@get:JvmName("dpToPx")
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/** a text size in sp, as setTextSize / textSize read it */
@get:JvmName("spToPx")
val Float.px: Float
    get() = this

fun getDp(value: Float): Float = value.dp

fun getPx(value: Float): Float = value.px

@JvmName("toPx")
fun Float.getPx(): Float = px
