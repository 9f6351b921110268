/*
 * Screen for taking out a wallet balance: it loads wallet details and a unit price, shows a live
 * estimate for the typed amount, and submits a take-out request after a pay-password check. Wallet
 * results set the available-amount label, store the currency and wire the "all" and confirm
 * buttons. Each edit to the amount field restarts a one-second timer that asks TakeViewModel for
 * an estimate, shown in the total label. On a successful submit the screen returns RESULT_OK and
 * closes.
 */
package com.calridex.microkernel.financial.feature.financial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityTakeBrtBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel
import com.calridex.microkernel.financial.feature.financial.viewmodel.TakeViewModel
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

class TakeBRTActivity : BaseSettingToolbarActivity<ActivityTakeBrtBinding>() {

	private val myWalletViewModel: MyWalletViewModel by viewModels()
	val takeViewModel: TakeViewModel by viewModels()

	var currency: Currency? = null

	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		setTitleText(getString(R.string.brt_take_out))
		val right = rightText
		right?.let {
			it.text = "变现记录"
			it.textSize = getPx(14f)
			it.setOnClickListener {
				startActivity(Intent(this, BRTOutHistoryActivity::class.java))
			}
		}
		binding.cetTakeBrtNumber.filters = arrayOf<InputFilter>(EditInputMoneyFilter(0, 100, 100))

		binding.cetTakeBrtNumber.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
				// Debounce: recalculate the estimate one second after the last edit
				binding.cetTakeBrtNumber.removeCallbacks(onTextChangeAction)
				// Removing the pending runnable before posting makes fast typing keep pushing the
				// run back, so only the last edit in a one-second gap triggers a request.
				binding.cetTakeBrtNumber.postDelayed(onTextChangeAction, 1000)
			}

			override fun afterTextChanged(editable: Editable) {}
		})
	}

	override fun initViewModel() {
		super.initViewModel()
		// The buttons get their click listeners only when wallet details succeed, so taps before
		// that do nothing; a later success replaces the listeners with ones bound to the newer
		// data.
		myWalletViewModel.getWalletDetailResult().observe(this, Observer {
			doSuccess(it) { data ->
				binding.tvAll.setOnClickListener {
					// toInt drops the fraction, so a balance of 1234.9 fills the field with
					// "1234".
					binding.cetTakeBrtNumber.setText("" + data.balance.toInt())
				}
				binding.btnComfirm.setOnClickListener {
					val amountString = binding.cetTakeBrtNumber.text.toString()
					if (TextUtils.isEmpty(amountString)) {
						ToastUtils.showToast("变现数量不能为空")
						binding.cetTakeBrtNumber.setShakeAnimation()
						return@setOnClickListener
					}
					try {
						val money = BigDecimal(amountString)

						// Checks the amount's whole part, so "1500" passes while "499" or "0" is
						// rejected.
						if (money.toLong() <= 0 || money.toLong() % MIN_TAKE_BRT_AMOUNT != 0L) {
							ToastUtils.showToast("变现数量必须为500的倍数")
							binding.cetTakeBrtNumber.setShakeAnimation()
							return@setOnClickListener
						}

						PayUtils.openPayPassDialog(this) { password ->
							takeViewModel.loveToCNY(money, password).observe(this, Observer {
								showLoading(it)
								doSuccessDataCanNull(it) {
									ToastUtils.showToast("变现申请提交成功")
									setResult(Activity.RESULT_OK)
									finish()
								}
							})
						}
					} catch (nfe: NumberFormatException) {
						nfe.printStackTrace()
						ToastUtils.showToast(getString(R.string.money_input_error))
					}
				}
			}
		})
		// Both observers on this LiveData run for every emission.
		myWalletViewModel.getWalletDetailResult().observe(this, Observer { resource ->
			doSuccess(resource) {
				currency = resource.data
				binding.tvAvailableNumber.text = "可用数量" + currency?.balance?.getPrice()
			}
		})

		takeViewModel.takeBRTToCNYPriceResult.observe(this, Observer { resource ->
			doSuccess(resource) {
				binding.tvPrice.text = "≈¥" + resource.data?.brtToCny
			}
		})


		takeViewModel.loveToCNYInfoResult.observe(this, Observer { resource ->
			doSuccess(resource) {
				binding.tvTotalRMB.text = resource.data?.desc
			}
			// A failed estimate resets the total to zero rather than leaving a stale figure.
			if (resource.isError()) {
				binding.tvTotalRMB.text = "≈¥0.00"
			}

		})

		// The initial requests fire only after every observer above is attached.
		myWalletViewModel.walletDetail("3009")
		takeViewModel.takeBRTToCNYPrice(2, BigDecimal(0))

	}


	/**
	 * Runs on the main thread through the view's handler. An empty field resets the estimate, and
	 * unparseable text is logged without a request.
	 */
	val onTextChangeAction = Runnable {
		val mountStr = binding.cetTakeBrtNumber.text.toString()
		if (TextUtils.isEmpty(mountStr)) {
			binding.tvTotalRMB.text = "≈¥0.00"
			return@Runnable
		}

		try {
			val money = BigDecimal(mountStr)
			takeViewModel.loveToCNYInfo(money)
		} catch (nfe: NumberFormatException) {
			nfe.printStackTrace()
		}
	}

	companion object {
		private const val MIN_TAKE_BRT_AMOUNT: Long = 500
	}
}
