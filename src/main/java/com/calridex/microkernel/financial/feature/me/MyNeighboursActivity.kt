/*
 * Shows the signed-in user's neighbour list and their inviter in a screen with a collapsing app
 * bar. UserInfoViewModel supplies the inviter and MyFamilyViewModel supplies paged neighbour
 * lists. Observers set up in initViewModel store the results in page, total, myFamilyList and
 * userInviter, then ask the RecyclerView's model builder to rebuild from those fields.
 * Pull-to-refresh reloads the inviter and the first page, and load-more asks for the page after
 * page. Whether the inviter card or the plain background shows depends on both the inviter's
 * chatId and the list, so both observers recompute it, because their results may arrive in either
 * order.
 */
package com.calridex.microkernel.financial.feature.me

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityMyNeighboursBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.MyFamilyViewModel
import com.calridex.microkernel.financial.model.api.me.MyFamilyUser
import com.calridex.microkernel.financial.feature.me.listmodel.MyNeighbourEmptyModel_
import com.calridex.microkernel.financial.feature.me.listmodel.MyNeighbourModel_
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.UserInviter
import com.calridex.microkernel.ui.activity.InviterActivity
import com.calridex.microkernel.ui.activity.UserDetailActivity
import com.calridex.microkernel.ui.dialog.OriginCommonDialog
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.viewmodel.UserInfoViewModel
import kotlin.math.abs

/**
 * 我的邻居
 */
class MyNeighboursActivity : ViewBindingActivity<ActivityMyNeighboursBinding>() {

    /**
     * Both view models come from the viewModels delegate, so they are scoped to this activity and
     * created on first access.
     */
    private val myFamilyViewModel by viewModels<MyFamilyViewModel>()

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    //邻居列表的分页
    private var page = 1

    //总邻居数量
    private var total = 0

    //我的邻居列表
    private var myFamilyList: MutableList<MyFamilyUser>? = null

    //我的邀请人信息
    private var userInviter: UserInviter? = null

    /**
     * Sets up click handlers, refresh and load-more, the list builder, and the collapsing title;
     * data loading itself starts in initViewModel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucent(window)
        StatusBarUtils.setLightStatusBar(window, false)

        binding.ivBack.setOnClickListener { finish() }

        // This button is shown only when the inviter has no chatId (see the inviter observer).
        binding.tvBindMyInvitees.setOnClickListener {
            InviterActivity.start(this)
        }

        // Nothing is updated here; the results come back through the refresh observers, which also
        // end the refresh animation.
        binding.refreshLayout.setOnRefreshListener {
            userInfoViewModel.getMyInviter()
            myFamilyViewModel.getMyFamilyRefresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is requested and the page counter is advanced only when that request
            // succeeds; it is set back to 1 when a refresh succeeds.
            myFamilyViewModel.getMyFamilyMore(page + 1)
        }

        // A local captured by the builder lambda. The first build of any kind goes to the else
        // branch and clears it, so only later builds can show the empty state.
        var firstLoading = true
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The lambda is re-run on every requestModelBuild call, reading the activity fields at
        // that moment.
        binding.recyclerView.withModels {
            // 首次构建时不显示空状态
            if (!firstLoading && myFamilyList.isNullOrEmpty()) {
                val stateModel = MyNeighbourEmptyModel_().apply {
                    id("empty")
                    onAddNeighbourClick {
                        val neighbours = myFamilyList
                        // The confirm dialog appears only when the list has loaded and is empty,
                        // the inviter has loaded, and its chatId is exactly null. A null list, an
                        // inviter that hasn't loaded yet, or any non-null chatId skips straight to
                        // the invite screen.
                        if (neighbours != null && neighbours.isEmpty() && userInviter != null && userInviter?.chatId == null) {
                            OriginCommonDialog.Builder()
                                .setContentTextSize(18f.getPx())
                                .setContentMessage("温馨提示：邀请邻居成功后，将无法再绑定左邻")
                                .setContentTextColor(resources.getColor(R.color.color_black_text))
                                .setButtonText(R.string.dialog_add_my_neighbour_confirm, R.string.common_cancel)
                                .setPositiveTextColor(resources.getColor(R.color.colorPrimary3))
                                .setDialogButtonClickListener(object :
                                    OriginCommonDialog.OnDialogButtonClickListener {
                                    override fun onPositiveClick(mView: View?, data: Bundle?) {
                                        // The chatId passed is the cached signed-in user's own
                                        // chatId, not the inviter's.
                                        MicroInviteActivity.start(
                                            binding.root.context,
                                            MicroUserCache(binding.root.context).microUserCache.chatId
                                        )
                                    }

                                    override fun onNegativeClick(mView: View?, data: Bundle?) {
                                    }
                                }).build().show(supportFragmentManager, "ConfirmDialog")
                        } else {
                            MicroInviteActivity.start(
                                binding.root.context,
                                MicroUserCache(binding.root.context).microUserCache.chatId
                            )
                        }
                    }
                }
                add(stateModel)
            } else {
                firstLoading = false
                // Each row's id is the neighbour's userId, which lets the builder match rows
                // between rebuilds. When the list is still null, no rows are added.
                myFamilyList?.forEach {
                    MyNeighbourModel_().apply {
                        id(it.userId)
                        user(it)
                    }.addTo(this)
                }
            }
        }

        // verticalOffset is 0 when fully expanded and reaches -totalScrollRange when fully
        // collapsed. For example, with a range of 300, offsets of 0 or -150 hide the title and
        // -300 shows it. The isVisible checks avoid setting visibility again on every scroll step.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                verticalOffset == 0 -> {
                    if (binding.tvTitle.isVisible) binding.tvTitle.isGone = true
                }
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                    if (!binding.tvTitle.isVisible) binding.tvTitle.isVisible = true
                }
                else -> {
                    if (binding.tvTitle.isVisible) binding.tvTitle.isGone = true
                }
            }
        })

    }


    /**
     * Observers are attached first, and the three initial requests at the end then feed them.
     */
    override fun initViewModel() {
        super.initViewModel()
        userInfoViewModel.myInviterResult.observe(this) { info ->
            info.doSuccess { inviter ->
                this.userInviter = inviter
                inviter.chatId.let {
                    // A null or empty chatId means no inviter is bound: the inviter fields hide
                    // and the bind button shows. The card as a whole stays visible only while the
                    // neighbour list is null or empty.
                    if (it.isNullOrEmpty()) {
                        binding.tvMyInviteesTitle.isGone = true
                        binding.ivPortrait.isGone = true
                        binding.tvMyInviteesNickname.isGone = true
                        binding.tvMyInviteesAccount.isGone = true
                        binding.tvBindMyInvitees.isVisible = true
                        if (myFamilyList.isNullOrEmpty()) showMyInviterLayout() else hideMyInviterLayout()
                    } else {
                        // For a bound inviter, each of the three views opens the inviter's detail
                        // screen. The click handlers are set again on every successful result.
                        ImageLoadManager.loadPortrait(binding.ivPortrait, inviter.portraitUri)
                        binding.tvMyInviteesNickname.text = inviter.nickname
                        binding.tvMyInviteesAccount.text = "微核帐号：${inviter.chatId}"
                        binding.tvMyInviteesTitle.isVisible = true
                        binding.ivPortrait.isVisible = true
                        binding.tvMyInviteesNickname.isVisible = true
                        binding.tvMyInviteesAccount.isVisible = true
                        binding.tvBindMyInvitees.isGone = true
                        binding.ivPortrait.clickWithDebounce {
                            UserDetailActivity.openFriendDetail(this, inviter.userId, 12)
                        }
                        binding.tvMyInviteesNickname.clickWithDebounce {
                            UserDetailActivity.openFriendDetail(this, inviter.userId, 12)
                        }
                        binding.tvMyInviteesAccount.clickWithDebounce {
                            UserDetailActivity.openFriendDetail(this, inviter.userId, 12)
                        }
                    }
                }
            }
        }
        // Refresh ends once the result is no longer loading. On success, page returns to 1 and the
        // list and total are replaced. With a non-empty list, the card hides if the inviter's
        // chatId is null and shows if it is set or the inviter hasn't loaded yet. An empty or null
        // list leaves the card as it was.
        myFamilyViewModel.myFamilyRefreshResult.observe(this) {
            if (!it.isLoading) binding.refreshLayout.finishRefresh()
            it.doSuccessDataCanNull { s ->
                page = 1
                s?.run {
                    myFamilyList = users
                    this@MyNeighboursActivity.total = this.total
                    if (!myFamilyList.isNullOrEmpty()) {
                        userInviter?.let { inviter ->
                            if (inviter.chatId == null) hideMyInviterLayout() else showMyInviterLayout()
                        } ?: showMyInviterLayout()
                    }
                }
                // These run even when the success data is null, in which case the previous total
                // and list are shown again.
                setupTotalView()
                binding.recyclerView.requestModelBuild()
            }
        }
        // On success, page advances even if the data is null. For example, with page 1 the
        // listener asks for 2, and success makes page 2, so the next request is for 3. Non-empty
        // users are appended; empty or null data ends paging with no more data.
        myFamilyViewModel.myFamilyMoreResult.observe(this) {
            if (!it.isLoading) binding.refreshLayout.finishLoadMore()
            it.doSuccessDataCanNull { s ->
                page++
                s?.run {
                    if (!this.users.isNullOrEmpty()) {
                        // If no refresh has set myFamilyList yet, addAll is skipped, but a rebuild
                        // is still requested.
                        myFamilyList?.addAll(this.users)
                        binding.recyclerView.requestModelBuild()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } ?: binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // The result of updateMyMicroUserInfo isn't observed here.
        userInfoViewModel.updateMyMicroUserInfo()
        myFamilyViewModel.getMyFamilyRefresh()
        userInfoViewModel.getMyInviter()
    }

    /**
     * The prefix "邻居人数：" is 5 characters, so the colour span runs from index 5 to 5 plus the digit
     * count. For a total of 12, that is indices 5 to 7, covering just the number. The outer
     * builder only wraps the inner one, so the text shown is the same.
     */
    private fun setupTotalView() {
        val text = "邻居人数：$total" + "人"
        SpannableStringBuilder().apply {
            append(
                SpannableStringBuilder(text).apply {
                    // 数字紧跟在"邻居人数："之后
                    setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.main_theme_color)),
                        5,
                        total.toString().length + 5,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            )
        }.let {
            binding.tvMyNeighboursNumber.text = it
        }
    }

    /**
     * Hides the inviter card and main background and shows the alternate background;
     * showMyInviterLayout does the reverse. Only these two methods toggle these three views.
     */
    private fun hideMyInviterLayout() {
        binding.ivBackgroundBack.isVisible = true
        binding.ivBackground.isGone = true
        binding.clMyInvitees.isGone = true
    }

    private fun showMyInviterLayout() {
        binding.ivBackgroundBack.isGone = true
        binding.ivBackground.isVisible = true
        binding.clMyInvitees.isVisible = true
    }
}
