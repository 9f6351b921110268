/*
 * Shows the details of one investment record in a toolbar screen. Callers launch it through
 * openInvestDetail, which passes the id as the "investId" extra. initData reads that extra into
 * investId, and initViewModel uses it to request the detail from InvestViewModel and observe the
 * result. The doSuccess block writes formatted values into the bound views.
 */
package com.calridex.microkernel.financial.feature.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calridex.microkernel.databinding.ActivityInvestDetailBinding
import com.calridex.microkernel.financial.feature.manage.viewmodel.InvestViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.TimeUtil

class InvestDetailActivity : BaseSettingToolbarActivity<ActivityInvestDetailBinding>() {
    companion object {
        /**
         * The extra key must match the "investId" string read in initData.
         */
        fun openInvestDetail(context: Context, investId: String) {
            context.startActivity(Intent(context, InvestDetailActivity::class.java).apply {
                putExtra("investId", investId)
            })
        }
    }

    /**
     * Because this is lateinit, reading it before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var investId: String

    private val investViewModel by viewModels<InvestViewModel>()

    override fun initData(bundle: Bundle?): Boolean {
        // The !! throws if the activity was started without the "investId" extra.
        investId = intent.getStringExtra("investId")!!
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("存分详情")
        showDivider()
    }

    override fun initViewModel() {
        super.initViewModel()
        investViewModel.investDetail(investId).observe(this) { state ->
            state.doSuccess { investDetail ->
                binding.tvAddTime.text =
                    TimeUtil.dateToString(investDetail.addTime, "yyyy-MM-dd HH:mm:ss")
                binding.tvFromCurrencyAmount.text = investDetail.toEpoints.getPrice()
                // Whole-day count plus the 天 (day) suffix, so 30 gives "30天".
                binding.tvRemainingDays.text = String.format("%d天", investDetail.remainingDays)
                binding.tvToCurrencyAmount.text = investDetail.fromEpoints.getPrice()
                binding.sivOrderName.setValue(investDetail.orderNumber)
                binding.sivRatio.setValue(String.format("%s:%s", investDetail.ratioB.getPrice(), investDetail.ratioA.getPrice()))
                // %% emits a literal percent sign, so a rate formatted as "5" shows as "5%".
                binding.sivRate.setValue(String.format("%s%%", investDetail.rate.getPrice()))
                binding.sivInterest.setValue(investDetail.rateMoneyTo.getPrice())
                binding.sivFixDays.setValue(String.format("%d天", investDetail.fixDays))
                // Maps the boolean to a settled (已结算) or unsettled (未结算) label.
                binding.sivIsTakeOut.setValue(if (investDetail.isTakeOut) "已结算" else "未结算")
            }
        }
    }
}
