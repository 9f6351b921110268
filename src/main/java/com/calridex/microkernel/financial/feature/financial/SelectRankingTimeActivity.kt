/*
 * Shows a group's avatar, name and intro, lets the user pick a use date and enter an intro, then
 * submits a ranking-card use request and closes after confirming success. show() puts the card and
 * group into the intent, and initData reads them back. initView reads group, so it relies on
 * initData having set it first. The date label and selectDate move together: initView sets both to
 * tomorrow, and the picker callback replaces both. The next button sends selectDate and the text
 * through the view model, and initViewModel reacts to the result.
 */
package com.calridex.microkernel.financial.feature.financial

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivitySelectRankingTimeBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.FunctionCardViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCard
import com.calridex.microkernel.microkernel.model.api.activies.UserGroup
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.ImageLoaderUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Describe:选择榜单使用时间
 */
class SelectRankingTimeActivity : BaseSettingToolbarActivity<ActivitySelectRankingTimeBinding>() {

    companion object {
        const val TAG = "SelectRankingTimeActivity"
        @JvmStatic
        fun show(activity: Activity, card: FunctionCard, group: UserGroup) {
            val intent = Intent(activity, SelectRankingTimeActivity::class.java)
            intent.putExtra("card", card)
            intent.putExtra("group", group)
            activity.startActivity(intent)
        }
    }

    lateinit var card: FunctionCard
    lateinit var group: UserGroup
    val vm: FunctionCardViewModel by viewModels()

    private var selectDate: Date = Date()

    /**
     * Formats as zero-padded year-month-day, so month 3 and day 5 become "03" and "05". This one
     * string serves both as the label and as the date sent in the request.
     */
    private fun getQueryDate(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    private fun showSelectMonthDialog() {
        // The picker opens at the date chosen last, not at today.
        val calendar = Calendar.getInstance()
        if (selectDate != null) calendar.time = selectDate!!
        // The allowed range is the current time plus 1 day through plus 7 days, so the earliest
        // choice matches initView's default of tomorrow.
        val start = Calendar.getInstance()
        start.add(Calendar.DATE, 1)
        val end = Calendar.getInstance()
        end.add(Calendar.DATE, 7)
        // 时间选择器
        val pvTime = TimePickerBuilder(this) { date, v ->
            selectDate = date
            // Updating selectDate here is what makes the next submission use the picked day.
            binding.tvDate.text = getQueryDate(date)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleColor(Color.parseColor("#999999"))
            .setSubmitColor(Color.parseColor("#108EE9"))
            .setCancelColor(Color.parseColor("#999999"))
            .setDate(calendar)
            .setRangDate(start, end)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false).build()
        pvTime.show()
    }

    override fun initData(savedInstanceState: Bundle?): Boolean {
        // The !! throws if the activity is started without these extras, as happens if show() is
        // not used.
        this.card = intent.getParcelableExtra("card")!!
        this.group = intent.getParcelableExtra("group")!!
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("选择使用时间")
        ImageLoaderUtils.displayGroupPortraitImage(group.portraitUri, binding.ivAvatar)
        binding.tvName.text = group.name
        binding.tvID.text = group.intro
        // The default is tomorrow, the first day the picker allows.
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, +1)
        selectDate = c.time
        binding.tvDate.text = getQueryDate(selectDate)
        binding.tvDate.clickWithDebounce {
            showSelectMonthDialog()
        }
        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The label shows the current length against 100. This listener only updates the
                // label and does not cut the text.
                binding.tvIntroTitle.text = "群简介（${binding.etIntro.text.length}/100）"
            }

        })
        binding.tvNext.clickWithDebounce {
            // The intro is trimmed before sending, and the group id is sent as a string. The reply
            // arrives in useGroupRankCardResult.
            this.vm.useGroupRankListCard(getQueryDate(selectDate),this.card.cardNO,this.group .id.toString(),binding.etIntro.text.toString().trim())
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        this.vm.useGroupRankCardResult.observe(this) { resp ->
            this@SelectRankingTimeActivity.showLoading(resp)
            resp.doSuccessDataCanNull {
                val dialog = CommonDialog.Builder()
                dialog.setTitleText("预约成功")
                // The dialog text is the server's message, not fixed text.
                dialog.setContentMessage(resp.message)
                dialog.setContentTextColor(resources.getColor(R.color.color_999999))
                // With only a confirm button, the positive click is the way the screen closes
                // after a success.
                dialog.setIsOnlyConfirm(true)
                dialog.setDialogButtonClickListener(object :
                    CommonDialog.OnDialogButtonClickListener {
                    override fun onPositiveClick(
                        view: View?,
                        bundle: Bundle?
                    ) {
                        finish()
                    }

                    override fun onNegativeClick(view: View?, bundle: Bundle?) {

                    }
                })
                dialog.build().show(supportFragmentManager, "common_dialog")
            }
        }
    }
}
