@file:JvmName("a")

package com.airbnb.epoxy.f2

/** Checks if an [android.content.Context] is debuggable */
public fun android.content.Context.isDebuggable() =
            applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
