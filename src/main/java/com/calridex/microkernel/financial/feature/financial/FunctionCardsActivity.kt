/*
 * Shows the user's function cards in a paged Epoxy list and lets each card be used through a
 * dialog or screen chosen by its type. cardList is the only data the list builds from: refresh()
 * loads page 1 on every resume and after each successful use, and the card-list observer replaces
 * or appends pages. Binding the second-to-last row asks for the next page, and pagedAtSize keeps
 * that from repeating. Use requests go through FunctionCardViewModel, and their observers show a
 * confirmation dialog that reloads the list.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityFunctionCardsBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.userCard
import com.calridex.microkernel.financial.feature.financial.viewmodel.FunctionCardViewModel
import com.calridex.microkernel.financial.feature.me.ChangePhoneActivity
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCard
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.microkernel.ui.base.epoxy.baseEmptyData
import com.calridex.microkernel.shortvideo.widget.UseRankingCardDialog
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.viewmodel.UserInfoViewModel

class FunctionCardsActivity : BaseSettingToolbarActivity<ActivityFunctionCardsBinding>() {
    /**
     * Handles the card list and every card-use request; userVM is used only to reload user info
     * after a name-badge card succeeds.
     */
    val vm: FunctionCardViewModel by viewModels()
    val userVM: UserInfoViewModel by viewModels()

    /**
     * Cards gathered across pages; cleared only when a page-1 success arrives, so old rows stay on
     * screen until a refresh response lands.
     */
    val cardList: MutableList<FunctionCard> = mutableListOf()
    /**
     * One-based page counter, raised before the request is sent and lowered again if that page
     * fails.
     */
    var page = 1
    /**
     * Passed unchanged to every getCardList call; a missing intent extra yields 0.
     */
    var cardType = 0
    /**
     * List size at the last next-page request, or -1 when none is pending so any size passes the
     * check. With 10 cards, binding position 8 sets it to 10 and requests page 2; binding position
     * 8 again while the list is still 10 sends nothing.
     */
    private var pagedAtSize = -1
    override fun initData(savedInstanceState: Bundle?): Boolean {
        cardType = intent.getIntExtra("cardType", 0)
        return super.initData(savedInstanceState)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("功能卡")
        // Requires the base toolbar to provide a right text view; the !! throws otherwise.
        val rightText = rightText!!
        rightText.text = "记录"
        rightText.clickWithDebounce {
            CardUseLogActivity.startForCardLog(this)
        }

        binding.btnBuy.clickWithDebounce {
            startActivity(Intent(this, CoinsShopActivity::class.java))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The model builder reads cardList on every requestModelBuild, so changing the list only
        // shows after a rebuild is requested.
        binding.recyclerView.withModels {
            // Also shown before the first page arrives, since the list starts empty.
            if (cardList.isEmpty()) {
                baseEmptyData {
                    id("empty")
                    imgResId(R.drawable.ic_empty_cards)
                    gravity(Gravity.CENTER)
                    hint("还没有可使用的功能卡哦～")
                }
            } else {
                cardList.forEach {
                    userCard {
                        // Card numbers serve as model ids, so each card in the list needs a
                        // distinct cardNO.
                        id(it.cardNO)
                        model(it)
                        clickListener { view ->
                            when (view.id) {
                                // Only the use button inside the row starts a card use; other
                                // clicks in the row are ignored.
                                R.id.tvUse -> {
                                    useCard(it)
                                }
                            }
                        }

                        // Load the next page when the second-to-last card is bound
                        onBind{ model, holder, position ->
                            if (position == cardList.size - 2 && pagedAtSize != cardList.size) {
                                // Paging is triggered from binding, so the next request goes out
                                // once the user scrolls within two cards of the end. Rebinding
                                // that row at the same list size does not request again.
                                pagedAtSize = cardList.size
                                page++
                                vm.getCardList(cardType, page)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        vm.userCardListResult.observe(this) {
            // The loading state is shown only for page-1 loads, so scrolling into later pages
            // shows no loading indicator.
            if (page == 1) {
                it.showLoading()
            }
            if (it.isError && page > 1) {
                // A failed page is asked for again when that card is bound again.
                page--
                pagedAtSize = -1
            }

            it.doSuccess {
                // An empty later page leaves cardList unchanged and skips the rebuild. An empty
                // first page (the last card was used) clears the list to the empty state.
                if (it.isNotEmpty() || page == 1) {
                    // Clearing happens only inside the success branch, so a failed refresh keeps
                    // the previous list.
                    if (page == 1) {
                        cardList.clear()
                    }

                    cardList.addAll(it)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        // Each use-result observer follows the same pattern: show the loading state, then on
        // success open a dialog with the server message. That dialog also reloads the list, so a
        // used card drops out. A null message makes the !! throw.
        vm.useVipMonthCardResult.observe(this) { res ->
            res.showLoading()
            res.doSuccessDataCanNull {
                showFinishDialog("使用成功", res.message!!)
            }
        }

        vm.useGroupRankCardResult.observe(this) { res ->
            res.showLoading()
            res.doSuccessDataCanNull {
                showFinishDialog("预约成功", res.message!!)
            }
        }

        vm.useUserRankListCardResult.observe(this) { res ->
            res.showLoading()
            res.doSuccessDataCanNull {
                showFinishDialog("预约成功", res.message!!)
            }
        }

        vm.useUserPushCardResult.observe(this) { res ->
            res.showLoading()
            res.doSuccessDataCanNull {
                showFinishDialog("推荐成功", res.message!!)
            }
        }

        vm.useRealNameBadgeCardResult.observe(this) { res ->
            res.showLoading()
            res.doSuccessDataCanNull {
                showFinishDialog("使用成功", res.message!!)

                // Sets the badge flag in the local user cache right away, before the user info
                // reload below returns.
                MicroUserCache(this).run {
                    saveMicroUserCache(microUserCache.apply {
                        isNameBadge = true
                    })
                }

                userVM.updateMyMicroUserInfo()
            }
        }
    }

    /**
     * Reloading on every resume also refreshes the list after returning from the shop, the log,
     * ChangePhoneActivity or SelectRankingGroupActivity, whose outcomes are not observed here.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Resets paging to the first page and clears the paging guard, so the next response replaces
     * cardList.
     */
    fun refresh() {
        page = 1
        pagedAtSize = -1
        vm.getCardList(cardType, page)
    }

    fun showFinishDialog(title: String, content: String) {
        val builder = CommonDialog.Builder().apply {
            setTitleText(title)
            setContentMessage(content)
            setIsOnlyConfirm(true)
            setButtonText(R.string.dialog_confirm_btn_text_i_konw, R.string.dialog_confirm_btn_text_i_konw)
        }
        builder.build().show(supportFragmentManager, "common_dialog")

        // Runs as soon as the dialog is shown, not when it is dismissed.
        refresh()
    }

    fun useCard(card: FunctionCard) {
        // Picks the action by card.cardType; any type not listed falls through to the empty else
        // branch and does nothing.
        when (card.cardType) {
            10 -> {
                // Opens ChangePhoneActivity with an empty first argument and the cached phone
                // number; no result comes back here.
                ChangePhoneActivity.start(this, "", MicroUserCache(this).microUserCache.phone)
            }

            9 -> {
                // Confirmation dialog: only the positive button sends the use request, and the
                // negative button just closes it.
                val builder = CommonDialog.Builder().apply {
                    setTitleText("使用${card.cardName}")
                    setContentMessage(card.explain)
                    setContentTextColor(resources.getColor(R.color.color_999999))
                    setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(view: View?, params: Bundle?) {

                            vm.useRealNameBadgeCard(card.cardNO)
                        }

                        override fun onNegativeClick(view: View?, params: Bundle?) {
                        }
                    })
                }
                builder.build().show(supportFragmentManager, "common_dialog")
            }

            // Same confirmation pattern; a positive click sends useUserPushCard.
            2 -> {
                val builder = CommonDialog.Builder().apply {
                    setTitleText("使用${card.cardName}")
                    setContentMessage(card.explain)
                    setContentTextColor(resources.getColor(R.color.color_999999))
                    setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(view: View?, params: Bundle?) {

                            vm.useUserPushCard(card.cardNO)
                        }

                        override fun onNegativeClick(view: View?, params: Bundle?) {
                        }
                    })
                }
                builder.build().show(supportFragmentManager, "common_dialog")
            }

            // Types 3 and 4 send the same useUserPushCard request as type 2.
            3, 4 -> {
                val builder = CommonDialog.Builder().apply {
                    setTitleText("使用${card.cardName}")
                    setContentMessage(card.explain)
                    setContentTextColor(resources.getColor(R.color.color_999999))
                    setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(view: View?, params: Bundle?) {

                            vm.useUserPushCard(card.cardNO)
                        }

                        override fun onNegativeClick(view: View?, params: Bundle?) {
                        }
                    })
                }
                builder.build().show(supportFragmentManager, "common_dialog")
            }

            // Types 11 and 12 confirm, then send useVipMonthCard.
            11, 12 -> {
                val builder = CommonDialog.Builder().apply {
                    setTitleText("使用${card.cardName}")
                    setContentMessage(card.explain)
                    setContentTextColor(resources.getColor(R.color.color_999999))
                    setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(view: View?, params: Bundle?) {
                            vm.useVipMonthCard(card.cardNO)
                        }

                        override fun onNegativeClick(view: View?, params: Bundle?) {
                        }
                    })
                }
                builder.build().show(supportFragmentManager, "common_dialog")
            }

            1 -> {
                // This dialog collects a date and hands it back through the listener's params.
                val builder = UseRankingCardDialog.Builder().apply {
                    setTitleText("使用${card.cardName}")
                    setContentMessage(getString(R.string.ranking_select_date_hint))
                    setIsOnlyConfirm(true)
                    setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(view: View?, params: Bundle?) {
                            // The selected date is read from params under "date"; if params or
                            // that key is missing, the !! throws.
                            val date = params!!.getString("date")!!
                            vm.useUserRankListCard(date, card.cardNO)
                        }

                        override fun onNegativeClick(view: View?, params: Bundle?) {
                        }
                    })
                }
                // Uses its own fragment tag, unlike the other dialogs here.
                builder.build().show(supportFragmentManager, "ranking_dialog")
            }

            5 -> {
                // Types 5 and 6 both hand the whole card to SelectRankingGroupActivity, and the
                // list reloads in onResume when the user comes back.
                SelectRankingGroupActivity.show(this, card)
            }

            6 -> {
                SelectRankingGroupActivity.show(this, card)
            }

            7, 8 -> {
                // Recall cards are used from the chat screen; this dialog only explains how
                val builder = CommonDialog.Builder().apply {
                    setTitleText("撤回卡")
                    setContentMessage("在聊天界面长按需要撤销的内容，选择撤回卡使用")
                    setContentTextColor(resources.getColor(R.color.color_999999))
                    // Information only: both listener methods are empty, so confirming just closes
                    // the dialog.
                    setIsOnlyConfirm(true)
                    setButtonText(R.string.dialog_confirm_btn_text_i_konw, R.string.dialog_confirm_btn_text_i_konw)
                    setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(view: View?, params: Bundle?) {

                        }

                        override fun onNegativeClick(view: View?, params: Bundle?) {
                        }
                    })
                }
                builder.build().show(supportFragmentManager, "common_dialog")
            }

            else -> {
            }
        }
    }
}
