/*
 * Lets the user pick one group for a function card and then acts on that choice according to the
 * card's type. The card arrives as a parcelable intent extra that initData stores in a lateinit
 * field, so any use of card before initData runs throws. initViewModel loads the eligible groups
 * from RankingViewModel into the shared list and rebuilds the Epoxy models. A row click records
 * selectIndex and rebuilds so that row shows as checked. The next button then either opens the
 * time-selection screen (type 5) or confirms and uses the card through FunctionCardViewModel (type
 * 6), whose success result shows a dialog that closes the screen.
 */
package com.calridex.microkernel.financial.feature.financial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calridex.microkernel.R
import com.calridex.microkernel.financial.feature.financial.listmodel.SelectGroupModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.FunctionCardViewModel
import com.calridex.microkernel.financial.feature.financial.viewmodel.RankingViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.databinding.ActivitySelectRankingGroupBinding
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCard
import com.calridex.microkernel.microkernel.model.api.activies.UserGroup
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.ui.dialog.CommonDialog

class SelectRankingGroupActivity : BaseSettingToolbarActivity<ActivitySelectRankingGroupBinding>() {

    val vm: RankingViewModel by viewModels()

    val useVM: FunctionCardViewModel by viewModels()

    companion object {
        const val TAG = "SelectRankingGroupActivity"

        // Puts the card under the key "card", the same key initData reads back with
        // getParcelableExtra.
        @JvmStatic
        fun show(activity: Activity, card: FunctionCard) {
            Intent(activity, SelectRankingGroupActivity::class.java).run {
                this.putExtra("card", card)
                activity.startActivity(this)
            }
        }
    }

    private lateinit var card: FunctionCard

    val list = mutableListOf<UserGroup>()

    /**
     * Position in list of the checked row, -1 until a row is clicked; the next-button handler
     * indexes list with it.
     */
    private var selectIndex = -1

    override fun initData(bundle: Bundle?): Boolean {
        // The !! throws if the activity was started without the "card" extra.
        card = intent.getParcelableExtra<FunctionCard>("card")!!
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Card types other than 5 and 6 leave the title unchanged.
        when (card.cardType) {
            5 -> {
                setTitleText("选择需要上榜的群")
            }
            6 -> {
                setTitleText("选择需要使用的群")
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each rebuild regenerates every row from list and selectIndex, so rows hold no selection
        // state of their own.
        binding.recyclerView.withModels {
            if (!list.isEmpty()) {
                list.forEach {
                    add(SelectGroupModel_().apply {
                        id(it.id)
                        model(it)
                        // indexOf returns the first equal element's position, so with selectIndex
                        // 2 only the third row is checked.
                        checked(selectIndex == list.indexOf(it))
                        clickListener { _ ->
                            selectIndex = list.indexOf(it)
                            // The rebuild is what redraws the previously checked row as unchecked.
                            binding.recyclerView.requestModelBuild()
                            binding.tvNext.isEnabled = true
                        }
                    })
                }
            } else {
                // Also shown before the first load completes, since list starts empty.
                add(BaseEmptyDataModel_().apply {
                    id("empty")
                    imgResId(R.drawable.ic_empty_groups)
                    height(ViewGroup.LayoutParams.MATCH_PARENT)
                    gravity(Gravity.CENTER)
                    hint("暂无可上榜的群")
                })
            }
        }

        binding.tvNext.clickWithDebounce {
            when (card.cardType) {
                5 -> {
                    // The chosen group is passed on, and this screen finishes so back navigation
                    // skips it.
                    SelectRankingTimeActivity.show(
                        this@SelectRankingGroupActivity, card, list[selectIndex]
                    )
                    finish()
                }
                6 -> {
                    CommonDialog.Builder().run {
                        setTitleText("使用${card.cardName}")
                        setContentMessage(card.explain)
                        setContentTextColor(resources.getColor(R.color.color_999999))

                        setDialogButtonClickListener(object :
                            CommonDialog.OnDialogButtonClickListener {
                            override fun onPositiveClick(view: View?, style: Bundle?) {
                                // The group id is sent as a string; the outcome arrives through
                                // useGroupPushCardResult, observed in initViewModel.
                                useVM.useGroupPushCard(card.cardNO, list[selectIndex].id.toString())
                            }

                            override fun onNegativeClick(view: View?, style: Bundle?) {
                            }
                        })

                        build().show(supportFragmentManager, "common_dialog")
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Every emission goes to showLoading; on success the list is replaced wholesale rather
        // than appended.
        vm.userAllowGroupListResult.observe(this@SelectRankingGroupActivity, {
            showLoading(it)
            it.doSuccess {
                list.clear()
                list.addAll(it)
                binding.recyclerView.requestModelBuild()
            }

        })

        // Types 5 and 6 use different fetch calls, but both feed userAllowGroupListResult, so the
        // observer above handles either.
        when (card.cardType) {
            5 -> {
                vm.getUserAllowGroupList()
            }
            6 -> {
                vm.getUserAllowGroupListPush()
            }
        }

        useVM.useGroupPushCardResult.observe(this@SelectRankingGroupActivity, { res ->
            res.doSuccessDataCanNull {
                // The !! throws if a successful response carries no message.
                showFinishDialog("使用成功", res.message!!)
            }
        })
    }

    /**
     * Shows a confirm-only dialog with the same text on both buttons; confirming finishes this
     * activity.
     */
    fun showFinishDialog(title: String, content: String) {
        CommonDialog.Builder().run {
            setTitleText(title)
            setContentMessage(content)
            setIsOnlyConfirm(true)
            setButtonText(
                R.string.dialog_confirm_btn_text_i_konw,
                R.string.dialog_confirm_btn_text_i_konw
            )
            setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                override fun onPositiveClick(view: View?, style: Bundle?) {
                    this@SelectRankingGroupActivity.finish()
                }

                override fun onNegativeClick(view: View?, style: Bundle?) {

                }
            })
            build().show(supportFragmentManager, "common_dialog")
        }
    }

}
