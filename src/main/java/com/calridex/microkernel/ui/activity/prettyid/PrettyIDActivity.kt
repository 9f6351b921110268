/*
 * Hosts the pretty-number flow around one activity-scoped PrettyIDViewModel. A non-null
 * showDetailPrettyID stacks the detail fragment, a back press from the detail clears it, and a
 * successful prettyIDPayResult finishes the activity.
 */
package com.calridex.microkernel.ui.activity.prettyid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calridex.microkernel.ui.BaseActivity
import com.calridex.microkernel.utils.ToastUtils

/**
 * 靓号：PrettyIDMainFragment 列出分组与靓号、搜索；选中一个靓号（PrettyIDViewModel.showDetailPrettyID）
 * 时叠加 PrettyIDDetailFragment 购买，购买成功（prettyIDPayResult）后关闭，失败时提示其原因。
 */
class PrettyIDActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrettyIDActivity::class.java))
        }
    }

    private val prettyIDViewModel by viewModels<PrettyIDViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the main fragment itself; adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(PrettyIDMainFragment(), false, false)
        }
        prettyIDViewModel.showDetailPrettyID.observe(this) {
            // Only when no detail is stacked, so a repeated or replayed selection cannot open a
            // second detail page.
            if (it != null && supportFragmentManager.backStackEntryCount == 0) {
                addFragment(PrettyIDDetailFragment(), true)
            }
        }
        prettyIDViewModel.prettyIDPayResult.observe(this) {
            if (it.isSuccess) {
                ToastUtils.showToast("购买成功")
                finish()
            } else if (it.isError) {
                ToastUtils.showToast(it.message)
            }
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Clearing before the pop means a later re-observation, such as after recreation, does
            // not replay the old selection and reopen the detail.
            prettyIDViewModel.showDetailPrettyID.value = null
        }
        super.onBackPressed()
    }
}
