/*
 * Opens AgentWebActivity, passing the nullable page title and the URL as the "title" and "url"
 * intent extras.
 */
package com.calridex.microkernel.kt.ext

import android.content.Context
import android.content.Intent
import com.calridex.microkernel.microkernel.ui.web.AgentWebActivity

fun Context.toWeb(title: String?, url: String) {
    val intent = Intent(this, AgentWebActivity::class.java)
        .apply {
            putExtra("title", title)
            putExtra("url", url)
        }
    startActivity(intent)
}
