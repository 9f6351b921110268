/*
 * A two-page tab screen: the pager's adapter builds the friend page at position 0 and a group page
 * at any other position, and the tab strip takes its labels from the same titles array that sets
 * the page count.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.calridex.microkernel.databinding.ActivityAddFriendBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.ui.fragment.AddFriendFragment
import com.calridex.microkernel.ui.fragment.AddGroupFragment

/**
 * 添加好友/群：两个标签页，AddFriendFragment（搜索、扫一扫、我的二维码、通讯录）与
 * AddGroupFragment（扫码入群、打榜群）。
 */
class AddFriendActivity : ViewBindingActivity<ActivityAddFriendBinding>() {
    /**
     * Its size is the page count, so a third title would add a page that getItem fills with
     * another group page.
     */
    private val titles = arrayOf("添加好友", "添加群")

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.ibBack.setOnClickListener { finish() }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // the other page's fragment stays started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment =
                if (position == 0) AddFriendFragment() else AddGroupFragment()

            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabs.setViewPager(binding.viewPager, titles)
    }
}
