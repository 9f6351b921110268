/*
 * Edits a daily service window as two HH:mm strings on a ServeTime object and submits it through
 * ServiceTimeViewModel. The ServeTime arrives as a serializable intent extra that initData reads.
 * initView fills the two labels and the picker calendars from it, or creates an empty ServeTime
 * when none is set. Each row opens an hour-and-minute picker, and the chosen value updates both
 * the calendar field and the matching string in serveTime. Confirm parses both strings, rejects an
 * end that is not after the start, and closes the screen when the view model's result succeeds.
 */
package com.calridex.microkernel.financial.feature.payment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.calridex.microkernel.databinding.ActivityServiceTimePickerBinding
import com.calridex.microkernel.financial.feature.payment.viewmodel.ServiceTimeViewModel
import com.calridex.microkernel.financial.model.entity.payment.ServeTime
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.utils.ToastUtils
import java.util.Calendar

class ServiceTimePickerActivity : BaseSettingToolbarActivity<ActivityServiceTimePickerBinding>() {

    private val serviceTimeViewModel: ServiceTimeViewModel by viewModels()

    /**
     * Holds the last picked times so a reopened picker starts at the previous choice. Only hour
     * and minute are used, and the date part is fixed.
     */
    private var selectedStartDate: Calendar? = null
    private var selectedEndDate: Calendar? = null
    /**
     * Holds the strings that are shown and submitted. The picker callbacks write into it with !!,
     * so it must be non-null before a pick is confirmed, and the fallback in initView sees to
     * that.
     */
    private var serveTime: ServeTime? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("服务时间")

        serveTime?.let {
            binding.sivStartTime.value = it.serveStartTime
            binding.sivEndTime.value = it.serveEndTime
            // Expects "HH:mm", so "09:30" gives hour 9 and minute 30. A value without a colon or
            // with non-digits throws here.
            val startHour = it.serveStartTime.split(":")[0].toInt()
            val startMinute = it.serveStartTime.split(":")[1].toInt()
            val endHour = it.serveEndTime.split(":")[0].toInt()
            val endMinute = it.serveEndTime.split(":")[1].toInt()

            // clear() followed by set() on 1 Jan 2013 keeps the time inside the pickers' allowed
            // range, which starts on that same date.
            selectedStartDate = Calendar.getInstance()
            selectedStartDate?.run {
                clear()
                set(2013, 0, 1, startHour, startMinute, 0)
            }

            selectedEndDate = Calendar.getInstance()
            selectedEndDate?.run {
                clear()
                set(2013, 0, 1, endHour, endMinute, 0)
            }
        } ?: run {
            serveTime = ServeTime()
        }

        bindClickEvent()
    }

    override fun initData(savedInstanceState: Bundle?): Boolean {
        // The cast is to a nullable ServeTime, so a missing extra leaves serveTime null.
        serveTime = intent.getSerializableExtra("serveTime") as ServeTime?
        return super.initData(savedInstanceState)
    }

    private fun bindClickEvent() {
        // These are the range bounds shared by both pickers, running from 1 Jan 2013 to 31 Dec
        // 2040. Calendar months are zero-based, so 11 is December.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.clear()
        startDate.set(2013, 0, 1)
        endDate.clear()
        endDate.set(2040, 11, 31)

        binding.sivStartTime.setOnClickListener {
            if (selectedStartDate == null) {
                // With no previous choice, the picker opens at 00:00 on the range start.
                selectedStartDate = startDate.clone() as Calendar
            }
            // time picker showing only the hour and minute columns
            TimePickerBuilder(this) { date, _ ->
                if (selectedStartDate == null) {
                    selectedStartDate = Calendar.getInstance()
                }
                // Only the hour and minute of date are read back, through the HH:mm format.
                selectedStartDate!!.clear()
                selectedStartDate!!.time = date
                val startTime = TimeUtil.dateToString(date, "HH:mm")
                serveTime!!.serveStartTime = startTime
                binding.sivStartTime.value = serveTime!!.serveStartTime
            }
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setCancelText("取消").setSubmitText("确定").setTitleText("")
                .setContentTextSize(21)
                .setOutSideCancelable(true).isCyclic(true)
                .setTitleColor(Color.BLACK).setSubmitColor(Color.parseColor("#108EE9")).setCancelColor(Color.parseColor("#999999"))
                .setDate(selectedStartDate).setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false)
                .build().show()
        }

        // Mirrors the start handler but writes selectedEndDate and serveEndTime. With no previous
        // choice it also opens at 00:00.
        binding.sivEndTime.setOnClickListener {
            if (selectedEndDate == null) {
                selectedEndDate = startDate.clone() as Calendar
            }
            TimePickerBuilder(this) { date, _ ->
                if (selectedEndDate == null) {
                    selectedEndDate = Calendar.getInstance()
                }
                selectedEndDate!!.clear()
                selectedEndDate!!.time = date
                val endTime = TimeUtil.dateToString(date, "HH:mm")
                serveTime!!.serveEndTime = endTime
                binding.sivEndTime.value = serveTime!!.serveEndTime
            }
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setCancelText("取消").setSubmitText("确定").setTitleText("")
                .setContentTextSize(21)
                .setOutSideCancelable(true).isCyclic(true)
                .setTitleColor(Color.BLACK).setSubmitColor(Color.parseColor("#108EE9")).setCancelColor(Color.parseColor("#999999"))
                .setDate(selectedEndDate).setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false)
                .build().show()
        }

        binding.btnConfirm.setOnClickListener {
            // An empty string means that time was never picked or passed in.
            if (serveTime == null || serveTime!!.serveStartTime.isNullOrEmpty() || serveTime!!.serveEndTime.isNullOrEmpty()) {
                ToastUtils.showToast("请设置服务时间")
                return@setOnClickListener
            }

            val startHour = serveTime!!.serveStartTime.split(":")[0].toInt()
            val startMin = serveTime!!.serveStartTime.split(":")[1].toInt()

            val endHour = serveTime!!.serveEndTime.split(":")[0].toInt()
            val endMin = serveTime!!.serveEndTime.split(":")[1].toInt()

            // Compares hours first and then minutes. 09:30 to 09:15 is rejected as earlier, 09:30
            // to 09:30 as equal, and 09:30 to 10:00 passes. A window that crosses midnight, such
            // as 22:00 to 02:00, is therefore rejected.
            if (endHour < startHour) {
                ToastUtils.showToast("开始时间不能晚于结束时间")
                return@setOnClickListener
            } else if (endHour == startHour) {
                if (endMin < startMin) {
                    ToastUtils.showToast("开始时间不能晚于结束时间")
                    return@setOnClickListener
                } else if (endMin == startMin) {
                    ToastUtils.showToast("开始时间不能与结束时间相同")
                    return@setOnClickListener
                }
            }
            // Observed with this activity as lifecycle owner. The success block shows a toast and
            // finishes the screen.
            serviceTimeViewModel.setServeTime(serveTime!!).observe(this) {
                it.doSuccessDataCanNull {
                    ToastUtils.showToast("设置成功")
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen with serveTime under the "serveTime" key that initData reads. Passing
         * null leaves no ServeTime to read.
         */
        fun selectTime(context: Context, serveTime: ServeTime?) {
            val intent = Intent(context, ServiceTimePickerActivity::class.java)
            intent.putExtra("serveTime", serveTime)
            context.startActivity(intent)
        }
    }
}
