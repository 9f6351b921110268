/*
 * Shows a bottom sheet that lists VIP cards from VipViewModel and lets the user pick one. Once the
 * terms checkbox is ticked, it passes the chosen card to a MicroCoinRechargeConfirmDialog.
 * onInitView sets everything up: it builds Epoxy lists whose models are rebuilt from the card
 * lists and the checked ids, observes the card-list, payment and terms live data, and then starts
 * the card and terms loads. The selection is held in checkVipId, which the item click handlers,
 * the card-list observer and the buy button all read or write. A successful payment result closes
 * the sheet.
 */
package com.calridex.microkernel.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentVipPriceListBinding
import com.calridex.microkernel.financial.feature.financial.dialog.MicroCoinRechargeConfirmDialog
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment
import com.calridex.microkernel.live.ui.stream.sheets.ViewerListFragment.ViewerListAdapter
import com.calridex.microkernel.microkernel.model.api.activies.VipCard
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.ui.listmodel.VipCardModel_
import com.calridex.microkernel.utils.SpanUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.URLSpan
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel
import com.calridex.microkernel.viewmodel.VipViewModel

class VipPriceListDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Creates a fresh instance with an empty argument bundle and shows it through the
         * activity's fragment manager under a fixed tag, which goes through the show override
         * below.
         */
        fun show(activity: FragmentActivity) {
            VipPriceListDialogFragment().apply {
                arguments = Bundle()
            }.show(
                activity.supportFragmentManager,
                "VipPriceListDialogFragment"
            )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_vip_price_list
    }

    private lateinit var binding: FragmentVipPriceListBinding

    /**
     * Replaced as a whole by the card-list observer, so a captured reference to an older list will
     * not see new cards.
     */
    var vipCardList = mutableListOf<VipCard>()
    var vipCardListSVIP = mutableListOf<VipCard>()
    /**
     * -1 means no card is picked. The buy button does nothing while it holds that value.
     */
    var checkVipId: Int = -1
    private var checkSVipId: Int = -1
    private val vm: VipViewModel by activityViewModels()
    private val appVM: AppViewModel by applicationViewModels()
    var termsTitle = "会员服务协议"
    var termsUrl = "https://api.service.example/site/agrt/userservice_agrt.html"
    fun updateTvTerms() {
        // Builds the terms line with the agreement title in book-title brackets as a clickable
        // link to termsUrl. It is called again each time the title or URL changes, so the text
        // always matches the current fields.
        SpanUtils.with(binding.tvTerms)
            .append("开通VIP请阅读")
            .append(String.format("《%s》", termsTitle))
            .setClickSpan(URLSpan(termsUrl, termsTitle))
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or it has no effect on
        // the sheet.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG)
    }


    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentVipPriceListBinding.bind(view)
        binding.ivClose.clickWithDebounce {
            dismissAllowingStateLoss()
        }
        binding.btnBuy.clickWithDebounce {
            if (checkVipId != -1) {
                if (binding.cbAgreeTerms.isChecked) {
                    if (checkVipId != -1) {
                        // Sets the order result to loading before the confirm dialog opens, so
                        // observers of createOrderResult start from a loading state rather than a
                        // stale earlier result.
                        vm.createOrderResult.value = Resource.loading(null)
                        MicroCoinRechargeConfirmDialog().apply {
                            // The non-null assertion relies on checkVipId matching a card in
                            // vipCardList. The picker only ever sets it from cards in that list.
                            vipCard(vipCardList.find { it.vipCardID == checkVipId }!!)
                        }.show(childFragmentManager, "MicroCoinRechargeConfirmDialog")
                    }
                } else {
                    ToastUtils.showLiveToast(String.format("请先阅读并同意《%s》", termsTitle))
                }
            }
        }
        rvPriceList = EpoxyRecyclerView(requireContext())
        rvPriceList.layoutManager = LinearLayoutManager(requireContext())

        rvPriceList.withModels {
            vipCardList.forEach { vipCard ->
                VipCardModel_()
                    .id(vipCard.vipCardID)
                    .check(checkVipId == vipCard.vipCardID)
                    .vipModel(vipCard)
                    .clickListener { _ ->
                        checkVipId = vipCard.vipCardID
                        rvPriceList.requestModelBuild()
                    }
                    .addTo(this)
            }
        }
        rvPriceListSVIP = EpoxyRecyclerView(requireContext())
        rvPriceListSVIP.layoutManager = LinearLayoutManager(requireContext())

        rvPriceListSVIP.withModels {
            vipCardListSVIP.forEach { vipCard ->
                VipCardModel_()
                    .id(vipCard.vipCardID)
                    .check(checkSVipId == vipCard.vipCardID)
                    .vipModel(vipCard)
                    .clickListener { _ ->
                        checkSVipId = vipCard.vipCardID
                        rvPriceListSVIP.requestModelBuild()
                    }
                    .addTo(this)
            }
        }
        // Only rvPriceList is placed in the pager, under a single tab title.
        binding.viewPager.adapter = ViewerListAdapter(
            listOf(
                rvPriceList
            )
        )

        binding.tabs.setViewPager(binding.viewPager, arrayOf("VIP会员"))
        vm.vipCardListResult.observe(this) {
            it.doSuccess {
                vipCardList = it
                // Both fields end up pointing to the same list object.
                vipCardListSVIP = it
                // Example: if the first load returns cards 5 and 9, card 5 becomes checked. A
                // later reload with 9 and 5 keeps 5 checked.
                if (checkVipId == -1 && vipCardList.isNotEmpty()) {
                    // Only the first load picks a default card; later reloads keep the user's
                    // choice. An empty list leaves no card picked.
                    checkVipId = vipCardList.get(0).vipCardID
                }
                rvPriceList.requestModelBuild()
                rvPriceListSVIP.requestModelBuild()
            }
        }
        // Called after the observer is registered, so the loaded result reaches the handler above.
        vm.getVipCardListResult()
        vm.vipPayResult.observe(this) {
            // Any success closes the sheet, even one whose data is null.
            it.doSuccessDataCanNull {
                dismissAllowingStateLoss()
            }
        }
        appVM.getTermsUrlResult().observe(this) {
            it.doSuccess {
                it.forEach {
                    // Each matching agreement overwrites the title and URL and redraws the text,
                    // so if several match, the last one in the list wins.
                    if (it.isVipAgreement()) {
                        termsUrl = it.url
                        termsTitle = it.name
                        updateTvTerms()
                    }
                }
            }
        }
        appVM.getTermsUrl()
        // Renders the default title and URL right away, so the text is not empty while the terms
        // request is still pending.
        updateTvTerms()

        // Open the bottom sheet fully expanded
        dialog!!.setOnShowListener {
            // Looks up the sheet container inside the dialog so its BottomSheetBehavior can be
            // forced to the expanded state each time the dialog is shown.
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            val behavior = (bottomSheet as FrameLayout).let { BottomSheetBehavior.from(it) }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    /**
     * Created in onInitView. Reading either list before that throws because the property has not
     * been initialized.
     */
    lateinit var rvPriceList: EpoxyRecyclerView
    lateinit var rvPriceListSVIP: EpoxyRecyclerView
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Drop a previously added instance before showing it again
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
