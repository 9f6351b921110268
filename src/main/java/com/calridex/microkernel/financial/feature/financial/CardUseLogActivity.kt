/*
 * Shows one month of usage log for either function cards or coupons, chosen by the type extra that
 * the two companion starters put into the intent (1 for cards, 2 for coupons). The shared
 * currentMonth calendar drives the screen: it labels tvMonth, the month picker writes into it, and
 * getData turns it into first-day and last-day strings for the view model query. Results come back
 * through two observed results, each replacing its list and asking the recycler to rebuild, where
 * withModels renders either an empty-state row or one item row per log entry.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityCardUseLogBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.CardUseItemModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.FunctionCardViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.CouponLog
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardUseLog
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CardUseLogActivity : BaseSettingToolbarActivity<ActivityCardUseLogBinding>() {
    val vm by viewModels<FunctionCardViewModel>()
    /**
     * Backing lists for the recycler; only the one matching type is filled and rendered, and each
     * is cleared and refilled on every successful result.
     */
    val cardLogList = mutableListOf<FunctionCardUseLog>()
    val couponLogList = mutableListOf<CouponLog>()
    private var dateString = ""
    private var type = 1
    /**
     * Month currently shown and queried; it starts at the current time and is changed in place by
     * the picker, and the formatters below read only its year and month.
     */
    private val currentMonth = Calendar.getInstance()
    companion object {
        fun startForCardLog(context: Context) {
            val intent= Intent(context,CardUseLogActivity::class.java)
            intent.putExtra("type", 1)
            context.startActivity(intent)
        }
        fun startForCouponLog(context: Context){
            val intent= Intent(context,CardUseLogActivity::class.java)
            intent.putExtra("type", 2)
            context.startActivity(intent)
        }
    }
    /**
     * Formats as year-month; for example, a date in March 2024 gives 2024-03, which is used for
     * the tvMonth label.
     */
    private fun getQueryDate(date:Date):String{
        val sdf = SimpleDateFormat("yyyy-MM")
        return sdf.format(date)
    }

    /**
     * Opens a picker showing only year and month, positioned at currentMonth and bounded from the
     * fixed start to the current time. Confirming stores the chosen date in currentMonth,
     * refreshes the label and reloads the data.
     */
    private fun showSelectMonthDialog(){

            var startDate = currentMonth
            var selectedDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // selectable range starts at 2023-02-01
            selectedDate[2023, 1] = 1

            //时间选择器
            val pvTime =
                TimePickerBuilder(this,{date: Date?, v: View? ->
                    currentMonth.time = date
                    binding.tvMonth.text = getQueryDate(currentMonth.time)
                    getData()
                })
                    .setType(
                        booleanArrayOf(
                            true,
                            true,
                            false,
                            false,
                            false,
                            false
                        )
                    )
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(-0x666667)
                    .setSubmitColor(-0xef7117)
                    .setCancelColor(-0x666667)
                    .setDate(startDate)
                    .setRangDate(selectedDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .build()
            pvTime.show()
    }


    /**
     * Queries the log for currentMonth's full date span; a type other than 1 or 2 sends no
     * request.
     */
    fun getData(){
        if(type==1)
            vm.getCardUseLogList(getFirstDayOfMonth(), getLastDayOfMonth())
        else if(type==2){
            vm.getCouponLogList(getFirstDayOfMonth(), getLastDayOfMonth())
        }
    }
    /**
     * Copies currentMonth into a fresh calendar so the shared one stays unchanged, then pins the
     * day to 1; any day in March 2024 yields 2024-03-01.
     */
    fun getFirstDayOfMonth(): String {
        val calendar = Calendar.getInstance()
        calendar.time = currentMonth.time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var monthNumber = 0
        calendar.add(Calendar.MONTH, monthNumber)
        calendar[Calendar.DAY_OF_MONTH] = 1
        return simpleDateFormat.format(calendar.time)
    }

    fun getLastDayOfMonth(): String {
        val calendar = Calendar.getInstance()
        calendar.time = currentMonth.time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var monthNumber = 0
        calendar.add(Calendar.MONTH, monthNumber)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.MONTH, 1)
        // Day 0 of the next month rolls back to the last day of this one under the calendar's
        // default lenient mode. For example, 2024-03-01 becomes 2024-04-01 and then 2024-03-31,
        // while February 2024 gives 2024-02-29.
        calendar[Calendar.DAY_OF_MONTH] = 0
        return simpleDateFormat.format(calendar.time)
    }

    override fun initData(savedInstanceState: Bundle?): Boolean {
        // A missing extra falls back to the card log.
        type = intent.getIntExtra("type", 1)
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("使用记录")
        binding.tvMonth.clickWithDebounce {
            showSelectMonthDialog()
        }
        binding.tvMonth.text = getQueryDate(currentMonth.time)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.withModels {
            if(type==1){
                // The empty-state row is added only when the list has no entries, so an empty
                // month shows one placeholder instead of a blank list.
                if (cardLogList.isEmpty()){
                    add(BaseEmptyDataModel_().id("empty").height(-1).backgoundColor(resources.getColor(R.color.f7f7f7))
                        .imgResId(R.drawable.ic_empty_cards)
                        .gravity(17)
                        .hint("暂无数据"))

                }
                cardLogList.forEachIndexed { index, it ->
                    // useTime plus the row position serves as the model id, so entries with the
                    // same use time keep distinct ids.
                    add(CardUseItemModel_().id("${it.useTime}-$index").name(it.cardName).count("x ${it.quantity}").time(it.useTime).desc(it.useExplain))
                }
            }
            else if(type==2){
                if (couponLogList.isEmpty()){
                    add(BaseEmptyDataModel_().id("empty").imgResId(R.drawable.ic_empty_cards)
                        .gravity(17)
                        .hint("暂无数据"))
                }
                couponLogList.forEachIndexed { index, it ->
                    add(CardUseItemModel_().id("${it.useTime}-$index").name(it.couponName).count("x ${it.quantity}").time("${it.disCount}折").desc(it.useTime))
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each result is passed to showLoading before its success branch. On success the matching
        // list is replaced wholesale and a rebuild is requested, since withModels reads the lists
        // directly.
        vm.getUserCardUseLogResult().observe(this){
            showLoading(it)
            it.doSuccess {
                cardLogList.clear()
                cardLogList.addAll(it)
                binding.recyclerView.requestModelBuild()
            }
        }
        vm.getCouponUseLogResult().observe(this){
            showLoading(it)
            it.doSuccess {
                couponLogList.clear()
                couponLogList.addAll(it)
                binding.recyclerView.requestModelBuild()
            }
        }
        // Initial load for the starting month, issued after both observers are attached.
        getData()
    }
}
