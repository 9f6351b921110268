/*
 * Shows the greeting-message list in an Epoxy-backed RecyclerView and lets the user view, delete
 * or clear messages. The view model publishes each new list through greetMessageResult, and the
 * observer copies it into greetMessageList and asks for a model rebuild. The builder reads that
 * list and isFirstLoad to choose between loading, empty and item rows. Delete and clear actions go
 * only to the view model, so the screen changes only when a new result is published.
 */
package com.calridex.microkernel.microkernel.ui.message

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityGreetMessageBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.model.listmodel.message.GreetMessageItemModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseLoadingModel_
import com.calridex.microkernel.microkernel.viewmodel.message.GreetMessageViewModel
import com.calridex.microkernel.model.message.GreetMessage
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.ui.dialog.GreetMsgDialog
import com.calridex.microkernel.utils.ToastUtils
import io.rong.imkit.utilities.OptionsPopupDialog

class GreetMessageActivity : BaseSettingToolbarActivity<ActivityGreetMessageBinding>() {

    /**
     * Single source of list updates. Deletes, clears and loads all come back through
     * greetMessageResult rather than editing greetMessageList here.
     */
    private val greetMessageViewModel by viewModels<GreetMessageViewModel>()

    //打招呼消息列表
    private val greetMessageList: MutableList<GreetMessage> = mutableListOf()

    /**
     * Tells the empty state apart from the first build, before any result has arrived.
     */
    private var isFirstLoad = true
    /**
     * One dialog is reused for every item, so the isAdded check decides whether a tap may show it.
     */
    private val greetMsgDialog = GreetMsgDialog()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("打招呼通知")
        showDivider()
        rightText?.let {
            it.setTextColor(Color.parseColor("#6854FF"))
            it.text = "清空"
            it.textSize = getPx(14f)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.withModels {
            // Example: the first build with no data shows the loading row and clears isFirstLoad.
            // A later build with an empty list shows the empty row. If the first build already has
            // data, no placeholder is added.
            if (!isFirstLoad && greetMessageList.isEmpty()) {
                add(BaseEmptyDataModel_().apply {
                    id("empty")
                })
            } else {
                if (greetMessageList.isEmpty()) {
                    add(BaseLoadingModel_().apply {
                        id("loading")
                        status(0)
                    })
                }
                // Cleared after the first build whether or not it had data, so every later empty
                // list counts as truly empty.
                isFirstLoad = false
            }
            for (greetMsg in greetMessageList) {
                add(GreetMessageItemModel_().apply {
                    // The message id is the Epoxy model id. Stable ids let list diffs keep rows
                    // matched to messages.
                    id(greetMsg.id)
                    greetMessage(greetMsg)
                    onMsgShowClick { msg ->
                        if (!greetMsgDialog.isAdded) {
                            greetMsgDialog.setGreetContent(msg)
                            // showNow commits at once, so isAdded is already true if a second tap
                            // arrives quickly.
                            greetMsgDialog.showNow(
                                supportFragmentManager,
                                "greetMsg"
                            )
                        }
                    }
                    onLongClick { msg ->
                        val options =
                            arrayOf(this@GreetMessageActivity.getString(R.string.msg_dialog_item_message_delete))
                        val dialog = OptionsPopupDialog.newInstance(
                            this@GreetMessageActivity,
                            options
                        )
                        // The option index matches the position in the options array, so 0 is the
                        // only valid choice.
                        dialog.setOptionsPopupDialogListener { which ->
                            // the only option is "delete"
                            if (which == 0) {
                                this@GreetMessageActivity.greetMessageViewModel.deleteMsg(
                                    msg
                                )
                            }
                        }.show()
                        // Returning true consumes the long press.
                        return@onLongClick true
                    }
                })
            }
        }

        rightText?.setOnClickListener {
            // Checks the local copy from the last observed result, so a pending deletion may not
            // be reflected yet.
            if (greetMessageList.isEmpty()) {
                ToastUtils.showToast("消息为空")
            } else {
                CommonDialog.Builder()
                    .setContentMessage(getString(R.string.moment_interact_message_clear_tips))
                    .setPositiveTextColor(
                        resources
                            .getColor(R.color.clear_message_positive_color)
                    )
                    .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(view: View?, bundle: Bundle?) {
                            greetMessageViewModel.clearGreetMessages()
                        }

                        override fun onNegativeClick(view: View?, bundle: Bundle?) {}
                    })
                    .build()
                    .show(supportFragmentManager, "clear_dialog")
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Called before the observer is registered, each time the view model is initialised.
        greetMessageViewModel.clearReadStatus()
        // Bound to the activity lifecycle. Each emission replaces the whole list before
        // requestModelBuild, so the builder never sees a partial update.
        greetMessageViewModel.greetMessageResult.observe(this) { greetMessages ->
            this@GreetMessageActivity.greetMessageList.clear()
            this@GreetMessageActivity.greetMessageList.addAll(greetMessages)
            this@GreetMessageActivity.binding.recyclerView.requestModelBuild()
        }
    }
}
