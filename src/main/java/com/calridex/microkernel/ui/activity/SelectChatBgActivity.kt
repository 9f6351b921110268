/*
 * Lets the user pick between the conversation's own background, stored as the empty string, and
 * pictures from the album. The grid shows every choice made on this screen plus the saved one, and
 * marks the chosen entry. A choice is written to SPManager at once, with no confirm step. The
 * companion's chatBackground reads that value back for other screens.
 */
package com.calridex.microkernel.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.databinding.ActivitySelectChatBgBinding
import com.calridex.microkernel.databinding.ItemSelectChatBgBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.netshop.utils.PickerUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 聊天背景 (from the common settings' chat-background row): the conversation's own background or a
 * picture from the album (sivAlbum); the chosen one is marked and kept for the conversation screen.
 */
class SelectChatBgActivity : BaseSettingToolbarActivity<ActivitySelectChatBgBinding>() {
    companion object {
        private const val SP_CHAT_BG = "mk_chat_bg"

        /** The chosen background's picture path, empty for the conversation's own background. */
        @JvmStatic
        fun chatBackground(context: Context): String = SPManager.getInstance(context).decodeString(SP_CHAT_BG, "")
    }

    /**
     * Starts with the empty entry, which stands for the conversation's own background. Album picks
     * are appended once each.
     */
    private val backgrounds = arrayListOf("")
    /**
     * Compared by string equality with each entry to decide which one shows the mark.
     */
    private var chosen = ""

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ItemSelectChatBgBinding.inflate(layoutInflater, parent, false).root) {}

        override fun getItemCount() = backgrounds.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemSelectChatBgBinding.bind(holder.itemView)
            val background = backgrounds[position]
            // The empty entry clears the image instead of loading anything.
            if (background.isEmpty()) item.ivBgContent.setImageDrawable(null) else ImageLoadManager.loadImage(item.ivBgContent, background)
            item.ivSelect.visibility = if (background == chosen) View.VISIBLE else View.GONE
            item.root.setOnClickListener { choose(background) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("聊天背景")
        binding.rlBgContent.layoutManager = GridLayoutManager(this, 3)
        binding.rlBgContent.adapter = adapter
        binding.sivAlbum.setOnClickListener {
            PickerUtil.openPicturePicker(this, arrayListOf(), 1, false, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Only the first returned item is used. Cancel, or an empty or null result,
                    // leaves the choice unchanged.
                    result?.firstOrNull()?.let { choose(PickerUtil.getUploadPath(it)) }
                }

                override fun onCancel() {}
            })
        }
        // Restores the stored choice. A previously picked album path is appended here, so it shows
        // in the grid and carries the mark.
        choose(chatBackground(this))
    }

    private fun choose(background: String) {
        chosen = background
        // Duplicates are skipped. For example, with entries ["", "/a.jpg"], choosing "/a.jpg"
        // again only moves the mark, while "/b.jpg" becomes a third entry.
        if (background !in backgrounds) backgrounds.add(background)
        // Persists on every call, including the restore at start, which writes back the same
        // value.
        SPManager.getInstance(this).encode(SP_CHAT_BG, background)
        adapter.notifyDataSetChanged()
    }
}
