package com.calridex.microkernel.kt.ext

import com.google.gson.Gson

/** One Gson for the app's own JSON caches. */
val gson: Gson = Gson()

@JvmName("gsonInstance")
fun getGson(): Gson = gson
