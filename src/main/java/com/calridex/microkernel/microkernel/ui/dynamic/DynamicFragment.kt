/*
 * Shows a two-tab feed of moment lists with a publish entry, and plays SVGA gift animations over
 * it one at a time. The tabs come from dynamicTabList; one fragment per tab id is created once
 * into fragmentMap and served by the inner pager adapter. Tapping add either opens a picker that
 * records lastRequestMode and asks for storage and camera permissions before opening
 * MomentsAddActivity, or, when authStatus is not 2, offers AuthenticationActivity. Gift events
 * from the activity-scoped view model go through playGiftAnimate, which queues gifts while one is
 * busy; the player's finish callback and the parse error callback drain that queue.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentDynamicBinding
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.setupTitleList
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem
import com.calridex.microkernel.microkernel.ui.main.tab.TrendsTab
import com.calridex.microkernel.microkernel.ui.memonts.MomentsAddActivity
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicGiftNotifyViewModel
import com.calridex.microkernel.ui.dialog.BottomSelectListDialog
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList

class DynamicFragment : BasePermissionFragment<FragmentDynamicBinding>() {
    /**
     * Scoped to the host activity, so this instance outlives this fragment's view and its LiveData
     * carry both gift events and auth status.
     */
    private val dynamicGiftNotify by activityViewModels<DynamicGiftNotifyViewModel>()
    /**
     * FIFO of gifts waiting behind the busy one; created lazily on the first gift that has to
     * wait.
     */
    private var animateGiftItemList: LinkedList<DynamicGiftItem>? = null
    /**
     * Busy flag: non-null from the start of parsing until playback finishes, parsing fails or the
     * URL is rejected.
     */
    private var animatingGiftItem: DynamicGiftItem? = null
    private var mSVGAParser: SVGAParser? = null

    companion object {
        /**
         * Request code that lets onAllPermissionGranted recognise the publish permission request.
         */
        private const val PRC_DYNAMIC_ADD = 110
    }

    override fun initView(view: View, args: Bundle?) {
        super.initView(view, args)
        binding.imToolbarBack.setOnClickListener { requireActivity().finish() }
        initTabLayout()
        // Captured by the click lambda, so the picker and its two items are built on the first tap
        // and reused on later taps.
        var dialog: BottomSelectListDialog? = null
        binding.llAddDynamic.clickWithDebounce {
            // Only status 2 allows publishing; any other value, including the initial 0 before the
            // first auth result arrives, shows the authentication prompt.
            if (authStatus == 2) {
                if (dialog == null) {
                    dialog = BottomSelectListDialog()
                    dialog!!.selectItems(
                        BottomSelectListDialog.SelectItem("图片动态") {
                            lastRequestMode = 0
                            openDynamicPublishWrapper()
                        },
                        BottomSelectListDialog.SelectItem("视频动态") {
                            lastRequestMode = 1
                            openDynamicPublishWrapper()
                        }
                    )
                }
                dialog?.show(childFragmentManager, "dynamicPublishDialog")
            } else {
                CommonDialog.Builder()
                    .setButtonText(R.string.micro_auth_title, R.string.common_cancel)
                    .setContentMessage("您还没有实名认证")
                    .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(v: View, extras: Bundle) {
                            startActivity(Intent(requireActivity(), AuthenticationActivity::class.java))
                        }

                        override fun onNegativeClick(v: View, extras: Bundle) {
                        }
                    })
                    .build()
                    .show(childFragmentManager, "")
            }
        }
        // When an animation ends, the busy flag is cleared and the next queued gift, if any,
        // starts through the same playGiftAnimate path.
        binding.svgaImageView.setCallback(object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                animatingGiftItem = null
                // play the next queued gift, if any
                if (animateGiftItemList != null && !animateGiftItemList!!.isEmpty()) {
                    playGiftAnimate(animateGiftItemList!!.poll())
                }
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })
    }

    private fun openDynamicPublishWrapper() {
        // Publishing opens here only on a true result; onAllPermissionGranted calls this wrapper
        // again for PRC_DYNAMIC_ADD, so the check repeats before opening.
        if (requestPermissionsUseUtils(
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"),
                PRC_DYNAMIC_ADD
            )
        ) {
            openDynamicPublish()
        }
    }

    override fun onAllPermissionGranted(requestCodes: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCodes, permissions)
        if (requestCodes == PRC_DYNAMIC_ADD) {
            openDynamicPublishWrapper()
        }
    }

    private fun openDynamicPublish() {
        // Mode 0 opens image publishing and mode 1 opens video publishing; any other value opens
        // nothing.
        if (lastRequestMode == 0) {
            MomentsAddActivity.sendMomentActivity(
                this, MomentsAddActivity.REQUEST_PUBLISH, MomentsAddActivity.MODE_IMAGE
            )
        } else if (lastRequestMode == 1) {
            MomentsAddActivity.sendMomentActivity(
                this, MomentsAddActivity.REQUEST_PUBLISH, MomentsAddActivity.MODE_VIDEO
            )
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each event goes through the queue logic, so gifts that arrive in a burst play in arrival
        // order.
        dynamicGiftNotify.giftSendEvent.observe(this) {
            playGiftAnimate(it)
        }
        dynamicGiftNotify.authStatusResult.observe(this) {
            it.doSuccess {
                // A null payload resets the status to 0, which blocks publishing.
                authStatus = it?.authStatus ?: 0
            }
        }
    }

    /**
     * Entered both for new events and when draining the queue from the finish and error callbacks;
     * null gifts are dropped without touching the queue.
     */
    private fun playGiftAnimate(giftItem: DynamicGiftItem?) {
        if (giftItem == null) {
            return
        }
        if (mSVGAParser == null) {
            mSVGAParser = SVGAParser(context)
            mSVGAParser!!.init(requireContext())
        }
        // an animation is running: queue this gift until it finishes
        if (animatingGiftItem != null) {
            if (animateGiftItemList == null) {
                animateGiftItemList = LinkedList()
            }
            animateGiftItemList!!.offer(giftItem)
            return
        }
        try {
            // The item counts as animating from the start of parsing, so gifts that arrive while
            // it is still being downloaded and parsed are queued.
            animatingGiftItem = giftItem
            // A maxIcon that is not a valid URL throws before decoding starts, and the catch below
            // then clears the busy flag.
            mSVGAParser!!.decodeFromURL(URL(giftItem.maxIcon), object : SVGAParser.ParseCompletion {
                // On a parse error the item is released and the next queued gift, if any, starts.
                override fun onError() {
                    animatingGiftItem = null
                    if (animateGiftItemList != null && !animateGiftItemList!!.isEmpty()) {
                        playGiftAnimate(animateGiftItemList!!.poll())
                    }
                }
                // Playback starts only after parsing completes; its end arrives through the view
                // callback's onFinished.
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    binding.svgaImageView.setImageDrawable(drawable)
                    binding.svgaImageView.startAnimation()
                }
            })
        } catch (e: MalformedURLException) {
            animatingGiftItem = null
            e.printStackTrace()
        }
    }

    /**
     * Tab id 0 maps to the recommended list and 2 to the friends list; any other id falls back to
     * the recommended list.
     */
    private fun geneFragment(mode: Int): Fragment {
        when (mode) {
            0 -> return DynamicRecommendedFragment()
            2 -> return DynamicFriendsFragment()
            else -> return DynamicRecommendedFragment()
        }
    }

    private fun initTabLayout() {
        val tabTitles = ArrayList<String>()
        for (i in dynamicTabList.indices) {
            // Every tab id needs an entry in the title map; a missing one throws and stops view
            // setup.
            val resId = TrendsTab.TRENDS_TAB_STRING_RES_ID_MAP.get(dynamicTabList[i])
                ?: throw IllegalStateException("".toString())
            tabTitles.add(getString(resId))
        }
        // Fragments are built once and keyed by tab id, so the adapter and onActivityResult reach
        // the same instances.
        for (i in dynamicTabList) {
            fragmentMap.put(i, geneFragment(i))
        }
        binding.viewPager.adapter = ViewPagerAdapter(
            childFragmentManager,
            tabTitles
        )
        binding.dynamicTabLayout.setupTitleList(tabTitles, 0, true, R.color.textColor333333)
        // Links the tab layout to the pager, so its tabs follow the adapter's page titles and the
        // selected page.
        binding.dynamicTabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Keyed by tab id (0 and 2), not by pager position.
     */
    private val fragmentMap = SparseArray<Fragment>()
    /**
     * List order is pager order: position 0 holds id 0 and position 1 holds id 2.
     */
    val dynamicTabList = arrayListOf<Int>(0, 2)

    /**
     * Set by the picker choice before the permission request and read later by openDynamicPublish,
     * possibly after the permission round trip.
     */
    private var lastRequestMode = 0

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(fm: FragmentManager, private val tabTitles: List<String>) :
        FragmentPagerAdapter(
            fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getCount(): Int {
            return dynamicTabList.size
        }

        override fun getItem(position: Int): Fragment {
            // Maps the position to a tab id and then to the prebuilt fragment; for example,
            // position 1 gives id 2, which gives the DynamicFriendsFragment.
            return fragmentMap[dynamicTabList[position]]
        }


        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_PUBLISH is the code passed to sendMomentActivity for both post kinds.
        if (resultCode == Activity.RESULT_OK && requestCode == MomentsAddActivity.REQUEST_PUBLISH) {
            // On a successful post the friends tab is refreshed and shown; indexOf(2) gives
            // position 1.
            if (data?.getBooleanExtra("isSuccess", false) == true) {
                (fragmentMap.get(2) as DynamicFriendsFragment).doRefresh()
                binding.viewPager.currentItem = dynamicTabList.indexOf(2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume, so returning from AuthenticationActivity updates the
        // status that gates publishing.
        dynamicGiftNotify.getAuthStatus()
    }
    /**
     * Set only from authStatusResult; it stays 0 until the first result arrives.
     */
    private var authStatus = 0
}
