package com.calridex.microkernel.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's page in an installed app market, or null when no market can show it.
 */
object MarketHelper {
    fun open(context: Context, packageName: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }
}
