/*
 * A dialog for choosing a reward amount, either a random amount between minMoney and maxMoney or
 * one the user types in. onCreateView fills in the random amount, the tip and the portrait, and
 * routes every click to onClick. The toggle switches modes through showInputMode and
 * showRandomMode, which keep isRandomMode in step with the visible views. On confirm, a typed
 * amount is checked against upperMoney and minMoney, then the amount and mode go to the listener
 * and the dialog closes. The listener is optional, so it must be set before the confirm click for
 * the amount to reach anyone.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.DialogSvRewardBinding
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.getPrice2DecimalPlaces
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter
import com.calridex.microkernel.shortvideo.model.api.reward.RewardInfo
import com.calridex.microkernel.utils.ToastUtils

import java.math.BigDecimal
import java.util.Random

class SVRewardDialog(private val rewardInfo: RewardInfo, private val portraitUri: String) :
    DialogFragment(),
    View.OnClickListener {
    private var onSvRewardClickListener: OnSVRewardClickListener? = null

    private lateinit var binding: DialogSvRewardBinding

    /**
     * Starts true, so the first toggle click switches to input mode; only showInputMode and
     * showRandomMode change it.
     */
    private var isRandomMode = true//是否为随机金额，否则为自定义金额

    //最大值
    private val dMax = rewardInfo.maxMoney.toDouble()

    //最小值
    private val dMin = rewardInfo.minMoney.toDouble()

    /**
     * Starts at the supplied randomMoney and is replaced on each refresh; in random mode it is
     * submitted without any bounds check.
     */
    private var currentRandomMoney = rewardInfo.randomMoney

    // Only for the fragment manager, which re-creates a shown dialog without arguments; the zero
    // amounts keep the initialisers above from failing, and onCreate closes such a dialog.
    constructor() : this(RewardInfo().apply {
        maxMoney = BigDecimal.ZERO; minMoney = BigDecimal.ZERO; randomMoney = BigDecimal.ZERO; upperMoney = BigDecimal.ZERO
    }, "")

    fun setOnSvRewardClickListener(onSvRewardClickListener: OnSVRewardClickListener) {
        this.onSvRewardClickListener = onSvRewardClickListener
    }

    interface OnSVRewardClickListener {
        fun onRewardClick(rewardMoney: BigDecimal, isRandom: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored with its re-created host has neither its reward info nor its listener.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogSvRewardBinding.inflate(inflater, container, false)
        binding.tvRewardMoney.text = "¥${currentRandomMoney.getPrice()}"
        binding.tvRewardTips.text = "打赏最高不超过${rewardInfo.maxMoney.getPrice()}元"
        ImageLoadManager.loadImage(binding.ivPortrait, portraitUri)
        val filter: InputFilter = EditInputMoneyFilter(2, 4, 7)
        binding.etReward.filters = arrayOf(filter)
        binding.ivClose.setOnClickListener(this)
        binding.tvRewardInputType.setOnClickListener(this)
        binding.tvRewardRefresh.setOnClickListener(this)
        binding.btnReward.setOnClickListener(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after the dialog has been created, so dialog is set here; the transparent
        // background leaves only the inflated layout visible.
        val window = dialog!!.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_reward_input_type -> {
                if (isRandomMode) {
                    showInputMode()
                } else {
                    showRandomMode()
                }
            }

            R.id.tv_reward_refresh -> {
                currentRandomMoney = getRandom(dMin, dMax)
                binding.tvRewardMoney.text = "¥${currentRandomMoney.getPrice()}"
            }

            R.id.btn_reward -> {
                val money = binding.etReward.text.toString()
                // The typed text is ignored in random mode, so an empty field blocks submission
                // only in input mode.
                if (money.isEmpty() && !isRandomMode) {
                    ToastUtils.showToast("请输入金额")
                    return
                }
                try {
                    val rewardMoney = if (isRandomMode) {
                        currentRandomMoney
                    } else {
                        // Text the filter lets through but BigDecimal rejects, such as ".", throws
                        // NumberFormatException and is handled by the catch below.
                        BigDecimal(money)
                    }
                    // compareTo ignores scale, so with upperMoney 200 an input of "200.00" gives 0
                    // and passes; only amounts strictly above the limit are refused. Typed amounts
                    // are capped by upperMoney, while random amounts come from the range up to
                    // maxMoney.
                    if (!isRandomMode && rewardMoney.compareTo(rewardInfo.upperMoney) == 1) {
                        ToastUtils.showToast("打赏最高不超过${rewardInfo.upperMoney.getPrice()}元")
                        return
                    }
                    if (!isRandomMode && rewardMoney.compareTo(rewardInfo.minMoney) == -1) {
                        ToastUtils.showToast("打赏最低不小于${rewardInfo.minMoney.getPrice()}元")
                        return
                    }
                    // With no listener set, the amount goes nowhere, yet the dialog still
                    // dismisses.
                    onSvRewardClickListener?.onRewardClick(
                        rewardMoney,
                        isRandomMode
                    )
                    dismiss()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    ToastUtils.showToast(getString(R.string.money_input_error))
                }
            }
        }
    }

    /**
     * Switches the tip to upperMoney because that is the limit the confirm click enforces for
     * typed amounts.
     */
    private fun showInputMode() {
        binding.tvMoneyUnit.visibility = View.VISIBLE
        binding.etReward.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.tvRewardMoney.visibility = View.GONE
        binding.tvRewardRefresh.visibility = View.GONE
        binding.tvRewardInputType.text = "随机金额"
        binding.tvRewardTips.text = "打赏最高不超过${rewardInfo.upperMoney.getPrice()}元"
        isRandomMode = false
    }

    /**
     * Restores the maxMoney tip shown at creation; currentRandomMoney keeps its last value rather
     * than being redrawn.
     */
    private fun showRandomMode() {
        binding.tvMoneyUnit.visibility = View.GONE
        binding.etReward.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.tvRewardMoney.visibility = View.VISIBLE
        binding.tvRewardRefresh.visibility = View.VISIBLE
        binding.tvRewardInputType.text = "输入金额"
        binding.tvRewardTips.text = "打赏最高不超过${rewardInfo.maxMoney.getPrice()}元"
        isRandomMode = true
    }

    companion object {
        fun getRandom(min: Double, max: Double): BigDecimal {
            // nextDouble is in [0, 1), so the value lies in [min, max); for example, min 1, max 5
            // and a draw of 0.5 give 3.0.
            val randomDouble = min + Random().nextDouble() * (max - min)
            // The double goes through getPrice2DecimalPlaces, and that result is passed back into
            // a BigDecimal.
            return BigDecimal(BigDecimal(randomDouble).getPrice2DecimalPlaces())
        }
    }
}
