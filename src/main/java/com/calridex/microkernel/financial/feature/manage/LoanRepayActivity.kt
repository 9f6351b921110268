/*
 * Repays a loan. The caller passes a loan id and an amount, and the screen shows that amount.
 * Confirming opens a payment password dialog through PayUtils. The dialog's result and the loan id
 * then go to LoanViewModel.loanRepay. On success the screen sets RESULT_OK and closes, so a caller
 * started through openLoanRepay can react in onActivityResult.
 */
package com.calridex.microkernel.financial.feature.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calridex.microkernel.databinding.ActivityLoanRepayBinding
import com.calridex.microkernel.financial.feature.manage.viewmodel.LoanViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.utils.ToastUtils

/**
 * 借贷-还分
 */
class LoanRepayActivity : BaseSettingToolbarActivity<ActivityLoanRepayBinding>() {

    companion object {
        /**
         * Starts the screen with startActivityForResult, so the caller's requestCode comes back
         * with RESULT_OK only after a successful repayment.
         */
        fun openLoanRepay(activity: Activity, requestCode: Int, loanId: String, amount: String) {
            val intent = Intent(activity, LoanRepayActivity::class.java)
            intent.putExtra("loanId", loanId)
            intent.putExtra("amount", amount)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var loanId: String
    private lateinit var amount: String
    private val loanViewModel by viewModels<LoanViewModel>()
    override fun initData(bundle: Bundle?): Boolean {
        // Both extras are required, and a missing one throws here because of !!.
        loanId = intent.getStringExtra("loanId")!!
        amount = intent.getStringExtra("amount")!!
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("还分")
        binding.tvRepayAmount.text = amount
        binding.sivRepay.value = amount
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.btnRepayConfirm.setOnClickListener {
            PayUtils.openPayPassDialog(this, "微核积分支付", amount, null) {
                // Sends the dialog's callback value with loanId. The observer toggles the loading
                // state and finishes the screen only when the result is a success.
                loanViewModel.loanRepay(it,loanId).observe(this) {
                    showLoading(it)
                    doSuccessDataCanNull(it) {
                        ToastUtils.showToast("还分成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
}
