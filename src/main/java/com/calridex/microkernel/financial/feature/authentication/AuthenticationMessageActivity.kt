/*
 * Shows a title and message handed over by whoever calls start, under a fixed toolbar title, with
 * one button that opens AuthenticationActivity and then closes this screen.
 */
package com.calridex.microkernel.financial.feature.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.calridex.microkernel.databinding.ActivityAuthenticationMessageBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity

/**
 * Tells why real-name authentication is needed, and leads to it.
 */
class AuthenticationMessageActivity : BaseSettingToolbarActivity<ActivityAuthenticationMessageBinding>() {

    companion object {
        fun start(activity: Activity?, title: String, message: String) {
            // A null activity makes the call a no-op; the "title" and "message" keys must match
            // the ones initView reads back.
            activity ?: return
            activity.startActivity(Intent(activity, AuthenticationMessageActivity::class.java).apply {
                putExtra("title", title)
                putExtra("message", message)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("实名认证")
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.tvMessage.text = intent.getStringExtra("message")
        binding.btnGo.setOnClickListener {
            startActivity(Intent(this, AuthenticationActivity::class.java))
            // finish removes this screen, so backing out of authentication does not return here.
            finish()
        }
    }
}
