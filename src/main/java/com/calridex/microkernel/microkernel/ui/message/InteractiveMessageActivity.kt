/*
 * Shows a list of interactive messages under a toolbar whose title opens a drop-down filter
 * selector. Two Epoxy controllers are used: the filter rows are built from filterList and
 * currentFilter, and the message rows from interactiveMessageList, which is refilled on each
 * messageResult emission. Choosing a filter hides the drop-down, updates the title, asks the view
 * model for that filter's messages and rebuilds the filter rows so the check mark moves. Filter
 * rows appear only after initViewModel has set filterList and requested a build. Long-pressing a
 * message offers deletion, and the toolbar's right text clears all messages after confirmation.
 */
package com.calridex.microkernel.microkernel.ui.message

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityInteractiveMessageBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.microkernel.model.listmodel.message.InteractiveFilterItemModel_
import com.calridex.microkernel.microkernel.model.listmodel.message.InteractiveMsgItemModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseLoadingModel_
import com.calridex.microkernel.microkernel.viewmodel.message.InteractiveMsgViewModel
import com.calridex.microkernel.model.message.InteractiveMessage
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.utils.ToastUtils
import io.rong.imkit.utilities.OptionsPopupDialog

class InteractiveMessageActivity : ViewBindingActivity<ActivityInteractiveMessageBinding>() {
    private val interactiveMsgVM by viewModels<InteractiveMsgViewModel>()
    private lateinit var showAnimation: Animation
    private lateinit var hideAnimation: Animation
    /**
     * Stays null until initViewModel picks the first filter. Each filter row compares against it
     * to decide its checked state.
     */
    private var currentFilter: String? = null
    private var filterList: List<String>? = null
    /**
     * This is the activity's own copy of the last messageResult value. The message controller
     * reads it, and so do the clear button's empty check and the clear call.
     */
    private val interactiveMessageList = mutableListOf<InteractiveMessage>()

    /**
     * The first build of the message list reads this flag and then clears it, so a loading
     * placeholder can appear only once.
     */
    private var isFirstLoad = true
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setStatusBarColor(window, resources.getColor(R.color.white), true)
        setupClickEvent()
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_top_in)
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_top_out)
        binding.rvFilterSelect.withModels {
            filterList?.forEach {
                InteractiveFilterItemModel_()
                    .id(it)
                    .filter(it)
                    .isChecked(it == currentFilter)
                    .onClick {
                        currentFilter = it
                        hideFilter()
                        // Runs after hideFilter. The `!!` cannot fail here, because currentFilter
                        // was assigned just above.
                        changeFilter(currentFilter!!)
                    }
                    .addTo(this)
            }
        }
        binding.recyclerView.withModels {
            // Show the loading placeholder only on the first build, the empty placeholder afterwards
            if (isFirstLoad.not()) {
                if (interactiveMessageList.isEmpty()){
                    BaseEmptyDataModel_()
                        .id("empty")
                        .addTo(this)
                }

            } else {
                if (interactiveMessageList.isEmpty()){
                    BaseLoadingModel_()
                        .id("loading")
                        .status(0)
                        .addTo(this)
                }
                // For example, if the first build sees an empty list, it shows the loading row. If
                // the observer later delivers an empty list, the next build shows the empty row
                // instead.
                isFirstLoad = false
            }
            interactiveMessageList.forEach {
                InteractiveMsgItemModel_()
                    .id(it.id)
                    .interactiveMessage(it)
                    .onLongClick {
                        val items = arrayOf(getString(R.string.msg_dialog_item_message_delete))
                        val optionsPopupDialog = OptionsPopupDialog.newInstance(this@InteractiveMessageActivity, items).setOptionsPopupDialogListener { which ->
                            if (which == 0){
                                interactiveMsgVM.deleteMsg(it)
                            }
                        }
                        optionsPopupDialog.show()
                        // Returning true consumes the long press so no normal click follows.
                        true
                    }
                    .addTo(this)
            }
        }
    }

    private fun setupClickEvent() {
        binding.imToolbarBack.setOnClickListener{
            finish()
        }
        binding.tvToolbarRightText.setOnClickListener {
            // An empty list shows a toast instead of opening a confirmation dialog.
            if (interactiveMessageList.isEmpty()){
                ToastUtils.showToast("消息为空")
                return@setOnClickListener
            }
            CommonDialog.Builder()
                .setContentMessage(getString(R.string.moment_interact_message_clear_tips))
                .setPositiveTextColor(resources.getColor(R.color.clear_message_positive_color))
                .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                    override fun onPositiveClick(view: View?, data: Bundle?) {
                        // Passes the list currently shown. The refreshed contents return through
                        // the messageResult observer.
                        interactiveMsgVM.clearInteractiveMsg(interactiveMessageList)
                    }

                    override fun onNegativeClick(view: View?, data: Bundle?) {

                    }
                }).build().show(supportFragmentManager, "clear_dialog")
        }
        // The title toggles the drop-down, while taps on the shade or on the drop-down itself can
        // only close it.
        binding.llTitle.setOnClickListener {
            if (binding.rvFilterSelect.isVisible){
                hideFilter()
            }else {
                showFilter()
            }
        }
        binding.shadeView.setOnClickListener {
            if (binding.rvFilterSelect.isVisible){
                hideFilter()
            }
        }
        binding.rvFilterSelect.setOnClickListener {
            if (binding.rvFilterSelect.isVisible){
                hideFilter()
            }
        }
    }

    private fun showFilter() {
        binding.ivArrow.setImageResource(R.drawable.ic_arrow_close)
        binding.rvFilterSelect.startAnimation(showAnimation)
        // The animation is started before the view becomes visible. showFilter and hideFilter also
        // swap the arrow icon so it matches the state.
        binding.rvFilterSelect.visibility = View.VISIBLE
        binding.shadeView.visibility = View.VISIBLE
    }

    private fun hideFilter() {
        binding.ivArrow.setImageResource(R.drawable.ic_arrow_open)
        binding.rvFilterSelect.startAnimation(hideAnimation)
        binding.rvFilterSelect.visibility = View.GONE
        binding.shadeView.visibility = View.GONE
    }

    override fun initViewModel() {
        super.initViewModel()
        // The read status is cleared before the filters are read and the observer is registered.
        interactiveMsgVM.clearReadStatus()
        filterList = interactiveMsgVM.filterList
        if (currentFilter == null){
            // Requires filterList to be non-null and non-empty; otherwise this line throws. On a
            // later call where currentFilter is already set, the previous choice and title are
            // kept.
            currentFilter = filterList!![0]
            binding.tvToolbarTitle.text = currentFilter
        }
        // Builds the filter rows now that filterList is set, with the current filter checked.
        binding.rvFilterSelect.requestModelBuild()
        interactiveMsgVM.messageResult.observe(this@InteractiveMessageActivity){
            // Clearing before adding replaces the contents rather than appending, so a message
            // never appears twice across emissions.
            interactiveMessageList.clear()
            interactiveMessageList.addAll(it)
            binding.recyclerView.requestModelBuild()
        }
    }

    private fun changeFilter(filterText: String) {
        binding.tvToolbarTitle.text = filterText
        // The messages arrive asynchronously through the messageResult observer, which triggers
        // the message rebuild.
        interactiveMsgVM.getInteractiveMsgList(filterText)
        // Rebuilds the filter rows so the check mark follows the newly chosen currentFilter.
        binding.rvFilterSelect.requestModelBuild()
    }

}
