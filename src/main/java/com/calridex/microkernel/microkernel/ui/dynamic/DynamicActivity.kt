package com.calridex.microkernel.microkernel.ui.dynamic

import android.os.Bundle
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityDynamicBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity

/**
 * 动态: hosts [DynamicFragment] (recommended and friends tabs) in the one content frame.
 */
class DynamicActivity : ViewBindingActivity<ActivityDynamicBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, DynamicFragment())
                .commit()
        }
    }
}
