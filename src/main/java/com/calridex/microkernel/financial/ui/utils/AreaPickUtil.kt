/*
 * Loads the area list from AppTask for each call, then shows a three-column picker of province,
 * city and district names and hands the chosen entries to a listener. openAreaPickDialog reports
 * codes and names for all three levels. openCityPickDialog reports a single code: the city's, or
 * the province's when there is no city. A missing city or district becomes empty strings.
 */
package com.calridex.microkernel.financial.ui.utils

import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.calridex.microkernel.microkernel.model.entity.area.ProvinceInfo
import com.calridex.microkernel.task.AppTask
import com.calridex.microkernel.utils.ToastUtils

/**
 * Picks a province, city and district from the server's areas in a three-level picker.
 */
object AreaPickUtil {

    fun interface OnAreaPickListener {
        fun onPick(provinceCode: String, cityCode: String, districtCode: String,
                   province: String, city: String, district: String)
    }

    fun interface OnCityPickListener {
        fun onPick(cityCode: String, province: String, city: String, district: String)
    }

    fun openAreaPickDialog(activity: AppCompatActivity, listener: OnAreaPickListener) {
        loadAndPick(activity) { p, c, d ->
            listener.onPick(p.code, c?.code ?: "", d?.code ?: "", p.name, c?.name ?: "", d?.name ?: "")
        }
    }

    fun openCityPickDialog(activity: AppCompatActivity, listener: OnCityPickListener) {
        loadAndPick(activity) { p, c, d ->
            listener.onPick(c?.code ?: p.code, p.name, c?.name ?: "", d?.name ?: "")
        }
    }

    private fun loadAndPick(
        activity: AppCompatActivity,
        onPick: (ProvinceInfo, com.calridex.microkernel.microkernel.model.entity.area.CityInfo?,
                 com.calridex.microkernel.microkernel.model.entity.area.AreaInfo?) -> Unit
    ) {
        val liveData = AppTask.getInstance(activity.application).areaInfoList
        // Acts once per call: the first result that is not loading removes the observer, so later
        // updates of the list show no second picker.
        liveData.observe(activity) { resource ->
            if (resource.isLoading) return@observe
            // removeObservers(activity) drops every observer this activity holds on that LiveData,
            // not just this one.
            liveData.removeObservers(activity)
            val provinces = resource.data
            // On failure or an empty list a toast shows the server's message or the fallback text,
            // and the listener is never called.
            if (!resource.isSuccess || provinces.isNullOrEmpty()) {
                ToastUtils.showToast(resource.message ?: "获取地区失败")
                return@observe
            }
            // The nested name lists follow provinces index for index, so o1, o2 and o3 index
            // straight back into provinces, cityList and areaList; a null cityList or areaList
            // gives an empty column.
            val cityNames = provinces.map { p -> p.cityList.orEmpty().map { it.name } }
            val districtNames = provinces.map { p -> p.cityList.orEmpty().map { c -> c.areaList.orEmpty().map { it.name } } }
            val picker = OptionsPickerBuilder(activity) { o1, o2, o3, _ ->
                val province = provinces[o1]
                // getOrNull because an empty column yields an index with no entry; the city, and
                // then the district, becomes null.
                val city = province.cityList?.getOrNull(o2)
                onPick(province, city, city?.areaList?.getOrNull(o3))
            }.setTitleText("选择地区").build<String>()
            picker.setPicker(provinces.map { it.name }, cityNames, districtNames)
            picker.show()
        }
    }
}
