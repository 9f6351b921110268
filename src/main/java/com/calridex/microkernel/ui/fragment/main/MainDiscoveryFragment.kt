/*
 * Builds the discovery tab: an advertisement banner, a fixed grid of built-in entries, a grid of
 * third-party shop entries, a list of links to other apps, and five shortcut tiles that each open
 * an activity. initView fills the built-in entries and restores the banner from a per-user
 * preference cache saved within the last day. It also installs the list builders and wires the
 * tiles. initViewModel then observes DiscoveryViewModel and AppViewModel results and fires the
 * requests that feed them. Each result first replaces the matching list field and then calls
 * requestModelBuild, because the builders read those fields. Grid clicks go through onActionClick,
 * which either opens a screen or asks for a shop URL that the URL observer opens with
 * lastClickTitle.
 */
package com.calridex.microkernel.ui.fragment.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.calridex.microkernel.databinding.MainFragmentDiscoveryBinding
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment
import com.calridex.microkernel.kt.ext.cache
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getGson
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.kt.ext.isTheSame
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement
import com.calridex.microkernel.microkernel.model.api.discovery.DiscoveryAction
import com.calridex.microkernel.microkernel.model.api.discovery.ThirdJump
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity
import com.calridex.microkernel.microkernel.ui.main.banner.MicroDiscoveryBannerAdapter
import com.calridex.microkernel.microkernel.ui.nearly.NearlyActivity
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryViewModel
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity
import com.calridex.microkernel.ui.activity.DiscoveryWebActivity
import com.calridex.microkernel.ui.activity.NewEmallActivity
import com.calridex.microkernel.ui.activity.SafeCenterActivity
import com.calridex.microkernel.ui.activity.SquareActivity
import com.calridex.microkernel.ui.activity.ad.NovelADActivity
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.ui.dialog.OriginCommonDialog
import com.calridex.microkernel.ui.listmodel.DiscoveryActionItemModel_
import com.calridex.microkernel.ui.listmodel.DiscoveryThirdJumpItemModel_
import com.calridex.microkernel.utils.AdvertisementUtil
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class MainDiscoveryFragment : BasePermissionFragment<MainFragmentDiscoveryBinding>() {
    /**
     * Built-in grid entries, filled with two entries in initView and read by the
     * recyclerViewDiscovery builder; no network result touches this list.
     */
    private val discoveryActionList = mutableListOf<DiscoveryAction>()
    /**
     * Shop entries, replaced wholesale on each successful discoveryThirdBuyResult; their itemIds
     * normally fall into the else branch of onActionClick, unless one matches a companion code.
     */
    val discoveryActionMoreList = mutableListOf<DiscoveryAction>()
    /**
     * External app links from discoveryThirdJumpListResult, read by the rvThirdJump builder each
     * time it rebuilds.
     */
    val discoveryThirdJumpList = mutableListOf<ThirdJump>()

    private val discoveryViewModel: DiscoveryViewModel by viewModels()

    private val appViewModel: AppViewModel by applicationViewModels()

    // 第一次点击第三方购物列表商品的提示状态
    private var isFirstClick = true

    /**
     * Title and body of the first-click tip dialog, copied from each successful
     * discoveryThirdBuyResult and read later by onActionClick.
     */
    var tipsTitle = ""
    var tips = ""

    // 记录最后一次点击的Title
    var lastClickTitle = ""

    /**
     * Banner data currently shown; the banner click listener set in initViewModel indexes this
     * list by position, and non-empty contents are written to the preference cache.
     */
    val advertisementList = mutableListOf<Advertisement>()

    /**
     * Suffix for both cache keys, so each account keeps its own banner cache; when chatId is null,
     * Kotlin string concatenation appends the text "null", so such sessions share one key.
     */
    var selfChatId: String? = null

    /**
     * Set by the teen mode observer; the third-jump observer reads it, so a list that arrives
     * after teen mode is switched on stays hidden.
     */
    var teenModeOn = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        selfChatId = MicroUserCache(requireContext()).getMicroUserCache().chatId
        // The default of true makes the tip dialog appear on the first shop click of a fresh
        // install; only the dialog's confirm button stores false.
        isFirstClick = SPManager.getInstance(requireContext())
            .decodeBool(DISCOVERY_TIPS_FIRST_CHECK_KEY, true)
        // Each built-in entry carries a companion code as itemId, which selects its branch in
        // onActionClick and is also its list item id.
        discoveryActionList.add(
            DiscoveryAction(
                "生活圈",
                CODE_MOMENTS,
                R.mipmap.ic_main_discover_moments
            )
        )
        discoveryActionList.add(
            DiscoveryAction(
                "交友",
                CODE_NEARLY,
                R.mipmap.ic_main_discover_nearly
            )
        )

        // A missing timestamp decodes as 0, so a user with no saved cache is always treated as
        // expired and waits for the network banner.
        val lastCacheTime =
            SPManager.getInstance(requireContext())
                .decodeLong(DISCOVERY_LAST_CACHE_TIME_KEY + selfChatId, 0)
        // 缓存是否过期
        val isCacheExpire = System.currentTimeMillis() - CACHE_TIME > lastCacheTime
        // Worked example: a cache saved at time T and read at T + 10,800,000 (three hours later)
        // gives T + 10,800,000 − 86,400,000 = T − 75,600,000, which is not greater than T, so the
        // cache is still fresh.
        if (!isCacheExpire) {
            // 缓存未过期，获取本地的广告列表
            val advertisementListJson =
                SPManager.getInstance(requireContext())
                    .decodeString(DISCOVERY_ADVERTISEMENT_CACHE_KEY + selfChatId)
            // This local list shadows the field; the banner listener below indexes the local list,
            // which holds the same items that are copied into the field.
            var advertisementList: List<Advertisement>? = null
            try {
                advertisementList =
                    getGson().fromJson<List<Advertisement>?>(
                        advertisementListJson, object : TypeToken<List<Advertisement>>() {}.type
                    )
            } catch (e: JsonSyntaxException) {
                // Malformed JSON only prints the stack trace and leaves the local list null, so no
                // cached banner is shown and the network result fills it instead.
                e.printStackTrace()
            }

            if (advertisementList != null && advertisementList.isNotEmpty()) {
                // The cache only fills an empty banner, so it never replaces data that is already
                // set.
                if (this.advertisementList.isEmpty()) {
                    // 当前为空，展示缓存的广告数据。
                    this.advertisementList.clear()
                    this.advertisementList.addAll(advertisementList)

                    val discoveryBannerAdapter =
                        MicroDiscoveryBannerAdapter(advertisementList)
                    binding.banner.setAdapter(discoveryBannerAdapter)
                    binding.banner.setIndicator(CircleIndicator(requireContext()))
                    binding.banner.setOnBannerListener { _, position ->
                        val advertisement = advertisementList[position]
                        AdvertisementUtil.openAdvertisement(requireContext(), advertisement)
                    }
                    // 默认创建页面数量
                    binding.banner.viewPager2.offscreenPageLimit = 10
                    // Banner圆角
                    binding.banner.setBannerRound(BannerUtils.dp2px(5f).toFloat())
                }
            }
        }
        // Installs the list builders that the later requestModelBuild calls in the observers rely
        // on.
        initRecyclerView()
        with(binding) {
            // Sends the same analytics event as the CODE_MOMENTS branch of onActionClick and opens
            // the same activity.
            sivMoment.clickWithDebounce {
                MobclickAgent.onEventObject(context, "lifeCircleClick", UmengEventUtils.getUserIDTimeExtra())
                startActivity(
                    Intent(
                        requireContext(),
                        DynamicActivity::class.java
                    )
                )
            }
            sivSquare.clickWithDebounce {
                startActivity(
                    Intent(
                        requireContext(),
                        SquareActivity::class.java
                    )
                )
            }
            sivVideo.clickWithDebounce {
                startActivity(
                    Intent(
                        requireContext(),
                        ShortVideoHomeActivity::class.java
                    )
                )
            }
            sivShop.clickWithDebounce {
                startActivity(
                    Intent(
                        requireContext(),
                        NewEmallActivity::class.java
                    )
                )
            }
            sivSafe.clickWithDebounce {
                startActivity(
                    Intent(
                        requireContext(),
                        SafeCenterActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Every observer uses the fragment as lifecycle owner, and each is registered before its
     * request is fired.
     */
    override fun initViewModel() {
        super.initViewModel()
        discoveryViewModel.advertisementListResult.observe(this) {
            it.doSuccess { data ->
                if (!advertisementList.isTheSame(data)) {
                    advertisementList.clear()
                    advertisementList.addAll(data)
                    // Only a non-empty list is cached with a new timestamp; an empty result still
                    // clears the banner but leaves the old cache and time, so a restart within the
                    // day shows the old ads again.
                    if (advertisementList.isNotEmpty()) {
                        advertisementList.cache(
                            requireContext(),
                            DISCOVERY_ADVERTISEMENT_CACHE_KEY + selfChatId
                        )
                        // This timestamp starts the 24-hour window that initView checks on the
                        // next start.
                        SPManager.getInstance(requireContext())
                            .encode(DISCOVERY_LAST_CACHE_TIME_KEY + selfChatId, System.currentTimeMillis())
                    }
                    val discoveryBannerAdapter =
                        MicroDiscoveryBannerAdapter(advertisementList)
                    binding.banner.setAdapter(discoveryBannerAdapter)
                    binding.banner.setIndicator(CircleIndicator(requireContext()))
                    binding.banner.setOnBannerListener { _, position ->
                        val advertisement = advertisementList[position]
                        AdvertisementUtil.openAdvertisement(requireContext(), advertisement)
                    }
                    // Banner圆角
                    binding.banner.setBannerRound(BannerUtils.dp2px(5f).toFloat())
                }
            }
        }

        discoveryViewModel.getAdvertisementListByPos()

        discoveryViewModel.discoveryThirdBuyResult.observe(this) {
            it.doSuccess { data ->
                discoveryActionMoreList.clear()
                discoveryActionMoreList.addAll(data.list)
                binding.recyclerViewMore.requestModelBuild()
                // The container is hidden when no shop entries come back, so the grid never shows
                // as an empty block.
                if (data.list.isNotEmpty()) {
                    binding.flDiscoveryMoreList.visibility = View.VISIBLE
                } else {
                    binding.flDiscoveryMoreList.visibility = View.GONE
                }
                // Stored, not shown; the dialog built in onActionClick shows these values.
                tipsTitle = data.tip.title
                tips = data.tip.content
            }
        }
        discoveryViewModel.getDiscoveryThirdBuy()

        discoveryViewModel.discoveryThirdBuyUrlResult.observe(this) {
            // showLoading receives every emission, before success is checked.
            showLoading(it)
            it.doSuccess {
                // Opens the page with the title stored by the most recent shop click, since
                // onActionClick writes lastClickTitle just before requesting the URL.
                DiscoveryWebActivity.start(requireContext(), it.url, lastClickTitle)
            }
        }

        discoveryViewModel.discoveryThirdJumpListResult.observe(this) {
            it.doSuccess { jumps ->
                discoveryThirdJumpList.clear()
                discoveryThirdJumpList.addAll(jumps)
                binding.rvThirdJump.requestModelBuild()
                // Both conditions must hold: a non-empty list and teen mode off.
                if (jumps.isNotEmpty() && !teenModeOn) {
                    binding.rvThirdJump.visibility = View.VISIBLE
                } else {
                    binding.rvThirdJump.visibility = View.GONE
                }
            }
        }

        discoveryViewModel.getDiscoveryThirdJumpList()

        appViewModel.getTeenModeResult.observe(this) {
            it.doSuccess { teenMode->
                teenModeOn = teenMode.state == 1
                binding.sivMoment.visibility = if (teenModeOn) View.GONE else View.VISIBLE
                binding.sivSquare.visibility = if (teenModeOn) View.GONE else View.VISIBLE
                binding.sivVideo.visibility = if (teenModeOn) View.GONE else View.VISIBLE
                // Only these four views follow teen mode; the shop grid, the built-in grid,
                // sivShop and sivSafe stay as they are.
                binding.rvThirdJump.visibility = if (teenModeOn) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            // 发现列表
            recyclerViewDiscovery.layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerViewDiscovery.withModels {
                for (discoveryAction in discoveryActionList) {
                    val itemModel = DiscoveryActionItemModel_()
                    // The itemId doubles as the list item id, so two entries with the same itemId
                    // would share an id.
                    itemModel.id(discoveryAction.itemId)
                    itemModel.discoveryAction(discoveryAction)
                    itemModel.actionClick {
                        onActionClick(it)
                    }
                    add(itemModel)
                }
            }
            // 第三方商城列表
            recyclerViewMore.layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerViewMore.withModels {
                for (discoveryAction in discoveryActionMoreList) {
                    val itemModel = DiscoveryActionItemModel_()
                    itemModel.id(discoveryAction.itemId)
                    itemModel.discoveryAction(discoveryAction)
                    itemModel.actionClick {
                        onActionClick(it)
                    }
                    add(itemModel)
                }
            }

            // 第三方跳转列表
            rvThirdJump.layoutManager = LinearLayoutManager(requireContext())
            rvThirdJump.withModels {
                for (thirdJump in discoveryThirdJumpList) {
                    val itemModel = DiscoveryThirdJumpItemModel_()
                    // The id is built from the title followed by the picture URL; two links with
                    // the same pair would share an id.
                    itemModel.id(thirdJump.title + thirdJump.picurl)
                    itemModel.model(thirdJump)
                    itemModel.actionClick {
                        val packageName = thirdJump.packagename
                        val launchIntent =
                            requireActivity().packageManager.getLaunchIntentForPackage(packageName)
                        if (launchIntent == null) {
                            val uri = Uri.parse(thirdJump.gotourl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // The browsable category restricts the view intent to activities that
                            // accept links from a browser.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.data = uri
                            startActivity(intent)
                        } else {
                            // An installed app is launched only after two dialogs: a tip from
                            // jumptips, then a disclaimer from claim.
                            CommonDialog.Builder()
                                .setTitleText("提示")
                                .setContentMessage(thirdJump.jumptips)
                                .setDialogButtonClickListener(object :
                                    CommonDialog.OnDialogButtonClickListener {
                                    override fun onPositiveClick(view: View?, bundle: Bundle?) {
                                        // The disclaimer has only a confirm button plus a floating
                                        // cancel button; launching happens only from its positive
                                        // click.
                                        CommonDialog.Builder()
                                            .setTitleText("免责声明")
                                            .setContentMessage(thirdJump.claim)
                                            .setIsOnlyConfirm(true)
                                            .setButtonText(
                                                R.string.dialog_confirm_btn_text_i_konw,
                                                R.string.dialog_confirm_btn_text_i_konw
                                            )
                                            .setShowFloatingCancelButton(true)
                                            .setDialogButtonClickListener(object :
                                                CommonDialog.OnDialogButtonClickListener {
                                                override fun onPositiveClick(
                                                    view: View?,
                                                    bundle: Bundle?
                                                ) {
                                                    // Reuses the launch intent resolved when the item
                                                    // was clicked, not one resolved again after the
                                                    // dialogs.
                                                    startActivity(launchIntent)
                                                }

                                                override fun onNegativeClick(
                                                    view: View?,
                                                    bundle: Bundle?
                                                ) {
                                                }
                                            })
                                            .build()
                                            .show(
                                                parentFragmentManager,
                                                "CommonDialog2"
                                            )
                                    }

                                    // Cancelling the first dialog ends the flow; the disclaimer is
                                    // never shown.
                                    override fun onNegativeClick(view: View?, bundle: Bundle?) {
                                    }

                                })
                                .build()
                                .show(
                                    parentFragmentManager,
                                    "CommonDialog"
                                )
                        }
                    }
                    add(itemModel)
                }
            }
        }
    }

    /**
     * 发现页各Item点击事件
     *
     * @param discoveryAction DiscoveryAction
     */
    fun onActionClick(discoveryAction: DiscoveryAction) {
        // Routes by itemId: the two built-in codes and the novel code open screens, the news code
        // does nothing, and every other id is treated as a shop entry needing a URL.
        when (discoveryAction.itemId) {
            CODE_MOMENTS -> {
                // 生活圈
                MobclickAgent.onEventObject(context, "lifeCircleClick", UmengEventUtils.getUserIDTimeExtra())
                startActivity(
                    Intent(
                        requireContext(),
                        DynamicActivity::class.java
                    )
                )
            }
            CODE_NEARLY -> {
                // 交友
                MobclickAgent.onEventObject(context, "makeFriendsClick", UmengEventUtils.getUserIDTimeExtra())
                // NearlyActivity opens only after the notice about nearby visibility and location
                // retention is confirmed; cancel does nothing.
                OriginCommonDialog.Builder()
                    .setTitleText(R.string.common_tips)
                    .setTitleTextSize(getPx(18f))
                    .setContentMessage("你可以在此看到附近使用微核的人，同样你也会被附近的人看到。你的位置信息会被保留一段时间。通过右上角的清除功能可以随时手动清除位置信息。不要轻信附近陌生人，加为好友时要谨慎核实对方身份。如果对方发布的信息对你造成了骚扰，请立即向我们投诉。")
                    .setContentTextColor(resources.getColor(R.color.text_tab_color))
                    .setButtonText(R.string.seal_group_manager_confirm, R.string.common_cancel)
                    .setContentTextSize(getPx(15f))
                    .setDialogButtonClickListener(object : OriginCommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(v: View?, bundle: Bundle?) {
                            val intent = Intent(requireContext(), NearlyActivity::class.java)
                            startActivity(intent)
                        }

                        override fun onNegativeClick(v: View?, bundle: Bundle?) {}
                    })
                    .build()
                    .show(childFragmentManager, "NearlyDialog")
            }
            CODE_NOVEL -> {
                startActivity(
                    Intent(
                        requireContext(),
                        NovelADActivity::class.java
                    )
                )
            }
            // The news code is accepted but has no action, so it never reaches the shop branch.
            CODE_NEWS -> {
            }
            else -> {
                // isFirstClick starts from the stored preference and changes only when the tip
                // dialog is confirmed.
                if (isFirstClick) {
                    CommonDialog.Builder()
                        .setTitleText(tipsTitle)
                        .setTitleTextSize(getPx(18f))
                        .setContentMessage(tips)
                        .setContentTextColor(resources.getColor(R.color.text_tab_color))
                        .setIsOnlyConfirm(true)
                        .setButtonText(R.string.seal_new_friend_add_sent, R.string.common_cancel)
                        .setContentTextSize(getPx(16f))
                        .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                            override fun onPositiveClick(v: View?, bundle: Bundle?) {
                                // Both the field and the preference are cleared, so later clicks
                                // in this session and after a restart skip the dialog.
                                isFirstClick = false
                                SPManager.getInstance(requireContext())
                                    .encode(DISCOVERY_TIPS_FIRST_CHECK_KEY, false)
                                // The title must be stored before the request, because the URL
                                // observer reads it when the response arrives.
                                lastClickTitle = discoveryAction.title
                                discoveryViewModel.getDiscoveryThirdBuyUrl(discoveryAction.itemId)
                            }

                            // Cancel keeps isFirstClick true, so the next shop click shows the
                            // dialog again and no URL is requested.
                            override fun onNegativeClick(v: View?, bundle: Bundle?) {}
                        })
                        .build()
                        .show(childFragmentManager, "DiscoveryTipsDialog")
                } else {
                    lastClickTitle = discoveryAction.title
                    discoveryViewModel
                        .getDiscoveryThirdBuyUrl(discoveryAction.itemId)
                }
            }
        }
    }

    companion object {
        /**
         * The codes 101 and 102 are this fragment's own built-in entries; 10001 and 10002 are
         * handled as special ids even when they arrive in the shop list.
         */
        private const val CODE_MOMENTS = 101

        private const val CODE_NEARLY = 102

        private const val CODE_NOVEL = 10001

        private const val CODE_NEWS = 10002

        private const val DISCOVERY_TIPS_FIRST_CHECK_KEY = "discovery_tips_first_check_key"

        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, which fits in an Int and is
         * widened to Long when subtracted from the current time.
         */
        private const val CACHE_TIME = 24 * 60 * 60 * 1000


        //缓存上次缓存的时间
        private const val DISCOVERY_LAST_CACHE_TIME_KEY = "discovery_last_cache_time_key_"

        //缓存广告数据
        private const val DISCOVERY_ADVERTISEMENT_CACHE_KEY =
            "discovery_advertisement_cache_key_"
    }
}
