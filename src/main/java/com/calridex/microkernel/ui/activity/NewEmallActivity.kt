/*
 * Puts a single NewEmallFragment into the layout's container when the activity starts fresh. The
 * activity adds no logic of its own beyond that.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityNewEmallBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.netshop.emall.NewEmallFragment

/**
 * 商城首页：全屏承载 NewEmallFragment（在本页时 fragment 显示返回按钮）。
 */
class NewEmallActivity : ViewBindingActivity<ActivityNewEmallBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This runs only on a first creation. After a recreation the fragment manager restores the
        // fragment it already had, and replacing it here would swap that restored fragment for a
        // new, empty one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, NewEmallFragment())
                .commit()
        }
    }
}
