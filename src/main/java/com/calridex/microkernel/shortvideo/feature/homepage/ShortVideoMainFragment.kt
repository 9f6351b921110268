/*
 * Hosts a two-page pager with a home feed and a user profile, plus a button that opens the video
 * recorder after a permission check. The pages, tabs and adapter are built on the first onResume,
 * not in initView. Selecting a page sends a status to an activity-scoped view model: 3 while the
 * profile page is shown, otherwise the last non-3 status it emitted. A click leads to
 * takeShortVideo, which opens the recorder at once or waits for onAllPermissionGranted.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.calridex.microkernel.databinding.FragmentSvMainBinding
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment
import com.calridex.microkernel.shortvideo.feature.homepage.adapter.CommPagerAdapter
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.ShortVideoMainViewModel
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileFragment
import com.calridex.microkernel.shortvideo.feature.record.VideoRecordActivity

class ShortVideoMainFragment : BasePermissionFragment<FragmentSvMainBinding>() {

    /**
     * Index of the selected page, updated in onPageSelected; if set before setup runs,
     * setFragments selects that tab.
     */
    var curPage = 0
    /**
     * List order fixes page indices (0 home, 1 profile); while the list is empty, onResume still
     * runs setup.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Status restored on leaving the profile page; it stays 1 until the view model emits a value
     * other than 3.
     */
    private var lastPage = 1
    private val svMainViewModel by activityViewModels<ShortVideoMainViewModel>()

    private var mMeFragment: UserProfileFragment? = null
    private var homeFragment: ShortVideoHomeFragment? = null
    private var pagerAdapter: CommPagerAdapter? = null

    companion object {
        const val PRC_TAKE_SHORT_VIDEO = 1004
    }

    /**
     * The extras are fixed values passed unchanged to VideoRecordActivity.
     */
    private fun realOpenTakeShortVideo() {
        val intent = Intent(context, VideoRecordActivity::class.java)
        intent.putExtra("PreviewSizeRatio", 1)
        intent.putExtra("PreviewSizeLevel", 3)
        intent.putExtra("EncodingMode", 0)
        intent.putExtra("EncodingSizeLevel", 14)
        intent.putExtra("EncodingBitrateLevel", 8)
        intent.putExtra("AudioChannelNum", 1)
        startActivity(intent)
    }

    /**
     * Each call adds two more fragments and two more tabs, so only the empty-list check in
     * onResume keeps it to one run.
     */
    private fun setFragments() {
        homeFragment = ShortVideoHomeFragment()
        mMeFragment = UserProfileFragment()
        fragments.add(homeFragment!!)
        fragments.add(mMeFragment!!)

        binding.tabMainMenu.addTab(
            binding.tabMainMenu.newTab().setText(
                "首页"
            )
        )
        binding.tabMainMenu.addTab(
            binding.tabMainMenu.newTab().setText(
                "我的"
            )
        )
        // With this behavior only the visible page reaches RESUMED; the hidden page stays STARTED.
        pagerAdapter =
            CommPagerAdapter(childFragmentManager, fragments, arrayOf("首页", "我的"), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = pagerAdapter
        binding.tabMainMenu.setupWithViewPager(binding.viewPager)
        binding.tabMainMenu.getTabAt(curPage)?.select()

        // Remember the last non-profile page status so it can be restored when leaving the profile tab
        svMainViewModel.changePageData.observe(this) {
            if (it != 3) {
                lastPage = it
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                curPage = position
                // Moving to page 1 sends 3; moving back to page 0 sends lastPage, such as 2 from
                // the example above.
                if (position == 1) {
                    svMainViewModel.changePageStatus(3)
                } else {
                    svMainViewModel.changePageStatus(lastPage)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun takeShortVideo() {
        // The recorder opens here only when the helper returns true; otherwise it opens from
        // onAllPermissionGranted.
        if (requestPermissionsUseUtils(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PRC_TAKE_SHORT_VIDEO
            )
        ) {
            realOpenTakeShortVideo()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewPager.setScanScroll(false)
        binding.ivTakeShortVideo.setOnClickListener { takeShortVideo() }
    }

    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        // The request code is not checked here, so any full grant reported to this fragment opens
        // the recorder.
        realOpenTakeShortVideo()
    }

    override fun onResume() {
        super.onResume()
        if (fragments.isEmpty()) {
            setFragments()
        }
    }
}
