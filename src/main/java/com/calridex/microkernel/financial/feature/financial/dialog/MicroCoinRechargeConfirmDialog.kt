/*
 * Bottom-sheet dialog that confirms a payment for one of four purchases: a coin recharge item, a
 * cash balance top-up with a fee rate, a PrettyID or a VIP card, each set through a chaining
 * setter before the sheet is shown. onCreateView fills the sheet from whichever items are set and
 * wires the confirm button to create an order in MicroCoinRechargeViewModel or in the
 * activity-scoped VipViewModel; for a PrettyID it can instead pay by password through
 * PrettyIDViewModel. The order results, observed in onViewCreated, go to onOrderNumber, which uses
 * payMethodIndex to start either the Alipay app or the UnionPay wallet. Alipay outcomes come back
 * through LiveData, while a UnionPay payment leaves a query URL that onResume checks once when the
 * user returns, after which the payResult observer shows a toast and closes the sheet.
 */
package com.calridex.microkernel.financial.feature.financial.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.DialogMicroCoinRechargeConfirmBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.MicroCoinRechargeViewModel
import com.calridex.microkernel.financial.model.api.brt.BalanceRechargeItem
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.price
import com.calridex.microkernel.microkernel.model.api.activies.PrettyID
import com.calridex.microkernel.microkernel.model.api.activies.PrettyIDPayParam
import com.calridex.microkernel.microkernel.model.api.activies.VipCard
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.ui.activity.prettyid.PrettyIDViewModel
import com.calridex.microkernel.utils.AliPayUtils
import com.calridex.microkernel.utils.SpanUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.URLSpan
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel
import com.calridex.microkernel.viewmodel.VipViewModel
import com.unionpay.UPPayAssistEx
import java.math.BigDecimal

class MicroCoinRechargeConfirmDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogMicroCoinRechargeConfirmBinding
    /**
     * Scoped to this dialog's own viewModelStore, so its order and pay-result LiveData belong to
     * this sheet alone.
     */
    private val vmDelegate = createViewModelLazy(
        MicroCoinRechargeViewModel::class,
        { viewModelStore })
    private val vm: MicroCoinRechargeViewModel by vmDelegate

    /**
     * Taken from the hosting activity's store, so values posted here, such as prettyIDPayResult,
     * are shared with anything else using that activity's PrettyIDViewModel; vipVM below works the
     * same way.
     */
    private val prettyIdVMDelegate = createViewModelLazy(
        PrettyIDViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })
    private val prettyIdVM: PrettyIDViewModel by prettyIdVMDelegate

    private val vipVMDelegate = createViewModelLazy(
        VipViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })
    private val vipVM: VipViewModel by vipVMDelegate

    private val appVMDelegate = applicationViewModels<AppViewModel>()
    private val appVM: AppViewModel by appVMDelegate
    /**
     * In onOrderNumber, 0 selects Alipay and 1 selects UnionPay. Only checkPayType writes it,
     * following the box order ckAlipayId, ckPayId.
     */
    private var payMethodIndex = 0
    private var rechargeItem: RechargeItem? = null
    private var cashRechargeItem: BalanceRechargeItem? = null
    /**
     * Fee fraction for balance top-ups, replaced by the second rechargeItem overload; 0.01 times
     * 100 is shown as the rate text.
     */
    private var cashRechargeRate: Double = 0.01
    private var prettyIDItem: PrettyID? = null
    private var vipCard: VipCard? = null
    /**
     * Called only from the coin-recharge button, with the item and the chosen method index.
     */
    private var onConfirmClick: ((RechargeItem, payMethodIndex: Int) -> Unit)? = null

    /**
     * Each setter stores its value in a plain field and returns the dialog for chaining.
     * onCreateView reads these fields once, so they must be set before the view is created.
     */
    fun prettyIDItem(prettyIDItem: PrettyID): MicroCoinRechargeConfirmDialog {
        this.prettyIDItem = prettyIDItem
        return this
    }

    fun vipCard(vipCard: VipCard): MicroCoinRechargeConfirmDialog {
        this.vipCard = vipCard
        return this
    }

    fun rechargeItem(rechargeItem: RechargeItem): MicroCoinRechargeConfirmDialog {
        this.rechargeItem = rechargeItem
        return this
    }

    fun rechargeItem(
        rechargeItem: BalanceRechargeItem,
        cashRechargeRate: Double
    ): MicroCoinRechargeConfirmDialog {
        this.cashRechargeItem = rechargeItem
        this.cashRechargeRate = cashRechargeRate
        return this
    }

    fun setOnConfirmClick(onConfirmClick: (RechargeItem, payMethodIndex: Int) -> Unit): MicroCoinRechargeConfirmDialog {
        this.onConfirmClick = onConfirmClick
        return this
    }

    /**
     * Removes this fragment in its own transaction before showing it, so a second show on an
     * already added instance still goes through. Any exception from either step is printed and
     * dropped instead of crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMicroCoinRechargeConfirmBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Each of the four blocks runs only when its item is set. If more than one is set, a later
        // block overwrites the texts and the click listener of an earlier one.
        rechargeItem?.let { rechargeItem ->
            binding.tvCashAmount.text =
                rechargeItem.price.toString() + rechargeItem.priceUnit
            binding.tvMicroCoinAmount.text =
                rechargeItem.whb.toString() + rechargeItem.whbUnit
            // Confirm reports the item to onConfirmClick and asks MicroCoinRechargeViewModel for a
            // coin order. The order number comes back through rechargeOrderResult in
            // onViewCreated.
            binding.tvRecharge.setOnClickListener {
                if (checkPayType()) {
                    onConfirmClick?.invoke(this.rechargeItem!!, payMethodIndex)
                    vm.rechargeWHB(this.rechargeItem?.whb.toString())
                }
            }
        }

        cashRechargeItem?.let { rechargeItem ->
            binding.llRate.visibility = VISIBLE
            binding.tvCashAmount.text = rechargeItem.moneyDec
            binding.tvMicroCoinAmount.text = "充值到余额"
            binding.tvRate.text =
                "${(BigDecimal.valueOf(cashRechargeRate) * BigDecimal.valueOf(100)).price}%(最低¥0.1)"

            // The fee is money times the rate, with a floor of 0.1. Money 5 at 0.01 gives 0.05,
            // which is below 0.1, so the sheet shows ¥0.1. Money 20 gives 0.20, which is shown
            // through the price extension.
            val multiply = rechargeItem.money?.multiply(BigDecimal.valueOf(cashRechargeRate))
            if (multiply != null && multiply < BigDecimal.valueOf(0.1)) {
                binding.tvRateMoney.text = "¥0.1"
            } else {
                binding.tvRateMoney.text = "¥${multiply?.price}"
            }

            binding.tvRecharge.setOnClickListener {
                if (checkPayType()) {
                    vm.rechargeBalance(cashRechargeItem?.money!!.price)
                }
            }
        }

        // This purchase chooses by checkbox directly rather than through checkPayType.
        // payMethodIndex therefore keeps its earlier value, 0 unless set before, when the order
        // number reaches onOrderNumber.
        prettyIDItem?.let { id ->
            binding.rlBalance.visibility = VISIBLE
            binding.tvCashAmount.text = "${BigDecimal.valueOf(id.price).price}元"
            binding.tvMicroCoinAmount.text = "靓号服务"
            binding.tvTitle.text = "选择支付方式"
            binding.tvRecharge.text = "立即购买"
            binding.tvRecharge.setOnClickListener {
                if (binding.ckAlipayId.isChecked) {
                    vm.createPrettyIDOrder(prettyIDItem?.prettyId!!)
                } else if (binding.ckPayId.isChecked) {
                    // With the second box checked, no order is created here. The entered password
                    // is passed through EncryptUtil and sent with the id to
                    // PrettyIDViewModel.payPrettyID.
                    PayUtils.openPayPassDialog(activity) { pwd ->
                        prettyIdVM.payPrettyID(
                            PrettyIDPayParam(
                                prettyIDItem?.prettyId,
                                EncryptUtil.encryptPwd3times(pwd)
                            )
                        )
                    }
                }
            }
        }

        vipCard?.let { card ->
            binding.tvCashAmount.text = "${card.sellingPrice}元"
            binding.tvMicroCoinAmount.text = "购买会员"
            binding.tvTitle.text = "选择支付方式"
            binding.tvRecharge.text = "确认支付"
            // Only the Alipay box creates an order here; with the other box checked, the click
            // does nothing.
            binding.tvRecharge.setOnClickListener {
                if (binding.ckAlipayId.isChecked) {
                    vipVM.createVipOrder(vipCard!!.vipCardID.toString())
                }
            }
        }

        // Together with resetCheckBox, these listeners make the two boxes behave as a radio pair.
        binding.ckPayId.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) resetCheckBox(binding.ckPayId)
        }

        binding.ckAlipayId.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) resetCheckBox(binding.ckAlipayId)
        }

        return binding.root
    }

    /**
     * Scans the boxes in a fixed order, so index 0 is Alipay and 1 is the second box. The first
     * checked box wins; false means nothing is chosen, and callers then create no order.
     */
    private fun checkPayType(): Boolean {
        val checktypes = listOf(binding.ckAlipayId, binding.ckPayId)
        checktypes.forEachIndexed { index, checkBox ->
            if (checkBox.isChecked) {
                payMethodIndex = index
                return true
            }
        }
        return false
    }

    /**
     * Unchecks and enables the other box and disables the checked one. A checked box therefore
     * cannot be unchecked by tapping it again, and one method stays selected.
     */
    private fun resetCheckBox(current: CheckBox) {
        val checktypes = listOf(binding.ckAlipayId, binding.ckPayId)
        checktypes.forEach {
            if (it !== current) {
                it.isChecked = false
                it.isEnabled = true
            } else {
                it.isEnabled = false
            }
        }
    }

    /**
     * Holds the UnionPay query URL set in onOrderNumber. onResume queries it once when the user
     * comes back from the wallet, then clears it so a later resume does not query again.
     */
    private var resultUrl = ""
    override fun onResume() {
        super.onResume()
        if (resultUrl.isNotEmpty()) {
            vm.getPayResult(resultUrl)
        }
        resultUrl = ""
    }

    private var termsUrl = "https://terms.example/site/agrt/userservice_agrt.html"
    private var termsTitle = "微核币服务协议"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each order result feeds onOrderNumber with its order number and a fixed type code. That
        // code is passed on to the payment-info requests.
        vm.rechargeOrderResult.observe(this) {
            it.doSuccess {
                onOrderNumber(it.orderNo,"103")
            }
        }
        vm.balanceRechargeOrderResult.observe(this) {
            it.doSuccess {
                onOrderNumber(it.orderNumber,"100")
            }
        }
        vm.createPrettyIDOrderResult.observe(this) {
            it.doSuccess {
                onOrderNumber(it.orderNo,"104")
            }
        }
        vipVM.createOrderResult.observe(this) {
            it.doSuccess {
                onOrderNumber(it.orderNo, "105")
                // VipViewModel is activity-scoped, so once the order has been used, it is replaced
                // in that shared LiveData with a success carrying null.
                vipVM.createOrderResult.postValue(Resource.success(null))
            }
        }
        // Fires after the UnionPay query. Only a status of succeeded counts as paid; anything
        // else, including null, is reported as cancelled, and the sheet closes either way.
        vm.payResult.observe(this) {
            if (it != null && "succeeded" == it.status) {
                ToastUtils.showToast(getString(R.string.pay_success))
            } else {
                ToastUtils.showToast(getString(R.string.pay_cancel))
            }
            dismissAllowingStateLoss()
        }

        // Terms are shown only for the coin recharge. The default title and URL are rendered at
        // once, then replaced by any entry flagged isWHCoinAgreement when the list arrives; if
        // several are flagged, the last one wins.
        rechargeItem?.let {
            appVM.termsUrlResult.observe(this) {
                it.doSuccess {
                    it.forEach { term ->
                        if (term.isWHCoinAgreement) {
                            termsUrl = term.url
                            termsTitle = term.name
                            updateTvTerms()
                        }
                    }
                }
            }
            appVM.getTermsUrl()
            updateTvTerms()
        }
    }

    /**
     * Rebuilds the whole text on each call, ending with the bracketed title as a click span built
     * from termsUrl and termsTitle.
     */
    private fun updateTvTerms() {
        binding.tvTerms.visibility = VISIBLE
        SpanUtils.with(binding.tvTerms)
            .append("充值代表已阅读并同意")
            .append(String.format("《%s》", termsTitle))
            .setClickSpan(URLSpan(termsUrl, termsTitle))
            .create()
    }

    /**
     * Stops with a toast if the chosen app is not installed. For Alipay it fetches the order info
     * and starts the app with orderStr. It then forwards the result to PrettyIDViewModel for type
     * 104 or VipViewModel for type 105, and dismisses the sheet on success.
     */
    private fun onOrderNumber(no: String, type: String) {
        when (payMethodIndex) {
            0 -> {
                if (!AliPayUtils.checkAliPayInstalled(requireContext())) {
                    ToastUtils.showToast("请先安装支付宝APP")
                    return
                }
                vm.getAlipayAppInfo(no, type).observe(this) {
                    (requireActivity() as ViewBindingActivity<*>).showLoading(it)
                    it.doSuccess {
                        vm.toAlipayApp(requireActivity(), it.orderStr).observe(this) {
                            if (type == "104") {
                                prettyIdVM.prettyIDPayResult.postValue(it)
                            }
                            if (type == "105") {
                                vipVM.vipPayResult.postValue(it)
                            }

                            if (it.isSuccess) {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
            //   云闪付
            1 -> {
                if (!UPPayAssistEx.checkWalletInstalled(requireActivity())) {
                    ToastUtils.showToast("请先安装云闪付APP")
                    return
                }
                vm.unionPay(no, type).observe(this) {
                    (requireActivity() as ViewBindingActivity<*>).showLoading(it)
                    it.doSuccess {
                        // The wallet reports back only when the user returns to this screen, so
                        // the query URL is saved for onResume instead of being checked here.
                        UPPayAssistEx.startPay(requireActivity(), null, null, it.pay_info, "00")
                        resultUrl = it.query_url
                    }
                }
            }
        }
    }
}
