/*
 * Shows a location-based screen with two tabs, same-city and nearby users, in a ViewPager. It sits
 * behind a consent dialog and then the fine-location permission. The companion dialog starts the
 * activity on confirm, and initView then checks the permission. The tabs are built once, either
 * right away or from the permission callback, and a denial shows a toast and closes the screen. A
 * SparseArray of fragments keyed by tab id is shared by the pager adapter, which reads and
 * refreshes it, and by the more button, which forwards clicks to the visible tab.
 */
package com.calridex.microkernel.microkernel.ui.nearly

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.util.set
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityNearlyBinding
import com.calridex.microkernel.financial.ui.base.BasePermissionActivity
import com.calridex.microkernel.kt.ext.setupTitleList
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.ui.nearly.listener.OnNearlyMoreClick
import com.calridex.microkernel.microkernel.ui.nearly.tab.NearlyTab
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.CheckPermissionUtils
import com.calridex.microkernel.utils.ToastUtils

class NearlyActivity : BasePermissionActivity<ActivityNearlyBinding>() {

    companion object {
        /**
         * Request code matched in onAllPermissionGranted, so results for other requests do not
         * build the tabs.
         */
        private const val PRC_NEARLY_LOCATION = 0x65

        /**
         * Logs a click event first, then shows a confirm/cancel dialog; only the positive button
         * starts NearlyActivity, and the negative handler is empty.
         */
        fun showNearlyDialog(context: FragmentActivity) {
            MobclickAgent.onEventObject(context, "makeFriendsClick", UmengEventUtils.getUserIDTimeExtra())
            val dialog = CommonDialog.Builder()
                .setTitleText(R.string.common_tips)
                .setTitleTextSize(getPx(18f))
                .setContentMessage(
                    "你可以在此看到附近使用微核的人，同样你也会被附近的人看到。你的位置信息会被保留一段时间。通过右上角的清除功能可以随时手动清除位置信息。不要轻信附近陌生人，加为好友时要谨慎核实对方身份。如果对方发布的信息对你造成了骚扰，请立即向我们投诉。"
                )
                .setContentTextColor(context.resources.getColor(R.color.text_tab_color))
                .setButtonText(R.string.seal_group_manager_confirm, R.string.common_cancel)
                .setContentTextSize(getPx(15f))
                .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                    override fun onPositiveClick(view: View?, args: Bundle?) {
                        val intent = Intent(context, NearlyActivity::class.java)
                        context.startActivity(intent)
                    }

                    override fun onNegativeClick(view: View?, args: Bundle?) {

                    }
                }).build()
            dialog.show(context.supportFragmentManager, "NearlyDialog")
        }
    }

    // Tab ids: 0 = same city, 1 = nearby users
    private val nearlyTabList = arrayListOf(0, 1)
    /**
     * Tab id to fragment; filled in initTabLayout and overwritten in instantiateItem, so it tracks
     * the fragment the FragmentManager actually attached.
     */
    private val fragmentMap = SparseArray<Fragment>()
    /**
     * initNearly is reachable from both checkPermission and onAllPermissionGranted; this flag
     * stops the adapter and click listener from being set up twice.
     */
    private var isInit = false

    /**
     * When the check already reports success the tabs are built here; otherwise the result arrives
     * through onRequestPermissionsResult.
     */
    private fun checkPermission() {
        if (
            CheckPermissionUtils.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PRC_NEARLY_LOCATION,
                true
            )
        ) {
            initNearly()
        }
    }

    private fun geneFragment(tab: Int): Fragment {
        // Ids other than 0 and 1 fall back to SameCityFragment.
        return when (tab) {
            0 -> SameCityFragment()
            1 -> NearlyUserFragment()
            else -> SameCityFragment()
        }
    }

    private fun initNearly() {
        if (isInit) {
            return
        }
        initTabLayout()
        binding.ibMore.setOnClickListener {
            // Page index maps to tab id, e.g. currentItem 1 gives nearlyTabList[1] = 1, the
            // nearby-users fragment. Every tab fragment must implement OnNearlyMoreClick or this
            // cast throws.
            val fragment = fragmentMap[nearlyTabList[binding.viewPager.currentItem]] as OnNearlyMoreClick
            fragment.onMoreClick()
        }
        isInit = true
    }

    private fun initTabLayout() {
        val list = arrayListOf<String>()
        // A tab id missing from NEARLY_TAB_STRING_RES_ID_MAP throws, so a new id also needs a
        // title entry there.
        for (i in 0 until nearlyTabList.size) {
            list.add(
                getString(NearlyTab.NEARLY_TAB_STRING_RES_ID_MAP[nearlyTabList[i]]
                    ?: throw java.lang.IllegalStateException(
                        ""
                    )
                )
            )
        }
        // Fragments are created before the adapter is set, so getItem can find them in
        // fragmentMap.
        for (tab in nearlyTabList) {
            fragmentMap[tab] = geneFragment(tab)
        }
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, list)
        binding.tabLayout.setupTitleList(list, 0, true, R.color.textColor333333)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.imToolbarBack.setOnClickListener { finish() }
        checkPermission()
    }

    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        if (requestCode == PRC_NEARLY_LOCATION) {
            initNearly()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied grant closes the screen; only a fully granted result reaches
        // onAllPermissionGranted and from there initNearly.
        when {
            !CheckPermissionUtils.allPermissionGranted(*grantResults) -> {
                ToastUtils.showToast(getString(R.string.seal_grant_permissions_fail))
                finish()
            }
            CheckPermissionUtils.allPermissionGranted(*grantResults) -> {
                onAllPermissionGranted(requestCode, permissions)
            }
        }
    }


    /**
     * With this behavior only the visible page reaches RESUMED, and the other pages stop at
     * STARTED.
     */
    inner class ViewPagerAdapter(fm: FragmentManager, private val tabTitles: List<String>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Called only when the FragmentManager holds no fragment for this position, and returns
         * the one prebuilt for that tab id.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentMap[nearlyTabList[position]] as Fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super can return a fragment restored by the FragmentManager instead of calling
            // getItem. Storing it keeps the more button aimed at the displayed instance.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentMap[nearlyTabList[position]] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return nearlyTabList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }
}
