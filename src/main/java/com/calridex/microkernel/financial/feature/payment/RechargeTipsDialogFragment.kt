/*
 * Builds the dialog's view from two values held in the activity-scoped ScanPayViewModel. The
 * pay-password flag is read once while the view is created, and the authentication result is
 * observed for the view's lifetime. Each row's check image, label, arrow and click behaviour
 * follow its state, and a row that isn't done opens the screen that completes it.
 */
package com.calridex.microkernel.financial.feature.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.calridex.microkernel.databinding.DialogRechargeTipsBinding
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity
import com.calridex.microkernel.financial.feature.me.SettingAccountAndSafetyActivity
import com.calridex.microkernel.financial.feature.scan.ScanPayViewModel
import com.calridex.microkernel.financial.model.api.auth.AuthStatus

/**
 * Tells what paying still needs: a passed real-name authentication and a pay password; each row
 * that is not done yet leads to where it is done.
 */
class RechargeTipsDialogFragment : DialogFragment() {

    /**
     * Shared with the hosting activity, so the dialog shows whatever that activity's
     * ScanPayViewModel already holds.
     */
    private val scanPayViewModel by activityViewModels<ScanPayViewModel>()
    private var _binding: DialogRechargeTipsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRechargeTipsBinding.inflate(inflater, container, false)
        _binding = binding
        binding.tvTipsTitle.text = "温馨提示"
        binding.tvTipsContent.text = "付款前需完成实名认证并设置支付密码"
        // Read once here: if the flag changes while this view exists, the row keeps its old look
        // until the view is created again.
        val tradePwdSet = scanPayViewModel.getSetTradePwd()
        binding.ivTradePwdCheckImg.isSelected = tradePwdSet
        binding.tvTradePwdSetting.text = if (tradePwdSet) "已设置" else "去设置"
        binding.ivTradePwdMore.isVisible = !tradePwdSet
        if (!tradePwdSet) {
            binding.clTradePwdCheck.setOnClickListener {
                startActivity(Intent(requireContext(), SettingAccountAndSafetyActivity::class.java))
            }
        }
        scanPayViewModel.getAuthResult().observe(viewLifecycleOwner) {
            // Only a successful result that carries data updates the row; other results leave it
            // as inflated.
            if (it.isSuccess && it.data != null) {
                val authed = it.data.authStatus == AuthStatus.AUTH_DONE_STATUS
                binding.ivAuthCheckImg.isSelected = authed
                binding.tvAuthSetting.text = if (authed) "已认证" else "去认证"
                binding.ivAuthMore.isVisible = !authed
                // Passing null when authenticated removes a listener set by an earlier emission,
                // since the observer can run more than once.
                binding.clAuthCheck.setOnClickListener(if (authed) null else View.OnClickListener {
                    startActivity(Intent(requireContext(), AuthenticationActivity::class.java))
                })
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to the destroyed view.
        _binding = null
    }
}
