/*
 * A ViewPager whose page count grows with the depth reached: pageCount starts at 1, showPage sets
 * it to level + 1, and POSITION_NONE makes the pager rebuild its pages on each change. Each page
 * is a RecyclerView whose AreaAdapter reads names(level), derived from provinces and the chosen
 * provinceIndex and cityIndex. onSelected records the choice and either opens the next page or, at
 * the last level or when the next level is empty, sends the codes to AccountInfoViewModel.setArea;
 * changeAreaResult then shows the status and closes the page on success.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.calridex.microkernel.databinding.ActivityEditAreaBinding
import com.calridex.microkernel.databinding.RvItemEditAreaBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.financial.viewmodel.AreaViewModel
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.entity.area.ProvinceInfo

/**
 * 修改地区：省 → 市 → 区县 三页列表，选到最后一级（或下一级为空）时保存到服务端并关闭。
 */
class EditAreaActivity : BaseSettingToolbarActivity<ActivityEditAreaBinding>() {
    private val areaViewModel by viewModels<AreaViewModel>()
    private val accountInfoViewModel by viewModels<AccountInfoViewModel>()

    private var provinces: List<ProvinceInfo> = emptyList()
    /**
     * -1 until a province is picked; names(1) and names(2) then give empty lists through
     * getOrNull.
     */
    private var provinceIndex = -1
    private var cityIndex = -1
    /**
     * The RecyclerView last built for each level, so showPage can refresh the page it opens.
     */
    private val pages = arrayOfNulls<RecyclerView>(3)
    /**
     * For example, picking a province with cities makes it 2, and then a city with districts makes
     * it 3.
     */
    private var pageCount = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("地区")
        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount() = pageCount
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so pages
            // beyond pageCount are removed.
            override fun getItemPosition(obj: Any) = POSITION_NONE
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val rv = RecyclerView(container.context)
                rv.layoutManager = LinearLayoutManager(container.context)
                rv.adapter = AreaAdapter(position)
                pages[position] = rv
                container.addView(rv)
                return rv
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        areaViewModel.getAreaInfoList().observe(this) {
            it.doSuccess { list ->
                provinces = list
                // Redraws the province page once the list arrives; until then names(0) is empty.
                binding.viewpager.adapter?.notifyDataSetChanged()
            }
        }
        accountInfoViewModel.changeAreaResult.observe(this) {
            showResourceStatus(it)
            // Closes only after the change is accepted; loading and errors go through
            // showResourceStatus.
            it.doSuccessDataCanNull { finish() }
        }
    }

    private fun names(level: Int): List<String> = when (level) {
        0 -> provinces.map { it.name }
        1 -> provinces.getOrNull(provinceIndex)?.cityList.orEmpty().map { it.name }
        else -> provinces.getOrNull(provinceIndex)?.cityList?.getOrNull(cityIndex)?.areaList.orEmpty().map { it.name }
    }

    private fun onSelected(level: Int, index: Int) {
        // At level 0 the tapped row's own province is used; deeper levels use the one already
        // picked.
        val province = provinces[if (level == 0) index else provinceIndex]
        when (level) {
            0 -> {
                provinceIndex = index
                // A province with no cities is saved alone, with empty city and district codes.
                if (province.cityList.isNullOrEmpty()) {
                    accountInfoViewModel.setArea(province.code, "", "")
                    return
                }
                // For example, tapping the third province sets provinceIndex to 2 and opens page 1
                // with its cities.
                showPage(1)
            }
            1 -> {
                cityIndex = index
                val city = province.cityList[index]
                if (city.areaList.isNullOrEmpty()) {
                    accountInfoViewModel.setArea(province.code, city.code, "")
                    return
                }
                showPage(2)
            }
            else -> {
                val city = province.cityList[cityIndex]
                // The last level always saves, with all three codes.
                accountInfoViewModel.setArea(province.code, city.code, city.areaList[index].code)
            }
        }
    }

    private fun showPage(level: Int) {
        // Going back to an earlier page and choosing again sets a smaller count, dropping the
        // deeper pages.
        pageCount = level + 1
        binding.viewpager.adapter?.notifyDataSetChanged()
        // Also refreshes the RecyclerView last stored for that level, so a page that already
        // exists lists the new choice's children.
        pages[level]?.adapter?.notifyDataSetChanged()
        binding.viewpager.currentItem = level
    }

    private inner class AreaAdapter(val level: Int) : RecyclerView.Adapter<AreaHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AreaHolder(RvItemEditAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = names(level).size

        override fun onBindViewHolder(holder: AreaHolder, position: Int) {
            holder.binding.siv.setContent(names(level)[position])
            // bindingAdapterPosition is read at click time, not at bind time, so it matches the
            // row that was tapped.
            holder.binding.root.setOnClickListener { onSelected(level, holder.bindingAdapterPosition) }
        }
    }

    private class AreaHolder(val binding: RvItemEditAreaBinding) : RecyclerView.ViewHolder(binding.root)
}
