/*
 * Hosts the two reward tabs in a ViewPager under a titled toolbar, with a TabLayout linked to it.
 * The titles list drives both the page count and the tab labels, and the adapter maps position 0
 * to the earned fragment and any other position to the paid one.
 */
package com.calridex.microkernel.financial.feature.financial

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityMyRewardBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.setupTitleList

class MyRewardActivity : BaseSettingToolbarActivity<ActivityMyRewardBinding>() {

    private val titleList = mutableListOf<String>()

    private lateinit var adapter: ViewPagerAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText(getString(R.string.my_reward))

        // The order here must match getItem: index 0 is the earned tab and index 1 the paid tab.
        titleList.add(getString(R.string.reward_earned))
        titleList.add(getString(R.string.reward_payed))
        // Titles are filled before the adapter is attached, because getCount reads titleList.size
        // and would report zero pages otherwise.
        adapter = ViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter

        binding.tabLayout.setupTitleList(titleList)
        // setupWithViewPager rebuilds the tabs from the adapter's page titles and keeps the
        // selected tab in step with swipes.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    inner class ViewPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return titleList.size
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment is already stored for that
         * position, so new instances are not created on every swipe.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0)
                MyEarnedRewardFragment()
            else
                MyPayedRewardFragment()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }
    }
}
