/*
 * Shows the stored moment interactions in a list, fed by the view model's allMomentInteracts
 * LiveData, and lets the user clear them. initView sets up the toolbar "clear" action and builds
 * the adapter. initViewModel subscribes to the data, replaces the adapter's list and switches
 * between the list and the empty view. Clearing goes through a confirm dialog, then a view-model
 * delete, and empties the adapter only when the delete reports true. Tapping a row opens
 * DynamicDetailActivity for that item's momentsId.
 */
package com.calridex.microkernel.microkernel.ui.memonts

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityMomentInteractsHistoryBinding
import com.calridex.microkernel.db.model.MomentInteract
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.microkernel.viewmodel.message.MomentInteractViewModel
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.ToastUtils

class MomentInteractsHistoryActivity : BaseSettingToolbarActivity<ActivityMomentInteractsHistoryBinding>() {
    companion object {
        const val UPDATE_UNREAD_REQUEST = 1003
        /**
         * Started for a result, so the caller receives onActivityResult with the requestCode it
         * passed. UPDATE_UNREAD_REQUEST is one value a caller can pass.
         */
        fun openMomentInteractsHistory(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, MomentInteractsHistoryActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Stays null until initRecyclerView assigns it. Every use goes through ?., so the observer and
     * the clear action do nothing before then.
     */
    private var adapter: BaseQuickAdapter<MomentInteract, BaseViewHolder>? = null
    private val momentInteractViewModel by viewModels<MomentInteractViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("消息")
        showDivider()
        rightText?.text = "清空"
        rightText?.textSize = getPx(14f)
        rightText?.setOnClickListener {
            val momentInteracts: List<MomentInteract?>? = adapter?.data

            // A null or empty list skips the dialog and only shows a toast.
            if (momentInteracts != null && momentInteracts.isNotEmpty()) {
                CommonDialog.Builder().apply {
                    setContentMessage(this@MomentInteractsHistoryActivity.getString(R.string.moment_interact_message_clear_tips))
                    setDialogButtonClickListener( object :
                        CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(v: View?, bundle: Bundle?) {
                            // Deletes whatever the adapter holds at confirm time, not the list
                            // read at click time. A false result leaves the list as it is and
                            // shows nothing. Each confirm observes a new LiveData tied to this
                            // activity's lifecycle.
                            momentInteractViewModel.deletaMomentInteracts(adapter?.data).observe(this@MomentInteractsHistoryActivity
                            ) { aBoolean ->
                                if (aBoolean) {
                                    ToastUtils.showToast("清空消息成功")
                                    // Empties the visible list directly instead of waiting for
                                    // allMomentInteracts to emit again. The empty view is switched
                                    // only by the observer in initViewModel.
                                    adapter?.setList(ArrayList<MomentInteract>())
                                }
                            }
                        }

                        override fun onNegativeClick(v: View?, bundle: Bundle?) {}
                    })

                }.build().show(getSupportFragmentManager(), "clear_dialog")
            }else{
                ToastUtils.showToast("消息为空")
            }

        }
        initRecyclerView()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each emission replaces the whole adapter list. Null or empty shows the empty image and
        // text, and anything else shows the list.
        momentInteractViewModel.allMomentInteracts.observe(this) { momentInteracts: List<MomentInteract>? ->
            adapter?.setList(momentInteracts)
            if (momentInteracts == null || momentInteracts.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        }
    }

    private fun hideEmptyView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.ivEmpty.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE
    }

    private fun showEmptyView() {
        binding.recyclerView.visibility = View.GONE
        binding.ivEmpty.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        // Bounds are set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // uses the drawable's existing bounds. One instance is shared by every row.
        val likeDrawable = resources.getDrawable(R.mipmap.ic_like_hit)
        likeDrawable.setBounds(0, 0, likeDrawable.intrinsicWidth, likeDrawable.intrinsicHeight)
        val rewardColor = Color.parseColor("#F17B30")
        val normalColor = Color.parseColor("#333333")
        adapter = object : BaseQuickAdapter<MomentInteract, BaseViewHolder>(R.layout.item_moment_interact) {
            override fun convert(holder: BaseViewHolder, item: MomentInteract) {
                val imageView = holder.getView<ImageView>(R.id.iv_portrait)
                ImageLoadManager.loadImage(imageView, item.fromPortraitUri)
                holder.setText(R.id.tv_nickname, item.fromNickName)
                // actionTime is parsed with toLong. If it is not numeric, the
                // NumberFormatException is caught and tv_time is not set for this row.
                try {
                    val time = item.actionTime
                    holder.setText(R.id.tv_time, TimeUtil.getTimeString(time.toLong()))
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                val textView = holder.getView<TextView>(R.id.tv_interact_content)
                // actionType is parsed with toInt outside the try. Type 1 shows the title and the
                // like icon with no content. Type 2 shows the content in orange with no title.
                // Types 3 and 4 show the title and the content in dark gray. Any other value
                // leaves the row's views as they were last bound.
                when (item.actionType.toInt()) {
                    1 -> {
                        holder.setText(R.id.tv_action, item.actionTitle)
                        textView.setCompoundDrawables(likeDrawable, null, null, null)
                        textView.text = ""
                    }
                    2 -> {
                        holder.setText(R.id.tv_action, "")
                        textView.setCompoundDrawables(null, null, null, null)
                        textView.text = item.actionContent
                        textView.setTextColor(rewardColor)
                    }
                    3 ,4-> {
                        holder.setText(R.id.tv_action, item.actionTitle)
                        textView.setCompoundDrawables(null, null, null, null)
                        textView.text = item.actionContent
                        textView.setTextColor(normalColor)
                    }
                }
                // Every row, whatever its type, opens the detail screen for the moment it refers
                // to.
                holder.itemView.setOnClickListener { v: View? -> DynamicDetailActivity.openDynamicDetail(this@MomentInteractsHistoryActivity, item.momentsId) }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Calls initViewModel again, which adds another observer to allMomentInteracts. From then on,
     * each emission runs setList once per registered observer.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initViewModel()
    }
}
