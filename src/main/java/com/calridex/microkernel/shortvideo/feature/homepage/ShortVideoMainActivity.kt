/*
 * Shows ShortVideoMainFragment in this activity's container and makes the status bar translucent.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import android.os.Bundle
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityShortVideoHomeBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.utils.StatusBarUtils

class ShortVideoMainActivity : ViewBindingActivity<ActivityShortVideoHomeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucent(window, true)
        // Skips adding when the container already holds a fragment, for example one restored after
        // recreation, so no second copy is stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) run {
            val newFragment = ShortVideoMainFragment()
            // commitAllowingStateLoss lets the commit go through even after state was saved,
            // though the change may then be lost on restore.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, newFragment)
                .commitAllowingStateLoss()
        }
    }
}
