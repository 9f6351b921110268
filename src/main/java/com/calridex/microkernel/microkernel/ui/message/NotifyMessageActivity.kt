/*
 * Shows the notify messages for one classify value passed in the launching intent. The user can
 * delete one message by long press or clear them all from the toolbar's right text. initData reads
 * the extras, initView wires the Epoxy list and the clear dialog, and initViewModel gives the
 * classify to the view model and observes its message list. Each emission replaces
 * notifyMessageList and requests a model rebuild. The list builder and the clear button both read
 * that shared list, which changes only when specialMessageResult emits.
 */
package com.calridex.microkernel.microkernel.ui.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityNotifyMessageBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.model.listmodel.message.NotifyMessageItemModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseLoadingModel_
import com.calridex.microkernel.microkernel.viewmodel.message.NotifyMessageViewModel
import com.calridex.microkernel.model.message.SpecialMessage
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.ToastUtils

import io.rong.imkit.utilities.OptionsPopupDialog

class NotifyMessageActivity :
    BaseSettingToolbarActivity<ActivityNotifyMessageBinding>() {

    companion object {
        private const val NOTIFY_CLASSIFY_KEY = "notify_classify_key"
        private const val NOTIFY_TITLE_KEY = "notify_title_key"

        /**
         * Callers must pass a non-zero classify and a non-null title, because initData rejects
         * zero and dereferences the title with !!.
         */
        fun openNotifyMessage(context: Context, classify: Int, notifyTitle: String) {
            val intent = Intent(context, NotifyMessageActivity::class.java)
            intent.putExtra(NOTIFY_CLASSIFY_KEY, classify)
            intent.putExtra(NOTIFY_TITLE_KEY, notifyTitle)
            context.startActivity(intent)
        }
    }

    /**
     * Zero means the extra was missing; the value read from the intent is later handed to the view
     * model in initViewModel.
     */
    private var classify: Int = 0
    private lateinit var notifyTitle: String

    //ViewModel
    private val notifyMessageViewModel: NotifyMessageViewModel  by viewModels()
    private val notifyMessageList = mutableListOf<SpecialMessage>()
    /**
     * True only until the first model build, so an empty list shows the loading placeholder once
     * and the empty placeholder after that.
     */
    private var isLoading = true


    override fun initData(savedInstanceState: Bundle?): Boolean {
        classify = intent.getIntExtra(NOTIFY_CLASSIFY_KEY, 0)
        if (classify == 0) {
            ToastUtils.showToast("参数错误")
            finish()
        }
        // getStringExtra returns null when the extra is absent, so a launch without a title throws
        // here.
        notifyTitle = intent.getStringExtra(NOTIFY_TITLE_KEY)!!
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText(notifyTitle)
        showDivider()
        rightText?.let {
            it.setTextColor(Color.parseColor("#6854FF"))
            it.setText("清空")
            it.textSize = getPx(14f)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Runs again on each requestModelBuild. Every message becomes an item keyed by its id,
        // which lets Epoxy diff the rows between builds.
        binding.recyclerView.withModels {
            if (!isLoading) {
                if (notifyMessageList.isEmpty()) {
                    BaseEmptyDataModel_().id(
                        "empty"
                    ).addTo(this)
                }
            } else {
                if (notifyMessageList.isEmpty()) {
                    BaseLoadingModel_().id("loading").status(0)
                        .addTo(this)
                }
                // Cleared during the first pass, so any later empty list is shown as real
                // emptiness rather than as loading.
                isLoading = false
            }
            notifyMessageList.forEach { content ->
                NotifyMessageItemModel_()
                    .id(content.id)
                    .specialMessage(content)
                    .onLongClick { msg ->
                        OptionsPopupDialog.newInstance(
                            this@NotifyMessageActivity,
                            arrayOf(getString(R.string.msg_dialog_item_message_delete))
                        ).setOptionsPopupDialogListener { which: Int ->
                            if (which == 0) {
                                // The row is not removed locally; it disappears only when the view
                                // model emits a new list through specialMessageResult.
                                notifyMessageViewModel.deleteMsg(msg)
                            }
                        }.show()
                        true
                    }
                    .addTo(this)
            }
        }

        rightText?.setOnClickListener {
            // Reads the list most recently delivered by the observer, so nothing is confirmed or
            // cleared when that emission was empty.
            if (notifyMessageList.isEmpty()) {
                ToastUtils.showToast("消息为空")
                return@setOnClickListener
            }
            CommonDialog.Builder()
                .setContentMessage(getString(R.string.moment_interact_message_clear_tips))
                .setPositiveTextColor(
                    resources.getColor(
                        R.color.clear_message_positive_color
                    )
                )
                .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                    override fun onPositiveClick(v: View?, bundle: Bundle?) {
                        // As with single deletes, the screen updates only through the next
                        // specialMessageResult emission.
                        notifyMessageViewModel.clearNotifyMessage()
                    }

                    override fun onNegativeClick(v: View?, bundle: Bundle?) {}
                })
                .build().show(supportFragmentManager, "clear_dialog")
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        notifyMessageViewModel.setClassify(classify)
        notifyMessageViewModel.clearReadStatus()
        notifyMessageViewModel.specialMessageResult.observe(this) {
            // Replacing rather than appending keeps the list equal to the latest emission, and the
            // rebuild then runs the withModels block again.
            notifyMessageList.clear()
            notifyMessageList.addAll(it)
            binding.recyclerView.requestModelBuild()
        }
    }

}
