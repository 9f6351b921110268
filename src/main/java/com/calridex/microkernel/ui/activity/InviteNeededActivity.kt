package com.calridex.microkernel.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import com.calridex.microkernel.databinding.ActivityInviteNeededBinding
import com.calridex.microkernel.financial.feature.me.MicroInviteActivity
import com.calridex.microkernel.kt.base.ViewBindingActivity

/**
 * Shown by InviteNeededChecker when an action (create a group, add a friend, comment) needs the
 * user to have invited someone first: the server's description with a picture; confirm opens the
 * invite screen.
 */
class InviteNeededActivity : ViewBindingActivity<ActivityInviteNeededBinding>() {
    companion object {
        private const val EXTRA_DESC = "desc"
        private const val EXTRA_IMAGE = "imageRes"

        @JvmStatic
        fun start(activity: Activity, desc: String?, @DrawableRes imageRes: Int) {
            activity.startActivity(
                Intent(activity, InviteNeededActivity::class.java)
                    .putExtra(EXTRA_DESC, desc)
                    .putExtra(EXTRA_IMAGE, imageRes)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvContent.text = intent.getStringExtra(EXTRA_DESC)
        val imageRes = intent.getIntExtra(EXTRA_IMAGE, 0)
        if (imageRes != 0) {
            binding.imageView.setImageResource(imageRes)
        }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener {
            MicroInviteActivity.start(this, "")
            finish()
        }
    }
}
