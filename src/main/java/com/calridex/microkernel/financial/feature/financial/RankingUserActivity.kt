/*
 * Shows one user ranking list, picked by the "rankingType" intent extra, as an Epoxy RecyclerView,
 * and for type 1 also the current user's own row. initView builds the rows from rankingList and
 * sets the header image and labels for the type. initViewModel registers observers on three
 * RankingViewModel results and then calls refresh and getRankingInfo. The observer of
 * userRankingUserResult and the onBind callback both read and write page and pageLoading, and only
 * type 1 pages further. Tapping a row opens the user's detail screen; the rule text from
 * rankingInfo appears in a dialog.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityRankingUserBinding
import com.calridex.microkernel.financial.feature.financial.dialog.DescriptionDialog
import com.calridex.microkernel.financial.feature.financial.listmodel.RankingUserModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.RankingViewModel
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.microkernel.model.api.activies.RankingInfo
import com.calridex.microkernel.microkernel.model.api.activies.RankingUser
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.ui.activity.UserDetailActivity
import com.calridex.microkernel.utils.StatusBarUtils

// 用户打榜
class RankingUserActivity : ViewBindingActivity<ActivityRankingUserBinding>() {

    /**
     * Its three result streams are observed in initViewModel; its load calls come from refresh and
     * from the onBind callback.
     */
    val vm: RankingViewModel by viewModels()
    /**
     * Chooses which list loads, the header image, the value label, whether llMe shows and the
     * source number passed to the detail screen. It falls back to 1 when the extra is missing; a
     * value outside 1–7 loads no list in refresh.
     */
    var rankingType: Int = 1

    /**
     * Backing data for withModels; only the userRankingUserResult observer changes it, and each
     * change is followed by requestModelBuild.
     */
    val rankingList = mutableListOf<RankingUser>()
    /**
     * 1-based page of the type 1 list. After page 1 returns 20 rows, binding row 19 moves it to 2.
     */
    var page = 1
    /**
     * True while a next-page request is pending, and also after an empty page, which blocks onBind
     * from asking again.
     */
    var pageLoading = false
    /**
     * Null until getRankingInfo succeeds, and until then a tap on tvRankingDesc does nothing.
     */
    var rankingInfo: RankingInfo? = null

    override fun initData(bundle: Bundle?): Boolean {
        // initView, initViewModel and refresh all branch on this value.
        rankingType = intent.getIntExtra("rankingType", 1)
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        StatusBarUtils.setTranslucentShowNavigation(window)
        binding.ivBack.clickWithDebounce { finish() }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        // Runs on every requestModelBuild; an empty list yields one placeholder row with the fixed
        // id "empty" in place of any user rows.
        binding.recyclerView.withModels {
            if (rankingList.isNullOrEmpty()) {
                add(BaseEmptyDataModel_().apply {
                    id("empty")
                    imgResId(R.drawable.ic_empty_group_ranking)
                    gravity(Gravity.CENTER)
                    backgroundRes(R.drawable.bg_white_radius_12dp)
                    hint("还没有人上榜哦～")
                })
            } else {
                for (item in rankingList) {
                    add(RankingUserModel_().apply {
                        // Epoxy keys rows by this id when it diffs one build against the next.
                        id(item.userID)
                        model(item)
                        clickListener { _ ->
                            // friend source differs by ranking type
                            val itemType = when (rankingType) {
                                // Types 2–4, the experience lists in refresh, give 15; types 5–7,
                                // the points lists, give 16; type 1 or any other value gives 14.
                                // The number is passed through unchanged.
                                2, 3, 4 -> {
                                    15
                                }

                                5, 6, 7 -> {
                                    16
                                }

                                else -> 14
                            }
                            UserDetailActivity.openFriendDetail(
                                this@RankingUserActivity,
                                item.userID.toString(),
                                itemType
                            )
                        }
                        // Fires on every bind, rebinds after a model build included, and compares
                        // position with the list's current size.
                        onBind { _, _, position ->
                            // load the next page when the last item is bound
                            if (rankingType == 1 && position == rankingList.size - 1 && !pageLoading) {
                                // Paging runs only for type 1; types 2–7 load one list in a single
                                // call and ignore page. When the last row is bound with no page
                                // request pending and the end not reached, the page goes up.
                                pageLoading = true
                                page += 1
                                // The result arrives at the userRankingUserResult observer, where
                                // page is no longer 1, so the rows are appended.
                                vm.getUserRankingWind(page)
                            }
                        }
                    })
                }
            }
        }
        // Opens FunctionCardsActivity with cardType 1, which is passed as-is.
        binding.tvUse.clickWithDebounce {
            val intent = Intent(this, FunctionCardsActivity::class.java)
            intent.putExtra("cardType", 1)
            startActivity(intent)
        }
        // Matches refresh, where only type 1 calls getUserRankingMe to fill this row.
        binding.llMe.setVisibility(if (rankingType == 1) View.VISIBLE else View.GONE)
        // No branch covers other values, so the header keeps whatever image the layout sets.
        when (rankingType) {
            1 -> {
                binding.ivHeader.setImageResource(R.drawable.ic_header_ranking_user)
            }

            2 -> {
                binding.ivHeader.setImageResource(R.drawable.ic_header_ranking_user_1)
            }

            3 -> {
                binding.ivHeader.setImageResource(R.drawable.ic_header_ranking_user_2)
            }

            4 -> {
                binding.ivHeader.setImageResource(R.drawable.ic_header_ranking_user_3)
            }

            5 -> {
                binding.ivHeader.setImageResource(R.drawable.ic_header_ranking_user_4)
            }

            6 -> {
                binding.ivHeader.setImageResource(R.drawable.ic_header_ranking_user_5)
            }

            7 -> {
                binding.ivHeader.setImageResource(R.drawable.ic_header_ranking_user_6)
            }
        }
        // Types 1–4 get one column label and 5–7 the other, following the experience and points
        // split in refresh.
        when (rankingType) {
            1,
            2,
            3,
            4 -> {
                binding.tvValueHeader.setText("经验值")
            }

            5,
            6,
            7 -> {
                binding.tvValueHeader.setText("钻石")
            }
        }
        binding.tvRankingDesc.clickWithDebounce {
            // Joins each ruleItem entry followed by a newline, so two rules "a" and "b" give
            // "a\nb\n". An empty ruleItem shows the dialog with empty text.
            rankingInfo?.let {
                var description = ""
                for (item in it.ruleItem) {
                    description += "$item\n"
                }
                DescriptionDialog.show(this, "榜单说明", description)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm.userRankingUserResult.observe(this) {
            // Only the first page goes to showLoading; appended pages load without it.
            if (page == 1) {
                showLoading(it)
            }
            if (it.isError && pageLoading) {
                // A failed page is asked for again when the last row is bound again.
                pageLoading = false
                page -= 1
            }
            it.doSuccess {
                // An empty page is the end of the list, so paging stays stopped until a refresh.
                pageLoading = it.isEmpty()
                // A non-empty result shows llHeader and marks the end as not reached, since
                // pageLoading becomes false.
                if (it.isNotEmpty()) {
                    binding.llHeader.setVisibility(View.VISIBLE)
                    // Page 1 replaces the rows, so a refresh never appends to old data. Types 2–7
                    // keep page at 1, so each of their results replaces the list.
                    if (page == 1) {
                        rankingList.clear()
                    }
                    rankingList.addAll(it)
                    binding.recyclerView.requestModelBuild()
                } else if (page == 1) {
                    binding.llHeader.setVisibility(View.GONE)
                }
            }
        }
        // Only requested for type 1, so for the other types this observer never receives a value
        // from this screen.
        vm.userRankingMeResult.observe(this) {
            it.doSuccess {
                binding.clRankingUser.tvName.setText(it.nickName)
                // Ranks 1–3 show a medal image and ranks above 3 show the number; a rank of 0 or
                // below hides both.
                binding.clRankingUser.ivRank.setVisibility(if (it.rank in 1..3) View.VISIBLE else View.GONE)
                binding.clRankingUser.tvRank.setVisibility(if (it.rank > 3) View.VISIBLE else View.GONE)
                when (it.rank) {
                    1 -> {
                        binding.clRankingUser.ivRank.setImageResource(R.drawable.ic_user_ranking_1)
                    }

                    2 -> {
                        binding.clRankingUser.ivRank.setImageResource(R.drawable.ic_user_ranking_2)
                    }

                    3 -> {
                        binding.clRankingUser.ivRank.setImageResource(R.drawable.ic_user_ranking_3)
                    }
                }
                binding.clRankingUser.tvRank.setText(it.rank.toString())
                binding.clRankingUser.tvExp.setText(it.exper.getPrice())
                binding.clRankingUser.tvLevel.setText("Lv " + it.level)
                // The frame depends on vipStatus, vipLevel and level bands 0–19, 20–29, 30–39 and
                // anything else. For example, vipStatus 1, vipLevel 2 and level 25 pick
                // level20_svip. A vipLevel other than 1 or 2 leaves the image unchanged.
                if (it.vipStatus == 1) {
                    when (it.vipLevel) {
                        1 -> {
                            when (it.level) {
                                in 0..19 -> {
                                    binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_user_ranking_avatar_vip)
                                }

                                in 20..29 -> {
                                    binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level20_vip)
                                }

                                in 30..39 -> {
                                    binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level30_vip)
                                }

                                else -> {
                                    binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level40_vip)
                                }
                            }
                        }

                        2 -> {
                            when (it.level) {
                                in 0..19 -> {
                                    binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_user_ranking_avatar_svip)
                                }

                                in 20..29 -> {
                                    binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level20_svip)
                                }

                                in 30..39 -> {
                                    binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level30_svip)
                                }

                                else -> {
                                    binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level40_svip)
                                }
                            }
                        }
                    }
                } else {
                    when (it.level) {
                        in 0..19 -> {
                            // Resource 0 clears the image, so non-VIP users below level 20 get no
                            // frame.
                            binding.clRankingUser.ivVipStatus.setImageResource(0)
                        }

                        in 20..29 -> {
                            binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level20)
                        }

                        in 30..39 -> {
                            binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level30)
                        }

                        else -> {
                            binding.clRankingUser.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level40)
                        }
                    }
                }
                binding.clRankingUser.ivPrettyIDSign.setVisibility(if (it.isPretty) View.VISIBLE else View.GONE)
                // The "微核号:" prefix is fixed text shown before chatID.
                binding.clRankingUser.tvID.setText("微核号:" + it.chatID)
                // The portrait loads into ivAvatar, under the frame that ivVipStatus holds.
                ImageLoadManager.loadImage(binding.clRankingUser.ivAvatar, it.portraitUri)
            }
        }
        // Stored only for the tvRankingDesc dialog; it is not shown on its own.
        vm.rankingInfoResult.observe(this) {
            it.doSuccess {
                rankingInfo = it
            }
        }
        // Runs after all three observers are registered, so the first results have a handler to
        // reach.
        refresh()
        vm.getRankingInfo(rankingType)
    }

    /**
     * Puts paging back to page 1 with nothing pending, then issues the one request set for the
     * type. Type 1 asks for page 1 and the user's own row; types 2–7 each make a single call that
     * does not take a page.
     */
    fun refresh() {
        page = 1
        pageLoading = false
        when (rankingType) {
            1 -> {
                vm.getUserRankingWind(page)
                vm.getUserRankingMe()
            }

            2 -> {
                vm.getUserRankingExpDay()
            }

            3 -> {
                vm.getUserRankingExpWeek()
            }

            4 -> {
                vm.getUserRankingExpMonth()
            }

            5 -> {
                vm.getUserRankingPointsDay()
            }

            6 -> {
                vm.getUserRankingPointsWeek()
            }

            7 -> {
                vm.getUserRankingPointsMonth()
            }
        }
    }

}
