/*
 * Lets the user enter an amount and a note, checks the amount against optional bounds sent by the
 * caller, and returns both as an activity result. openCollectionsSetting writes the bounds into
 * the intent as strings, and initData parses them back into BigDecimal fields. The confirm click
 * first rejects an empty amount and then, only when both bounds exist, rejects unparsable or
 * out-of-range amounts. After that it returns the extras "money" and "explain" with RESULT_OK and
 * closes.
 */
package com.calridex.microkernel.financial.feature.financial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityCollectionsSettingBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

class CollectionsSettingActivity :BaseSettingToolbarActivity<ActivityCollectionsSettingBinding>(){

    private var money:String? = null
    private var explain:String? = null
    private var maxValue:BigDecimal? = null
    private var minValue:BigDecimal? = null

    override fun initData(savedInstanceState: Bundle?): Boolean {
        money = intent.getStringExtra("money")
        explain = intent.getStringExtra("explain")
        // Bounds arrive as BigDecimal.toString() text; a missing extra leaves the field null.
        intent.getStringExtra("maxValue")?.let {
            maxValue = BigDecimal(it)
        }
        intent.getStringExtra("minValue")?.let {
            minValue = BigDecimal(it)
        }
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("设置金额")

        binding.cetMoney.setFilters(arrayOf(EditInputMoneyFilter(2,6,9)))

        // The range label is filled only when both bounds are present; otherwise it keeps its
        // layout text.
        maxValue?.let {maxCD->
            minValue?.let {minCD->
                binding.tvAmountLimit.text =  String.format("收款金额范围 ¥%s - ¥%s",minCD.getPrice(),maxCD.getPrice())
            }
        }
        binding.btnConfirm.setOnClickListener {
            val amount= binding.cetMoney.text.toString()
            val explain = binding.cetExplain.text.toString()
            if (amount.isEmpty()){
                ToastUtils.showToast("请设置金额")
                binding.cetMoney.setShakeAnimation()
                return@setOnClickListener
            }
            // With either bound missing, any non-empty text is accepted without being parsed.
            if (maxValue!=null&&minValue!=null){
                try {
                    // Text such as "." makes the BigDecimal constructor throw
                    // NumberFormatException, which the catch below turns into a toast.
                    val money = BigDecimal(amount)
                    // Comparisons are strict and go through double. For example, with a minimum of
                    // 1, "0.5" gives 0.5 < 1.0 and is rejected, while "1" exactly passes.
                    if (money.toDouble() < minValue!!.toDouble()) {
                        val msg: String =
                            String.format("最小设置金额%s", minValue!!.getPrice())
                        ToastUtils.showToast(msg)
                        return@setOnClickListener
                    }
                    if (money.toDouble() > maxValue!!.toDouble()) {
                        val msg: String =
                            String.format("最大设置金额%s", maxValue!!.getPrice())
                        ToastUtils.showToast(msg)
                        return@setOnClickListener
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    ToastUtils.showToast(getString(R.string.money_input_error))
                    return@setOnClickListener
                }
            }
            val intent = Intent()
            // The raw typed string is returned, not the parsed BigDecimal.
            intent.putExtra("money",amount)
            intent.putExtra("explain",explain)
            setResult(RESULT_OK,intent)
            finish()
        }


    }

    companion object{
        /**
         * The result comes back to the caller under requestCode. Passing null for either bound
         * switches the range check off.
         */
        fun openCollectionsSetting(activity: Activity,requestCode:Int,money:String?,explain:String?,maxValue: BigDecimal?,minValue: BigDecimal?){
            val intent= Intent(activity,CollectionsSettingActivity::class.java)
            intent.putExtra("money",money)
            intent.putExtra("explain",explain)
            intent.putExtra("maxValue",maxValue?.toString())
            intent.putExtra("minValue",minValue?.toString())
            activity.startActivityForResult(intent,requestCode)
        }
    }

}
