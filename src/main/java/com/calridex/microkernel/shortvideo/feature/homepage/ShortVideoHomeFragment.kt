/*
 * Hosts a two-page short-video home screen: a ViewPager with a follow feed at index 0 and a
 * recommend feed at index 1, linked to an XTabLayout, under a header with search, live, upload,
 * profile and back buttons. onResume builds the pager once per view and asks for the auth status.
 * The observers in initViewModel copy results from the shared view models into local fields
 * (authStatus, the two refresh flags, teen mode) and into the live-room list that an Epoxy row
 * draws. Page changes and tab reselections go back to ShortVideoMainViewModel as 1 for the
 * recommend page and 2 for the follow page. Recording needs authStatus 2 and the five requested
 * permissions.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager

import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.androidkun.xtablayout.XTabLayout
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentShortVideoHomeBinding
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.live.ui.GoLiveRoomUtil
import com.calridex.microkernel.live.ui.main.LiveMainActivity
import com.calridex.microkernel.live.ui.main.LiveMainViewModel
import com.calridex.microkernel.live.ui.main.model.LiveSteamingSmallModel_
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo
import com.calridex.microkernel.microkernel.utils.ViewUtil
import com.calridex.microkernel.search.feature.searchinput.MicroSearchActivity
import com.calridex.microkernel.shortvideo.feature.homepage.adapter.CommPagerAdapter
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.ShortVideoMainViewModel
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity
import com.calridex.microkernel.shortvideo.feature.record.VideoRecordActivity
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel

import java.util.ArrayList

class ShortVideoHomeFragment :
    BasePermissionFragment<FragmentShortVideoHomeBinding>() {
    private var recommendFragment: ShortVideoRecommendFeedFragment? = null
    private var careFeedFragment: SVCareFeedFragment? = null
    private var pagerAdapter: CommPagerAdapter? = null
    /**
     * These two view models are scoped to the hosting activity, so other fragments of that
     * activity see the same instances and events.
     */
    private val svMainViewModel: ShortVideoMainViewModel by activityViewModels()
    private val liveMainViewModel: LiveMainViewModel by activityViewModels()
    private val appViewModel: AppViewModel by applicationViewModels()
    private val fragments = ArrayList<Fragment>()
    /**
     * Both flags feed updateRefreshView, so the loading animation shows while either feed is
     * refreshing.
     */
    private var isRecommendRefreshing = false
    private var isCareRefreshing = false
    /**
     * Only the value 2 lets takeShortVideo go on to recording. The auth-status observer sets this
     * field and stores 0 when the result is null.
     */
    private var authStatus = 0
    private var teenModeOn = false
    /**
     * Backs the Epoxy models of rvSteaming. The live-room observer replaces it as a whole, and a
     * click callback removes single rooms from it.
     */
    private val steamingList = ArrayList<LiveRoomInfo>()
    /**
     * Holds the pager index: 0 is the follow page and 1 the recommend page. The default of 1 makes
     * setFragments open on the recommend page. The live-room observer reads it to decide whether
     * to show the collapsed pill.
     */
    var curPage = 1

    companion object {
        const val PRC_TAKE_SHORT_VIDEO = 1004
    }

    private fun setFragments() {
        // Clearing first keeps the list in step with the fresh fragment instances created below.
        fragments.clear()
        careFeedFragment = SVCareFeedFragment()
        recommendFragment = ShortVideoRecommendFeedFragment()
        fragments.add(careFeedFragment!!)
        fragments.add(recommendFragment!!)
        // Tab titles are added in the same order as the fragments list, so tab index and page
        // index match.
        binding.tabTitle.addTab(binding.tabTitle.newTab().setText("关注"))
        binding.tabTitle.addTab(binding.tabTitle.newTab().setText("推荐"))
        pagerAdapter =
            CommPagerAdapter(childFragmentManager, fragments, arrayOf("关注", "推荐"))
        binding.viewPager.adapter = pagerAdapter
        binding.tabTitle.setupWithViewPager(binding.viewPager)
        binding.tabTitle.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Forwards a manual tab selection to the pager, which then fires onPageSelected
                // below.
                binding.viewPager.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
                // Reselecting position 1 sends 1 and position 0 sends 2. These are the same page
                // codes that onPageSelected passes to changePageStatus.
                if (tab!!.position == 1) {
                    svMainViewModel.sendReselectEvent(1)
                } else {
                    svMainViewModel.sendReselectEvent(2)
                }
            }
        })
        // With the default curPage of 1, this selects the recommend tab before the pager is moved
        // to match.
        binding.tabTitle.getTabAt(curPage)?.select()
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                curPage = position
                // On the recommend page both live-room widgets are hidden. On the follow page the
                // followed rooms are reloaded instead, and the observer then decides what to show.
                if (position == 1) {
                    binding.tvSteamingOpen.visibility = View.GONE
                    binding.llSteaming.visibility = View.GONE
                    svMainViewModel.changePageStatus(1)
                } else {
                    liveMainViewModel.getLiveRoomListFocus(true)
                    svMainViewModel.changePageStatus(2)
                }
            }
        })
        // The page listener is registered before this call, so a change of page here also goes
        // through onPageSelected.
        binding.viewPager.currentItem = curPage
    }

    /**
     * Checks auth first and permissions second. onAllPermissionGranted calls this again once the
     * permissions are granted.
     */
    private fun takeShortVideo() {
        // 判断是否完成实名认证
        if (authStatus == 2) {
            // 校验权限并录制视频
            if (requestPermissionsUseUtils(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), PRC_TAKE_SHORT_VIDEO
                )
            ) {
                // Runs only when requestPermissionsUseUtils returns true for all five permissions
                // under PRC_TAKE_SHORT_VIDEO.
                realOpenTakeShortVideo()
            }
        } else {
            // When authStatus is not 2, this dialog is shown. The positive button opens
            // AuthenticationActivity and the negative button has no action here.
            CommonDialog.Builder()
                .setButtonText(
                    R.string.micro_auth_title,
                    R.string.common_cancel
                )
                .setContentMessage("您还没有实名认证")
                .setDialogButtonClickListener(object :
                    CommonDialog.OnDialogButtonClickListener {
                    override fun onPositiveClick(v: View, bundle: Bundle) {
                        startActivity(
                            Intent(
                                requireActivity(),
                                AuthenticationActivity::class.java
                            )
                        )
                    }

                    override fun onNegativeClick(v: View, bundle: Bundle) {

                    }

                }).build()
                .show(childFragmentManager, "")
        }
    }

    /**
     * Passes fixed capture and encoding settings as extras under the keys that VideoRecordActivity
     * reads.
     */
    private fun realOpenTakeShortVideo() {
        val intent = Intent(context, VideoRecordActivity::class.java)
        intent.putExtra(
            "PreviewSizeRatio",
            1
        )
        intent.putExtra(
            "PreviewSizeLevel",
            3
        )
        intent.putExtra(
            "EncodingMode",
            0
        )
        intent.putExtra(
            "EncodingSizeLevel",
            14
        )
        intent.putExtra(
            "EncodingBitrateLevel",
            8
        )
        intent.putExtra(
            "AudioChannelNum",
            1
        )
        startActivity(intent)
    }

    /**
     * The search icon and the loader trade places. For example, recommend true and care false
     * shows the animated loader; both false shows the search icon again.
     */
    private fun updateRefreshView() {
        if (isRecommendRefreshing || isCareRefreshing) {
            binding.ivSearch.visibility = View.GONE
            binding.svgaIvLoading.visibility = View.VISIBLE
            binding.svgaIvLoading.startAnimation()
        } else {
            // The animation is stopped before the view is hidden, so it does not keep running
            // while invisible.
            binding.svgaIvLoading.stopAnimation()
            binding.ivSearch.visibility = View.VISIBLE
            binding.svgaIvLoading.visibility = View.GONE
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.ivMyVideo.clickWithDebounce {
            // Opens the profile of the current IM user, taken from IMManager, with 1 as the third
            // argument.
            UserProfileActivity.start(
                activity,
                IMManager.getInstance().getCurrentId(),
                1
            )
        }
        binding.ivUpload.clickWithDebounce {
           takeShortVideo()
        }
        // 处理Back按钮事件
        binding.ivBack.clickWithDebounce {
            requireActivity().finish()
        }
        // The back button is made visible only when the host is ShortVideoHomeActivity; otherwise
        // it keeps its layout default.
        if (requireActivity() is ShortVideoHomeActivity) {
            binding.ivBack.visibility = View.VISIBLE
        }
        // 搜索逻辑
        binding.ivSearch.clickWithDebounce {
           val intent = Intent(requireContext(), MicroSearchActivity::class.java)
            startActivity(intent)
        }
        // 直播跳转逻辑
        binding.ivLive.clickWithDebounce {
            LiveMainActivity.start(requireActivity())
        }
        // 直播项目关闭逻辑
        binding.tvSteamingClose.clickWithDebounce {
            // Close and open swap between the expanded live-room row and the collapsed pill.
            binding.llSteaming.visibility = View.GONE
            binding.tvSteamingOpen.visibility = View.VISIBLE
        }
        // 直播项目开启逻辑
        binding.tvSteamingOpen.clickWithDebounce {
            binding.llSteaming.visibility = View.VISIBLE
            binding.tvSteamingOpen.visibility = View.GONE
        }
        // 直播项目加载逻辑
        binding.rvSteaming.addItemDecoration(
            EpoxyItemSpacingDecorator(
                ViewUtil.dpToPxInt(
                    requireContext(),
                    16f
                )
            )
        )
        // Rebuilds one model per entry in steamingList on every requestModelBuild. streamKey is
        // the model id, so two rooms with the same key share an id.
        binding.rvSteaming.withModels {
            steamingList.forEach {
                LiveSteamingSmallModel_()
                    .id(it.streamKey).live(it).clickListener { model, _, _, _ ->
                        GoLiveRoomUtil.checkGoLiveRoom(requireContext(), model.live()!!.userId) {
                            steamingList.remove(model.live())
                            if (steamingList.isEmpty()) {
                                binding.tvSteamingOpen.visibility = View.GONE
                                binding.llSteaming.visibility = View.GONE
                            }
                            binding.rvSteaming.requestModelBuild()
                        }
                    }
                    .addTo(this)
            }
        }
        // 上传按钮仅在短视频主页Activity中显示
        binding.ivUpload.visibility = if (requireActivity() is ShortVideoHomeActivity) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // 获取直播项目数据
        liveMainViewModel.liveRoomInfoListFocus.observe(this) {
            // Replaces the whole list with each successful result. For example, three rooms while
            // curPage is 0 gives a pill with the count 3 and hides the row. On page 1 the
            // visibility is left unchanged.
            it.doSuccess {
                steamingList.clear()
                steamingList.addAll(it.value)
                if (steamingList.isEmpty()) {
                    binding.tvSteamingOpen.visibility = View.GONE
                    binding.llSteaming.visibility = View.GONE
                } else {
                    binding.tvSteamingOpen.text = getString(
                        R.string.live_steaming_count,
                        steamingList.size
                    )
                    if (curPage == 0) {
                        binding.llSteaming.visibility = View.GONE
                        binding.tvSteamingOpen.visibility = View.VISIBLE
                    }
                }
                // The rebuild runs even when the list is empty, so rows from an earlier result are
                // cleared.
                binding.rvSteaming.requestModelBuild()
            }
        }
        // 获取刷新事件
        svMainViewModel.recommendRefreshEvent.observe(this) {
            isRecommendRefreshing = it
            updateRefreshView()
        }
        svMainViewModel.careRefreshEvent.observe(this) {
            isCareRefreshing = it
            updateRefreshView()
        }
        // 短视频认证拍摄权限
        svMainViewModel.authStatusResult.observe(this) { result ->
            result.doSuccess {
                // A null result counts as 0, which blocks recording until a later result reports
                // 2.
                authStatus = it?.authStatus ?: 0
            }
        }
        appViewModel.getTeenModeResult.observe(this) { state ->
            state.doSuccess {
                // A state of 1 means teen mode: the live entry is hidden and teenModeView is shown
                // in its place.
                teenModeOn = it.state == 1
                binding.ivLive.visibility = if (teenModeOn) View.GONE else View.VISIBLE
                binding.teenModeView.visibility = if (teenModeOn) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * This does not check requestCode. It goes back into takeShortVideo, which checks authStatus
     * and the permissions again before recording.
     */
    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        // 校验权限并录制视频
        takeShortVideo()
    }

    override fun onResume() {
        super.onResume()
        // setFragments runs from onResume rather than initView, and the pager's adapter acts as the
        // guard so tabs and fragments are added only once per view.
        if (binding.viewPager.adapter == null) setFragments()
        // Runs on every resume, so authStatus is fetched again after the user returns from
        // AuthenticationActivity.
        svMainViewModel.getAuthStatus()
    }

}
