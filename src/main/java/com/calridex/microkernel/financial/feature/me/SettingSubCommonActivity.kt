/*
 * Settings sub-page that opens a separate screen from each of three rows: clear chat messages,
 * chat background and font size. initView sets the title and registers this activity as the one
 * click listener for all three rows. onClick then picks the target activity by the clicked view's
 * id.
 */
package com.calridex.microkernel.financial.feature.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivitySettingSubCommonBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.ui.activity.ClearChatMessageActivity
import com.calridex.microkernel.ui.activity.FontResizeActivity
import com.calridex.microkernel.ui.activity.SelectChatBgActivity

class SettingSubCommonActivity :
    BaseSettingToolbarActivity<ActivitySettingSubCommonBinding>(),
    View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText(this.resources.getString(R.string.seal_mine_set_account_common))

        // One listener serves all three rows, so onClick must tell them apart by id.
        binding.sivClearMessageCache.setOnClickListener(this)
        binding.sivChatBg.setOnClickListener(this)
        binding.sivFontResize.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view or an id that matches none of the three rows falls through and does nothing.
        when (view?.id) {
            R.id.siv_clear_message_cache -> {
                // Plain explicit intent with no extras or flags.
                this.startActivity(Intent(this, ClearChatMessageActivity::class.java))
            }
            R.id.siv_chat_bg -> {
                val intent = Intent(this, SelectChatBgActivity::class.java)
                this.startActivity(intent)
            }
            R.id.siv_font_resize -> {
                val intent = Intent(this, FontResizeActivity::class.java)
                this.startActivity(intent)
            }
        }
    }
}
