package com.calridex.microkernel.kt.ext

import com.google.gson.Gson

/** The app's Gson for its own JSON caches (the one in CacheExt.kt). */
fun getGson(): Gson = gson
