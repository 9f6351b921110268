/*
 * Fills the detail page once, at view creation, from the selection held in the activity's
 * PrettyIDViewModel. Once the agreement box is ticked, it opens the payment dialog for that item.
 */
package com.calridex.microkernel.ui.activity.prettyid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calridex.microkernel.databinding.FragmentPrettyIdDetailBinding
import com.calridex.microkernel.financial.feature.financial.dialog.MicroCoinRechargeConfirmDialog
import com.calridex.microkernel.utils.ToastUtils

/**
 * 靓号详情：号码、价格、说明；同意协议后通过 MicroCoinRechargeConfirmDialog 支付
 */
class PrettyIDDetailFragment : Fragment() {
    private val prettyIDViewModel by activityViewModels<PrettyIDViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrettyIdDetailBinding.inflate(inflater, container, false)
        // Without a selection the bare layout is returned: no text is filled and no listener is
        // set, the back arrow included.
        val prettyID = prettyIDViewModel.showDetailPrettyID.value ?: return binding.root
        binding.tvChatID.text = prettyID.prettyId
        binding.tvPrice.text = "¥" + prettyID.price
        binding.tvPayPrice.text = "¥" + prettyID.price
        binding.tvInfo.text = prettyID.info
        // Goes through the activity so its onBackPressed clears showDetailPrettyID before the pop.
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.ivPay.setOnClickListener {
            if (!binding.cbAgreeTerms.isChecked) {
                ToastUtils.showToast("请先阅读并同意靓号购买协议")
                return@setOnClickListener
            }
            // The child fragment manager ties the dialog to this fragment; the dialog gets the
            // item captured when the view was created.
            MicroCoinRechargeConfirmDialog().prettyIDItem(prettyID)
                .show(childFragmentManager, "MicroCoinRechargeConfirmDialog")
        }
        return binding.root
    }
}
