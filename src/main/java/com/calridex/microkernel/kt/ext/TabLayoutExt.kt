/*
 * Adds one tab per title to a TabLayout and can show the selected tab's label as a single shared
 * bold, colored TextView. setupTitleList adds the tabs in title order and remembers the one at
 * selectTabPosition. When isTextCustom is true, a listener moves the shared view onto each newly
 * selected tab and clears it from the tab that lost selection. The remembered tab is selected
 * last.
 */
package com.calridex.microkernel.kt.ext

import android.content.Context
import android.view.Gravity
import android.widget.TableLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.android.material.tabs.TabLayout
import com.calridex.microkernel.R

/**
 * 绑定导航标题
 * @param titleList 标题列表
 */
@JvmOverloads
fun TabLayout.setupTitleList(
    titleList: List<String>,
    selectTabPosition: Int = 0,
    isTextCustom: Boolean = true,
    @ColorRes selectTextColorResId: Int = R.color.main_theme_color
): List<TabLayout.Tab> {
    //选中状态使用的自定义文本
    val textView = createTabSelectedTextView(context, selectTextColorResId)

    //tab集合
    val tabList = ArrayList<TabLayout.Tab>()
    // Set only when selectTabPosition is a valid index of titleList; otherwise it stays null.
    var selectTab: TabLayout.Tab? = null

    for (i in titleList.indices) {
        if (i == selectTabPosition) {
            selectTab = newTab().setText(titleList[i])
            addTab(selectTab)
            tabList.add(selectTab)
        } else {
            val tab = newTab().setText(titleList[i])
            addTab(tab)
            tabList.add(tab)
        }
    }

    if (isTextCustom) {
        //选中时切换为自定义文本
        val selectTabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Clearing the custom view brings back the tab's plain text label, because one
                // TextView is shared by every tab.
                tab.customView = null
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                textView.text = tab.text
                tab.customView = textView
            }
        }
        //加载listener
        addOnTabSelectedListener(selectTabListener)
        //初始化text
        textView.text = titleList[0]
        selectTab!!.customView = textView
    }

    //选中界面上的标签
    selectTab(selectTab)

    return tabList
}

/**
 * Builds the shared selected-state label: 17sp fake-bold text in the given color, centered and
 * wrapping its content.
 */
private fun createTabSelectedTextView(
    context: Context,
    @ColorRes selectTextColorResId: Int
) = TextView(context).apply {
    setTextColor(context.resources.getColor(selectTextColorResId))
    textSize = 17f
    paint.isFakeBoldText = true
    gravity = Gravity.CENTER
    layoutParams = TableLayout.LayoutParams().apply {
        gravity = Gravity.CENTER
        width = TableLayout.LayoutParams.WRAP_CONTENT
        height = TableLayout.LayoutParams.WRAP_CONTENT
    }
}
