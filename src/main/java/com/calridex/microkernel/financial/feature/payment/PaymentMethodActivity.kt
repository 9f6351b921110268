/*
 * Shows the merchant's three collection channels (the wechat, alipay and bank card fields of the
 * merchant info) and lets the user open each channel's setup screen or switch a channel on or off.
 * Every onResume asks MerchantCenterViewModel for fresh merchant info, so returning from a setup
 * screen refreshes the rows. The observer registered in initViewModel handles each channel the
 * same way: it fills the row through setAlreadySet, sets the row's click target, and shows or
 * hides the channel switch through setSwitchButton. Switch clicks go back through the same view
 * model to save the new status.
 */
package com.calridex.microkernel.financial.feature.payment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.calridex.microkernel.databinding.ActivityPaymentMethodBinding
import com.calridex.microkernel.financial.feature.payment.viewmodel.MerchantCenterViewModel
import com.calridex.microkernel.financial.model.entity.payment.Payment
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton
import com.calridex.microkernel.utils.ToastUtils

/**
 * 收款方式
 *
 */
class PaymentMethodActivity :
    BaseSettingToolbarActivity<ActivityPaymentMethodBinding>() {
    /**
     * Obtained with viewModels(), so this view model belongs to the activity and outlives
     * configuration changes; the observer and every switch click use this same instance.
     */
    private val merchantCenterViewModel: MerchantCenterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("收款方式")
        showDivider()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Only a successful result is handled; other results leave the rows untouched. Each of the
        // three blocks below depends only on its own fields, so an empty channel does not affect
        // the others.
        merchantCenterViewModel.merchantInfoResult.observe(this) { result ->
            result.doSuccess {
                //微信
                it.wechatName.run {
                    // A null or empty name counts as "not configured": the row's texts are left
                    // alone, and tapping the row opens the setup screen with its default
                    // arguments.
                    if (!this.isNullOrEmpty()) {
                        val isAuthPassed = it.isWechat
                        // Only a status of exactly 1 shows the switch as on; any other value, such
                        // as 0, shows it as off.
                        val isChecked = it.wechatStatus == 1
                        setAlreadySet(
                            binding.tvWechatSetting,
                            binding.tvWechatAuthName,
                            binding.tvWechatAuthAccount,
                            binding.tvWechatAuthStatus,
                            this,
                            it.wechatAccount,
                            isAuthPassed
                        )
                        // A view keeps only its last click listener. A configured channel
                        // therefore opens setup with the extra false argument only when it is
                        // verified; the block at 65 replaces this listener for unverified
                        // channels.
                        binding.clWechat.setOnClickListener {
                            PaymentCollectSettingActivity.openPaymentCollectionSetting(
                                this@PaymentMethodActivity,
                                2,
                                false
                            )
                        }
                        // 2 is the payWay code used for the wechat fields; the alipay block passes
                        // 1 and the bank card block passes 3.
                        setSwitchButton(
                            binding.sbWechat,
                            2,
                            isAuthPassed,
                            isChecked
                        )
                        if (!isAuthPassed) {
                            // An unverified but configured channel opens setup the same way as an
                            // empty one, using the two-argument call.
                            binding.clWechat.setOnClickListener {
                                PaymentCollectSettingActivity.openPaymentCollectionSetting(
                                    this@PaymentMethodActivity,
                                    2
                                )
                            }
                        }
                    } else {
                        binding.clWechat.setOnClickListener {
                            PaymentCollectSettingActivity.openPaymentCollectionSetting(
                                this@PaymentMethodActivity,
                                2
                            )
                        }
                    }
                }
                // 支付宝
                it.alipayName.run {
                    if (!this.isNullOrEmpty()) {
                        // The same flow as the wechat block, but with payWay 1 and the alipay
                        // fields.
                        val isAuthPassed = it.isAlipay
                        val isChecked = it.alipayStatus == 1
                        setAlreadySet(
                            binding.tvAlipaySetting,
                            binding.tvAlipayAuthName,
                            binding.tvAlipayAuthAccount,
                            binding.tvAlipayAuthStatus,
                            this,
                            it.alipayAccount,
                            isAuthPassed
                        )
                        binding.clAlipay.setOnClickListener {
                            PaymentCollectSettingActivity.openPaymentCollectionSetting(
                                this@PaymentMethodActivity,
                                1,
                                false
                            )
                        }
                        setSwitchButton(
                            binding.sbAlipay,
                            1,
                            isAuthPassed,
                            isChecked
                        )
                        if (!isAuthPassed) {
                            binding.clAlipay.setOnClickListener {
                                PaymentCollectSettingActivity.openPaymentCollectionSetting(
                                    this@PaymentMethodActivity,
                                    1
                                )
                            }
                        }
                    } else {
                        binding.clAlipay.setOnClickListener {
                            PaymentCollectSettingActivity.openPaymentCollectionSetting(
                                this@PaymentMethodActivity,
                                1
                            )
                        }
                    }
                }
                // 银行卡
                it.bankCardholder.run {
                    if (!this.isNullOrEmpty()) {
                        // The same flow again, except that the bank card row opens
                        // BankCardCollectActivity instead of PaymentCollectSettingActivity, and
                        // its switch uses payWay 3.
                        val isAuthPassed = it.isBankCard
                        val isChecked = it.bankCardStatus == 1
                        setAlreadySet(
                            binding.tvBankCardSetting,
                            binding.tvBankCardAuthName,
                            binding.tvBankCardAuthAccount,
                            binding.tvBankCardAuthStatus,
                            this,
                            it.bankCardAccount,
                            isAuthPassed
                        )
                        binding.clBankCard.setOnClickListener {
                            BankCardCollectActivity.openBanCardCollect(
                                this@PaymentMethodActivity,
                                false
                            )
                        }
                        setSwitchButton(
                            binding.sbBankCard,
                            3,
                            isAuthPassed,
                            isChecked
                        )
                        if (!isAuthPassed) {
                            binding.clBankCard.setOnClickListener {
                                BankCardCollectActivity.openBanCardCollect(
                                    this@PaymentMethodActivity
                                )
                            }
                        }
                    } else {
                        binding.clBankCard.setOnClickListener {
                            BankCardCollectActivity.openBanCardCollect(
                                this@PaymentMethodActivity
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The request runs on every resume, including the first. Each result passes through the
        // observer again, which resets the texts, listeners and switches.
        merchantCenterViewModel.getMerchantInfo()
    }

    /**
     * Fills a configured channel's row: the name, account and status views are made visible, and
     * the status text and colour show whether the channel is verified.
     */
    private fun setAlreadySet(
        tvSetting: TextView,
        tvName: TextView,
        tvAccount: TextView,
        tvStatus: TextView,
        name: String,
        account: String,
        isAuthPassed: Boolean,
    ) {
        tvName.visibility = View.VISIBLE
        tvAccount.visibility = View.VISIBLE
        tvStatus.visibility = View.VISIBLE
        // Clears the setting prompt so that it does not show alongside the filled-in name and
        // account.
        tvSetting.text = ""
        tvName.text = name
        tvAccount.text = account
        // A verified channel shows dark grey text, and an unverified one shows red text.
        if (isAuthPassed) {
            tvStatus.text = "已认证"
            tvStatus.setTextColor(Color.parseColor("#333333"))
        } else {
            tvStatus.text = "未认证"
            tvStatus.setTextColor(Color.parseColor("#FF6159"))
        }
    }

    /**
     * The switch is offered only for verified channels. An unverified channel has its switch
     * hidden (GONE), so its status can only be changed after it passes verification.
     */
    private fun setSwitchButton(
        sbOpen: SwitchButton,
        @Payment.PayWay payWay: Int,
        isAuthPassed: Boolean,
        isPaymentMethodOpen: Boolean
    ) {
        if (isAuthPassed) {
            sbOpen.visibility = View.VISIBLE
            // The switch starts from the server status (isChecked, which is true only for status
            // 1), not from any earlier local state.
            sbOpen.setCheckedImmediately(isPaymentMethodOpen)
            sbOpen.setOnClickListener {
                // Sends the switch's isChecked value when it is clicked. Each click starts a new
                // request whose LiveData is observed with the activity as owner, and only a
                // successful result, even one with null data, shows the toast.
                merchantCenterViewModel.setPaymentStatus(payWay, sbOpen.isChecked).observe(this) {
                    it.doSuccessDataCanNull {
                        ToastUtils.showToast("设置成功")
                    }
                }
            }
        } else {
            sbOpen.visibility = View.GONE
        }
    }
}
