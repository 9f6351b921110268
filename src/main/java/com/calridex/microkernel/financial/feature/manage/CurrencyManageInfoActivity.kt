/*
 * Lets the user deposit or borrow points, in one of two modes chosen by the "manageType" extra
 * that openCurrencyManageInfo puts into the launching intent. initView reads that mode and sets
 * the title, labels and history link, and initViewModel then fills in the cycle, limit and rate
 * text from the view model's info. The confirm button checks the input and the agreement checkbox,
 * then opens a pay-password dialog whose callback calls invest or loan. Success on either result
 * stream sets RESULT_OK and closes the screen. Separately, the terms list from AppViewModel may
 * replace the agreement name and URL that the protocol link opens.
 */
package com.calridex.microkernel.financial.feature.manage

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityCurrencyManageInfoBinding
import com.calridex.microkernel.financial.feature.manage.viewmodel.CurrencyManageViewModel
import com.calridex.microkernel.financial.model.entity.manage.CurrencyManage
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.kt.ext.price
import com.calridex.microkernel.kt.ext.showShakeAnimation
import com.calridex.microkernel.kt.ext.toWeb
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.AppViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Screen started for a result, so the caller learns through its requestCode whether a deposit or
 * loan went through.
 */
class CurrencyManageInfoActivity : BaseSettingToolbarActivity<ActivityCurrencyManageInfoBinding>() {
    companion object {
        /**
         * Always sets the "manageType" extra that initView requires, so this is the safe way to
         * start the screen.
         */
        fun openCurrencyManageInfo(
            activity: Activity,
            requestCode: Int,
            @CurrencyManage.Type manageType: String
        ) {
            val intent = Intent(activity, CurrencyManageInfoActivity::class.java)
            intent.putExtra("manageType", manageType)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val currencyManageViewModel by viewModels<CurrencyManageViewModel>()
    private val appViewModel by viewModels<AppViewModel>()

    @CurrencyManage.Type
    lateinit var manageType: String

    /**
     * Default agreement target, read by the protocol span only when it is tapped, so a later
     * overwrite from termsUrlResult still takes effect after initProtocol has run.
     */
    var termsUrl = "https://api.app.example/site/agrt/financial_agrt.html"
    var termsName = "微核用户存(出借)借分服务协议"

    /**
     * Builds the "read and agreed" line from the prefix resource plus each agreement title as a
     * clickable, coloured span. The agreementLink argument plays no part; the tap goes through the
     * termsName and termsUrl fields.
     */
    fun initProtocol(agreementLink: String) {
        val spannableString = SpannableStringBuilder(getString(R.string.micro_text_registration_protocol_readed))
        // Splitting a title that has no comma gives a one-element list, so exactly one link is
        // appended and no separator is added.
        val mtextList =
            if (manageType == "TYPE_CURRENCY_INVEST") "《存分协议》".split(",") else "《借分协议》".split(
                ","
            )
        mtextList.forEachIndexed { index, text ->
            val spanTextString = SpannableStringBuilder(text)
            spanTextString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toWeb(
                        termsName,
                        termsUrl
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.WHITE
                }
            }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanTextString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.append(spanTextString)
            // The separator goes only between titles, never after the last one; with two titles
            // the text reads prefix + A + separator + B.
            if (index != mtextList.size - 1) {
                val spanText = SpannableStringBuilder("、")
                spanText.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.white)),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.append(spanText)
            }
        }
        binding.tvCurrencyManageProtocol.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvCurrencyManageProtocol.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Throws if the extra is absent; any value other than the invest constant falls into the
        // loan branch here.
        manageType = intent.getStringExtra("manageType")!!
        if (manageType == "TYPE_CURRENCY_INVEST") {
            setTitleText("存分")
            rightText?.text = "存分记录"
            binding.tvMoneyTitle.text = "微核积分"
            rightText?.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        InvestHistoryActivity::class.java
                    )
                )
            }
        } else {
            setTitleText("借分")
            rightText?.text = "借分记录"
            binding.tvMoneyTitle.text = "链银分"
            rightText?.setOnClickListener {
                startActivity(Intent(this, LoanHistoryActivity::class.java))
            }
        }

        rightText?.textSize = getPx(14f)

        // Restricts typed input through EditInputMoneyFilter before the value is parsed on
        // confirm.
        binding.cetAmount.filters = arrayOf<InputFilter>(EditInputMoneyFilter())

    }

    override fun initViewModel() {
        super.initViewModel()
        // The observer fills every info label and the protocol line once the info request
        // succeeds.
        currencyManageViewModel.getInfo(manageType)!!.observe(this) {
            it.doSuccess { data ->
                if (manageType == "TYPE_CURRENCY_INVEST") {
                    binding.tvFixDaysInfo.text = String.format("存分%s天为一周期", data.fixDays)
                    binding.tvMaxAmountTips.text =
                        String.format("你单笔最多可存入%s积分", data.maxAmount.price)
                } else {
                    binding.tvFixDaysInfo.text = String.format("借分%s天为一周期", data.fixDays)
                    // The borrowing limit converts maxAmount by ratioB/ratioA, truncated to 2
                    // decimals. For example, 1000 × 3 / 7 = 428.571… gives 428.57 with
                    // RoundingMode.DOWN.
                    val maxLoanAmount = data.maxAmount.multiply(data.ratioB).divide(data.ratioA, 2, RoundingMode.DOWN)
                    binding.tvMaxAmountTips.text =
                        String.format("最多可借%s链银分", maxLoanAmount.price)
                }
                binding.cetAmount.hint =
                    String.format("请输入%s的倍数", data.minValue.price)

                binding.tvRateInfo.text = String.format("年利率：%s%%", data.rate.price)
                initProtocol(data.agreementLink)
            }

        }

        // showLoading receives every emission, so the loading state follows the request; only
        // success shows a toast, sets RESULT_OK and finishes.
        currencyManageViewModel.loanResult.observe(this) {
            showLoading(it)
            it.doSuccessDataCanNull {
                ToastUtils.showToast("借分申请成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        currencyManageViewModel.investResult.observe(this) {
            showLoading(it)
            it.doSuccessDataCanNull {
                ToastUtils.showToast("存分成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // The checks run in order: empty input, then agreement checkbox, then number parsing. Each
        // failure shows a toast and stops before the pay dialog opens.
        binding.btnConfirm.setOnClickListener {
            val moneyStr = binding.cetAmount.text.toString()
            if (moneyStr.isEmpty()) {
                if (manageType == "TYPE_CURRENCY_INVEST") {
                    ToastUtils.showToast("请输入微核积分金额")
                } else {
                    ToastUtils.showToast("请输入链银分金额")
                }
                binding.cetAmount.setShakeAnimation()
                return@setOnClickListener
            }
            if (!binding.cbCurrencyManageProtocol.isChecked) {
                ToastUtils.showToast("请先阅读并同意协议")
                binding.cbCurrencyManageProtocol.showShakeAnimation()
                binding.tvCurrencyManageProtocol.showShakeAnimation()
                return@setOnClickListener
            }
            // BigDecimal rejects malformed text with NumberFormatException, which is caught below
            // and reported with a toast instead of crashing.
            try {
                val moneyBd = BigDecimal(moneyStr)
                // The title and explanation stay empty if manageType matches neither constant, and
                // the dialog callback then does nothing.
                var title = ""
                if (manageType == "TYPE_CURRENCY_INVEST") {
                    title = "支付微核积分"
                } else if (manageType == "TYPE_CURRENCY_LOAN") {
                    title = "支付链银分"
                }
                var useExplain = ""
                if (manageType == "TYPE_CURRENCY_INVEST") {
                    useExplain = "存入一个周期后自动结算"
                } else if (manageType == "TYPE_CURRENCY_LOAN") {
                    useExplain = "审核通过后会将借分存入积分钱包"
                }
                // The dialog shows the raw input string, while the callback sends the parsed
                // moneyBd together with the value the dialog hands back as the pay argument.
                PayUtils.openPayPassDialog(
                    this,
                    title,
                    moneyStr,
                    useExplain,
                    {
                        if (manageType == "TYPE_CURRENCY_INVEST") {
                            currencyManageViewModel.invest(pay = it, payPrice = moneyBd)
                        } else if (manageType == "TYPE_CURRENCY_LOAN") {
                            currencyManageViewModel.loan(pay = it, payPrice = moneyBd)
                        }
                    })
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                ToastUtils.showToast(getString(R.string.money_input_error))
            }
        }

        // When several entries are flagged as financial agreements, the last one in the list wins.
        appViewModel.termsUrlResult.observe(this) {
            it.doSuccess {
                it.forEach {
                    if (it.isFinancialAgreement) {
                        termsUrl = it.url
                        termsName = it.name
                    }
                }
            }
        }
        // The request is made after the observer is registered, so the result is received by it.
        appViewModel.getTermsUrl()
    }
}
