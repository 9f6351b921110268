/*
 * Hosts a two-page tabbed pager under a titled toolbar. titleList gives both the page count and
 * the tab titles, and the adapter picks a fragment by position.
 */
package com.calridex.microkernel.microkernel.ui.memonts.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityMyMomentsVisitorHistoryBinding
import com.calridex.microkernel.financial.feature.financial.MyEarnedRewardFragment
import com.calridex.microkernel.financial.feature.financial.MyPayedRewardFragment
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.setupTitleList

class MyMomentsVisitorHistoryActivity :
    BaseSettingToolbarActivity<ActivityMyMomentsVisitorHistoryBinding>() {
    private val titleList = mutableListOf<String>()
    private lateinit var adapter: ViewPagerAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText(getString(R.string.my_visitor))

        // Index 0 labels the page that getItem builds for position 0, and index 1 labels the
        // other.
        titleList.add(getString(R.string.my_moments_visitor))
        titleList.add(getString(R.string.visit_moments_history))

        // The titles must be added first, since getCount reads titleList's size.
        adapter = ViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter

        binding.tabLayout.setupTitleList(titleList)

        // Ties tab selection to page swipes and fills the tabs from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    inner class ViewPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than 0 gets the second fragment; with two titles that is position
            // 1.
            return if (position == 0) {
                MyEarnedRewardFragment()
            } else {
                MyPayedRewardFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }

    }
}
