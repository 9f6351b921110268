/*
 * Lets the user submit a points withdrawal. It first loads wallet detail, and only when that load
 * succeeds does it wire the fill-all and confirm buttons to the loaded balance. Confirm checks the
 * address field, then the amount field, then parses the amount as a BigDecimal. It then asks for
 * the payment password through PayUtils and submits through TakeViewModel. A successful submission
 * returns RESULT_OK to the caller and closes the screen, while the toolbar's right text opens the
 * withdrawal history.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityTakeIntegralBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel
import com.calridex.microkernel.financial.feature.financial.viewmodel.TakeViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPrice2DecimalPlaces
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

class TakeIntegralActivity : BaseSettingToolbarActivity<ActivityTakeIntegralBinding>() {
    private val myWalletViewModel by viewModels<MyWalletViewModel>()
    private val takeViewModel by viewModels<TakeViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("微核积分提分")
        rightText?.setText("提分记录")
        rightText?.textSize = 14f.getPx()
        rightText?.setOnClickListener {
            startActivity(Intent(this, IntegralOutHistoryActivity::class.java))
        }
        // EditInputMoneyFilter is applied to the amount field, but the confirm handler still
        // catches a failed parse of its text.
        binding.cetTakeIntegralNumber.filters = arrayOf<InputFilter>(EditInputMoneyFilter())
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both click listeners are attached only inside a successful wallet result, so before that
        // they do nothing, and each later success rebinds them to the newest balance.
        myWalletViewModel.getWalletDetailResult().observe(this) { resource ->
            resource.doSuccess { currency ->
                binding.tvAll.setOnClickListener {
                    binding.cetTakeIntegralNumber.setText(currency.balance.getPrice2DecimalPlaces())
                }
                binding.btnComfirm.setOnClickListener {
                    val takeIntegralAddress = binding.cetTakeIntegralAddress.text.toString()
                    // Address is checked before amount, so an empty address is reported first and
                    // the amount is not looked at.
                    if (TextUtils.isEmpty(takeIntegralAddress)) {
                        ToastUtils.showToast("提分地址不能为空")
                        binding.cetTakeIntegralAddress.setShakeAnimation()
                        return@setOnClickListener
                    }
                    val takeIntegralNumber = binding.cetTakeIntegralNumber.text.toString()
                    if (TextUtils.isEmpty(takeIntegralNumber)) {
                        ToastUtils.showToast("提分数量不能为空")
                        binding.cetTakeIntegralNumber.setShakeAnimation()
                        return@setOnClickListener
                    }
                    // Remark is optional and is sent as typed, even when empty.
                    val takeIntegralRemark = binding.cetTakeIntegralRemark.text.toString()
                    try {
                        // Text such as "." passes the empty check but makes BigDecimal throw,
                        // which lands in the catch below, so no password dialog opens.
                        val money = BigDecimal(takeIntegralNumber)
                        PayUtils.openPayPassDialog(this) { pwd ->
                            takeViewModel.takeIntegral(takeIntegralAddress, money, takeIntegralRemark, pwd).observe(this) { result ->
                                showLoading(result)
                                result.doSuccessDataCanNull {
                                    ToastUtils.showToast("提分申请提交成功")
                                    // Only this success path closes the screen, and it sets
                                    // RESULT_OK for the caller.
                                    setResult(RESULT_OK)
                                    finish()
                                }
                            }
                        }

                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        ToastUtils.showToast(getString(R.string.money_input_error))
                    }
                }
            }
        }

        // Starts the wallet load whose result the observer above consumes, so the buttons stay
        // inactive until it succeeds.
        myWalletViewModel.walletDetail("3002")
    }
}
