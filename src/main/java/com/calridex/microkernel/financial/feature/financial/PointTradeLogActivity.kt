/*
 * Shows a user's point transactions for one month as a list, with a header that totals spending
 * and income. The month being shown is held in currentMonth. The picker dialog overwrites it and
 * calls refresh, which turns it into a first-to-last-day time range and asks the view model for
 * logs. The observer in initViewModel copies each successful result into logList and requests a
 * rebuild. The builder set up in initView then reads logList and currentMonth to draw the header
 * and one row per log. initViewModel registers that observer and then calls refresh once for the
 * starting month.
 */
package com.calridex.microkernel.financial.feature.financial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.calridex.microkernel.databinding.ActivityPointTradeLogBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.pointTradeLog
import com.calridex.microkernel.financial.feature.financial.viewmodel.PointsShopViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.live.ui.main.billing.model.month
import com.calridex.microkernel.microkernel.model.api.activies.PointLog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class PointTradeLogActivity : BaseSettingToolbarActivity<ActivityPointTradeLogBinding>() {

    private val vm by viewModels<PointsShopViewModel>()

    /**
     * Starts at the current moment and is changed in place by the picker, so the date helpers copy
     * its time into a fresh Calendar rather than modifying it.
     */
    private val currentMonth = Calendar.getInstance()

    /**
     * Cleared and refilled on each successful load, and read only inside the model builder.
     */
    private var logList: MutableList<PointLog> = ArrayList()

    private fun showSelectMonthDialog() {
        val selectedDate = currentMonth
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // Together with endDate left at the current moment, this bounds the picker so that no
        // month after the current one can be chosen.
        startDate.set(2024, 1, 1)

        // Only the year and month of the picked date matter, because both range helpers reset the
        // day before formatting.
        TimePickerBuilder(this) { date, _ ->
            currentMonth.time = date
            refresh()
        }.setType(booleanArrayOf(true, true, false, false, false, false)) //分别对应年月日时分秒
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleColor(-0x666667)
            .setSubmitColor(-0xef7117)
            .setCancelColor(-0x666667)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
            .isCenterLabel(false)
            .build().show()
    }

    fun getFirstDayOfMonth(): String {
        val calendar = Calendar.getInstance()
        calendar.time = currentMonth.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, 0)
        // Example: a currentMonth in mid-March gives "yyyy-03-01 00:00:00" with the actual year
        // filled in.
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 设置为当月的第一天
        return dateFormat.format(calendar.time) + " 00:00:00"
    }

    fun getLastDayOfMonth(): String {
        val calendar = Calendar.getInstance()
        calendar.time = currentMonth.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // 设置为下个月的第0天，实际上就是这个月的最后一天
        calendar.add(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 首先设置为这个月的第一天
        calendar.add(Calendar.MONTH, 1) // 增加一个月，现在是下个月的第一天
        // Example: for February of a non-leap year, day 1 plus one month is March 1, and day 0
        // rolls back to February 28, giving "...-02-28 23:59:59".
        calendar.set(Calendar.DAY_OF_MONTH, 0) // 将日期设置为0，这将返回到上个月的最后一天
        return dateFormat.format(calendar.time) + " 23:59:59"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("交易记录")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.recyclerView.withModels {
            val dateFormatter = SimpleDateFormat("yyyy-MM")
            val dateString = dateFormatter.format(currentMonth.time)
            // With no logs, only the header is built, carrying a prompt to pick another month, and
            // the builder returns before any totals are computed.
            if (logList.isEmpty()) {
                month {
                    id("month")
                    dateString(dateString)
                    totalString("当前月份尚无记录，请选择其他月份查看")
                    clickListener { _ -> showSelectMonthDialog() }
                }
                return@withModels
            }

            var expend = 0
            var income = 0
            // Positive points count as income, while zero and negative points go to expend, so
            // expend is never positive. Example: 50, -20 and -10 give income 50 and expend -30,
            // shown with its minus sign.
            logList.forEach {
                if (it.points > 0) {
                    income += it.points
                } else {
                    expend += it.points
                }
            }

            month {
                id("month")
                dateString(dateString)
                totalString("支出：" + expend + "          " + "收入：" + income)
                clickListener { _ -> showSelectMonthDialog() }
            }


            logList.forEachIndexed { index, pointLog ->
                pointTradeLog {
                    // The list position keeps ids distinct for entries with the same sketch, time and points.
                    id(pointLog.sketch + pointLog.time + pointLog.points + "_" + index)
                    log(pointLog)
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        vm.userPointTradeLogResult.observe(this) {
            // showLoading receives every emission, while doSuccess handles only the successful
            // ones.
            showLoading(it)
            it.doSuccess { data ->
                logList.clear()
                logList.addAll(data)
                binding.recyclerView.requestModelBuild()
            }
        }

        refresh()
    }

    /**
     * Called at start and after each month pick; the response reaches the list only through the
     * observer in initViewModel.
     */
    fun refresh() {
        vm.getUserPointTradeLog(0, getFirstDayOfMonth(), getLastDayOfMonth())
    }
}
