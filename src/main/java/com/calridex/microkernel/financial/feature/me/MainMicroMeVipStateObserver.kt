/*
 * Applies a VipState to the same badge and name views that the UserInfo path uses. Badge
 * visibility and image follow the status and level, and the name colour follows the status. It
 * then asks the app view model for the ad config, so each VIP state update also starts that
 * request.
 */
package com.calridex.microkernel.financial.feature.me

import android.view.View

import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.model.api.activies.VipState

internal class MainMicroMeVipStateObserver(
    private val fragment: MainMicroMeFragment
): (VipState) -> Unit {
    override fun invoke(it: VipState) {
        if (it.vipStatus == 1) {
            fragment.binding.ivVipSign.visibility = View.VISIBLE
            // A level other than 1 or 2 keeps the badge visible with its previous image.
            when (it.vipLevel) {
                1 -> { // VIP
                    fragment.binding.ivVipSign
                        .setImageResource(R.drawable.ic_vip_sign_true)
                }
                2 -> { // SVIP
                    fragment.binding.ivVipSign
                        .setImageResource(R.drawable.ic_svip_sign_true)
                }
            }
            fragment.binding.tvName.setTextColor(fragment.resources.getColor(R.color.textColorVip))
        } else { // 普通用户
            fragment.binding.ivVipSign.visibility = View.GONE
            fragment.binding.tvName.setTextColor(fragment.resources.getColor(R.color.textColor333333))
        }
        // This runs for both VIP and non-VIP states, after the views are set.
        fragment.appViewModel.getAdConfig()
    }
}
