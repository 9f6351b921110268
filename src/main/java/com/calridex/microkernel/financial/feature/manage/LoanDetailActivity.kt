/*
 * Shows one loan, found by the loanId extra, and lets the user repay it. openLoanDetail starts
 * this screen for a result. The detail observer fills the views and wires the repay button, and a
 * successful repay returns here through onActivityResult. This screen then passes RESULT_OK to its
 * own caller and closes, so the loan list can reload.
 */
package com.calridex.microkernel.financial.feature.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calridex.microkernel.databinding.ActivityLoanDetailBinding
import com.calridex.microkernel.financial.feature.manage.viewmodel.LoanViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.TimeUtil

/**
 * 借分详情: one loan, and repaying it while it is open (the result goes back to the loan list).
 */
class LoanDetailActivity : BaseSettingToolbarActivity<ActivityLoanDetailBinding>() {
    companion object {
        /**
         * The request code this screen uses for its own repay screen. The opener's code is
         * whatever the caller passes to openLoanDetail.
         */
        private const val REQUEST_CODE_REPAY = 1039

        /**
         * The extra key "loanId" must match the one read in initData.
         */
        fun openLoanDetail(activity: Activity, requestCode: Int, loanId: String) {
            activity.startActivityForResult(Intent(activity, LoanDetailActivity::class.java).apply {
                putExtra("loanId", loanId)
            }, requestCode)
        }
    }

    private lateinit var loanId: String

    private val loanViewModel by viewModels<LoanViewModel>()

    override fun initData(bundle: Bundle?): Boolean {
        // A missing extra makes the !! throw, so this screen must be opened with openLoanDetail.
        loanId = intent.getStringExtra("loanId")!!
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("借分详情")
        showDivider()
    }

    /**
     * Reads loanId, so initData must already have set it, or the lateinit throws.
     */
    override fun initViewModel() {
        super.initViewModel()
        loanViewModel.loanDetail(loanId).observe(this) { state ->
            state.doSuccess { loanDetail ->
                binding.tvAddTime.text = TimeUtil.dateToString(loanDetail.addTime, "yyyy-MM-dd HH:mm:ss")
                binding.tvFromCurrencyName.text = loanDetail.fromCurrencyName
                binding.tvFromCurrencyAmount.text = loanDetail.fromEpoints.getPrice()
                binding.tvToCurrencyName.text = loanDetail.toCurrencyName
                binding.tvToCurrencyAmount.text = loanDetail.toEpoints.getPrice()
                binding.tvRemainingDays.text = String.format("%d天", loanDetail.remainingDays)
                binding.sivOrderName.setValue(loanDetail.orderNumber)
                // The ratio is shown ratioB first. For example, ratioB 1 and ratioA 2 print as
                // their getPrice strings joined by a colon.
                binding.sivRatio.setValue(String.format("%s:%s", loanDetail.ratioB.getPrice(), loanDetail.ratioA.getPrice()))
                binding.sivInterest.setValue(loanDetail.rateEpoints.getPrice())
                binding.sivFixDays.setValue(String.format("%d天", loanDetail.fixDays))
                binding.sivIsTakeOut.setValue(loanDetail.statusDesc)
                // The click listener is set only once a detail has loaded. It sends
                // loanDetail.epoints, formatted by getPrice, to the repay screen.
                binding.btnRepay.setOnClickListener {
                    LoanRepayActivity.openLoanRepay(this, REQUEST_CODE_REPAY, loanId, loanDetail.epoints.getPrice())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from this screen's own repay request closes it. A cancelled repay
        // leaves the detail open.
        if (requestCode == REQUEST_CODE_REPAY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
