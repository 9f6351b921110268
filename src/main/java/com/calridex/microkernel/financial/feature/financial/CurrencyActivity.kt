/*
 * Shows the balance screen for one currency, picked by the "coinId" extra that openCurrencyDetail
 * puts on the launch intent. initView reads that id and, only for "3008" or "3002", sets the icon
 * and labels and wires the toolbar text and buttons to the matching record, recharge or task, and
 * shop screens. initViewModel subscribes to wallet-detail, currency-description and point-balance
 * results, and each success writes into tvBalance or into the descList and userPointBalance fields
 * that the click handlers later read. refresh runs on every onResume and reads coinId, so it
 * relies on initView having set that lateinit field first.
 */
package com.calridex.microkernel.financial.feature.financial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityCurrencyBinding
import com.calridex.microkernel.financial.feature.bill.BillListActivity
import com.calridex.microkernel.financial.feature.financial.dialog.DescriptionDialog
import com.calridex.microkernel.financial.feature.financial.viewmodel.CurrencyViewModel
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel
import com.calridex.microkernel.financial.feature.financial.viewmodel.PointsShopViewModel
import com.calridex.microkernel.financial.model.api.wallet.CurrencyDesc
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.model.api.activies.UserPointBalance
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.model.Resource

class CurrencyActivity : BaseSettingToolbarActivity<ActivityCurrencyBinding>() {

    companion object {
        /**
         * Refresh trigger: onActivityResult reloads the balance only when this request code comes
         * back with RESULT_OK.
         */
        private const val REQUEST_CODE_MANAGE = 10032

        /**
         * The id passed here becomes the "coinId" extra that initView reads with !!, so launching
         * without it would crash there.
         */
        fun openCurrencyDetail(context: Context, coinId: String) {
            val intent = Intent(context, CurrencyActivity::class.java)
            intent.putExtra("coinId", coinId)
            context.startActivity(intent)
        }
    }

    /**
     * Set once in initView; refresh and the click handlers branch on it, and reading it before it
     * is set throws UninitializedPropertyAccessException.
     */
    private lateinit var coinId: String

    private val myWalletViewModel: MyWalletViewModel by viewModels()
    private val currencyViewModel: CurrencyViewModel by viewModels()
    private val vm:PointsShopViewModel by viewModels()

    /**
     * Filled by the currencyDescList observer; the "3008" description tap searches it, so a tap
     * before it loads shows nothing.
     */
    private val descList = mutableListOf<CurrencyDesc>()
    /**
     * Stays null until the point-balance observer stores a success; the "3002" description tap
     * reads it.
     */
    var userPointBalance: UserPointBalance? =null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Throws NullPointerException if the extra is absent; any id other than "3008" or "3002"
        // leaves the layout's default texts and no click handlers.
        coinId = intent.getStringExtra("coinId")!!
        if ("3008" == coinId) {
            rightText?.run {
                setTextColor(this.resources.getColor(R.color.textColor333333))
                text = "交易记录"
                clickWithDebounce {
                    BillListActivity.start(this@CurrencyActivity, coinId, "交易记录")
                }
            }
            binding.ivCurrency.setImageResource(R.drawable.ic_currency_whb)
            binding.tvCurrency.text = "我的微核币"
            binding.btnExchange.text = "微核币商城"
            binding.btnConfirm.setBackgroundResource(R.drawable.bg_btn_primary_radius_8dp_slt)
            binding.btnConfirm.setTextColor(Color.WHITE)
            binding.btnConfirm.text = "充值"
            binding.btnConfirm.clickWithDebounce {
                MobclickAgent.onEventObject(this, "weiheTopUpClick", UmengEventUtils.getUserIDTimeExtra())
                val intent = Intent(this, MicroCoinRechargeActivity::class.java)
                startActivity(intent)
            }
            binding.tvCurrency.clickWithDebounce {
                // Opens a dialog for every entry whose code is "whb", so two matching entries
                // would show two dialogs.
                descList.forEach {

                    if (it.code == "whb") {
                        DescriptionDialog.show(this, it.title, it.desc)
                    }
                }
            }
            binding.btnExchange.clickWithDebounce {
                startActivity(Intent(this,CoinsShopActivity::class.java))
            }
        } else if ("3002" == coinId) {
                rightText?.run {
                    setTextColor(this.resources.getColor(R.color.textColor333333))
                    text = "交易记录"
                    clickWithDebounce {
                        val intent = Intent(this@CurrencyActivity,PointTradeLogActivity::class.java)
                        startActivity(intent)
                    }
                }
            binding.ivCurrency.setImageResource(R.drawable.ic_currency_points)
            binding.tvCurrency.text = "我的钻石"

            binding.btnExchange.text = "钻石商城"
            binding.btnConfirm.setBackgroundResource(R.drawable.bg_btn_primary_radius_8dp_slt)
            binding.btnConfirm.setTextColor(Color.WHITE)
            binding.btnConfirm.text = "获取钻石"
            binding.btnConfirm.clickWithDebounce {
                val intent = Intent(this,TaskCenterActivity::class.java)
                startActivity(intent)
            }
            binding.tvCurrency.clickWithDebounce {

                // Does nothing while the balance has not loaded yet, because the field is still
                // null.
                userPointBalance?.run {
                    DescriptionDialog.show(this@CurrencyActivity, "钻石说明",this.explain)
                }
            }
            binding.btnExchange.clickWithDebounce {
                startActivity(Intent(this,PointsShopActivity::class.java))
            }
        }
    }



    override fun initViewModel() {
        // This observer and the one at 132 both write tvBalance, but refresh requests only the
        // source that matches coinId.
        myWalletViewModel.getWalletDetailResult().observe(this, Observer { resource ->
            showLoading(resource)
            resource.doSuccess { data ->
                binding.tvBalance.text = getPrice(data.balance)
            }
        })
        myWalletViewModel.currencyDescList.observe(this, Observer { resource ->
            if (resource.isSuccess()) {
                descList.clear()
                // Replaces rather than appends, so a repeated load never duplicates entries; the
                // !! assumes a successful result always carries data.
                descList.addAll(resource.data!!)
            }
        })
        // Requested once during view-model setup, not on every resume like the balances.
        myWalletViewModel.getCurrencyDesc()

        vm.userPointBalanceResult.observe(this, {
            showLoading(it)
            it.doSuccess {
                userPointBalance = it
                binding.tvBalance.text = getPrice(it.balance)
            }
        })

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MANAGE && resultCode == Activity.RESULT_OK) {
            refresh()
        }

    }

    /**
     * The balance is fetched again each time the screen returns to the foreground, for example
     * after a recharge or shop screen closes.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }


     /**
      * For "3008" the result arrives through the wallet-detail observer, for "3002" through the
      * point-balance observer; any other id requests nothing.
      */
     fun refresh() {
        if ("3008" == coinId) {
            myWalletViewModel.walletDetail(coinId)

        }else if ("3002" == coinId) {
            vm.getUserPointBalance()
        }
    }

}
