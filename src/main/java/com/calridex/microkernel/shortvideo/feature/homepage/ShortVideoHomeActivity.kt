package com.calridex.microkernel.shortvideo.feature.homepage

import android.os.Bundle
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityShortVideoHomeBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.utils.StatusBarUtils

/**
 * The short video feeds (following / recommended) on a screen of their own, with a back button
 * (ShortVideoHomeFragment shows it when hosted here).
 */
class ShortVideoHomeActivity : ViewBindingActivity<ActivityShortVideoHomeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucent(window, true)
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, ShortVideoHomeFragment())
                .commitAllowingStateLoss()
        }
    }
}
