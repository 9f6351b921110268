/*
 * Shows order-history lists in a tabbed pager, one page per category code in orderTabList. The
 * launch helper stores a starting category code in the intent, and initData reads it. initView
 * then builds the titles, adapter and tab wiring before moving the pager to that code's index. One
 * list index ties together tab position, page title, fragment argument and category code. Each tab
 * selection is passed on as a category code to the shared UserOrderNotifyViewModel.
 */
package com.calridex.microkernel.financial.feature.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.calridex.microkernel.databinding.ActivityUserOrderHistoryBinding
import com.calridex.microkernel.financial.feature.payment.viewmodel.UserOrderNotifyViewModel
import com.calridex.microkernel.financial.model.api.payment.UserOrderCategory
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.setupTitleList

class UserOrderHistoryActivity : BaseSettingToolbarActivity<ActivityUserOrderHistoryBinding>() {

    companion object {
        /**
         * Each entry's index is its tab position, because the adapter, the title list and the
         * selection listener all index this list. Every entry needs a key in
         * USER_ORDER_CATEGORY_STRING_RES_ID_MAP, or initTabLayout throws.
         */
        val orderTabList = arrayListOf(
            99,
            0,
            1,
            3,
            4,
            5,
        )

        const val CURRENT_TAB = "currentTab"

        /**
         * currentTab is a category code, not a tab index; leaving it out opens the first entry,
         * 99.
         */
        fun openUserOrderHistory(context: Context, currentTab: Int = 99) {
            Intent(context, UserOrderHistoryActivity::class.java)
                .apply {
                    this.putExtra(CURRENT_TAB, currentTab)
                }
                .also {
                    context.startActivity(it)
                }
        }
    }

    private val notifyViewModel by viewModels<UserOrderNotifyViewModel>()

    /**
     * Holds a category code, which is turned into a pager position only in initView.
     */
    private var currentTab = orderTabList[0]

    override fun initData(savedInstanceState: Bundle?): Boolean {
        // If the extra is missing, the first list entry is used.
        currentTab = intent.getIntExtra(CURRENT_TAB, orderTabList[0])

        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText("充值记录")

        initTabLayout()

        // Must run after initTabLayout has set the adapter. A code missing from the list, such as
        // 2, gives indexOf -1, which ViewPager clamps to the first page.
        binding.viewPager.setCurrentItem(orderTabList.indexOf(currentTab), false)
    }

    private fun initTabLayout() {
        val tabTitles = arrayListOf<String>().apply {
            orderTabList.forEach { userOrderCategory ->
                val textId =
                    UserOrderCategory.USER_ORDER_CATEGORY_STRING_RES_ID_MAP[userOrderCategory]
                // A category with no mapped string throws here with an empty message, so the
                // screen cannot open.
                this.add(getString(textId ?: throw IllegalStateException("")))
            }
        }
        binding.tabLayout.setupTitleList(tabTitles, 0, false)

        binding.viewPager.adapter =
            ViewPagerAdapter(supportFragmentManager, tabTitles)
        // Seven is more than the six pages, so once a page is created it is kept rather than
        // destroyed when off screen.
        binding.viewPager.offscreenPageLimit = 7
        // Tab labels are taken from the adapter's getPageTitle, which uses the same titles as the
        // line above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.also {
                    // Turns the position back into a code with the same list, so position 2 sends
                    // 1 and position 3 sends 3.
                    notifyViewModel.switchPager(orderTabList[it.position])
                }
            }
        })
    }

    /**
     * With this behavior only the visible fragment is resumed, and the other created pages stay
     * started.
     */
    inner class ViewPagerAdapter(
        fm: FragmentManager,
        private val tabTitles: List<String>
    ) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            // Matches the size of tabTitles, since both come from orderTabList.
            return orderTabList.size
        }

        /**
         * The fragment's category argument equals orderTabList[position]; any value with no branch
         * here falls back to 99.
         */
        override fun getItem(position: Int): Fragment {
            return when (orderTabList[position]) {
                99 -> {
                    UserOrderHistoryFragment().apply {
                        arguments =
                            bundleOf("order_category" to 99)
                    }
                }
                0 -> {
                    UserOrderHistoryFragment().apply {
                        arguments =
                            bundleOf("order_category" to 0)
                    }
                }
                1 -> {
                    UserOrderHistoryFragment().apply {
                        arguments =
                            bundleOf("order_category" to 1)
                    }
                }
                3 -> {
                    UserOrderHistoryFragment().apply {
                        arguments =
                            bundleOf("order_category" to 3)
                    }
                }
                4 -> {
                    UserOrderHistoryFragment().apply {
                        arguments =
                            bundleOf("order_category" to 4)
                    }
                }
                5 -> {
                    UserOrderHistoryFragment().apply {
                        arguments =
                            bundleOf("order_category" to 5)
                    }
                }
                else -> {
                    UserOrderHistoryFragment().apply {
                        arguments =
                            bundleOf("order_category" to 99)
                    }
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            // tabTitles was built in orderTabList order, so this position gives the matching
            // category's title.
            return tabTitles[position]
        }
    }
}
