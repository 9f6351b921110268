/*
 * Applies a UserInfo to the profile header. The VIP badge and name colour follow the vip status
 * and level. It then sets the portrait, the name-badge icon and the level text, and ends the
 * pull-to-refresh.
 */
package com.calridex.microkernel.financial.feature.me

import android.view.View

import com.calridex.microkernel.R
import com.calridex.microkernel.db.model.UserInfo
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

internal class MainMicroMeVipInfoObserver(
    private val fragment: MainMicroMeFragment
): (UserInfo) -> Unit {
    override fun invoke(it: UserInfo) {
        if (it.vipStatus == 1) {
            fragment.binding.ivVipSign.visibility = View.VISIBLE
            // A level other than 1 or 2 leaves the badge visible with whatever image it already
            // had.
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
            // Only a vipStatus of exactly 1 reaches this branch; every other value uses the plain
            // colour below.
            fragment.binding.tvName.setTextColor(fragment.resources.getColor(R.color.textColorVip))
        } else { // 普通用户
            fragment.binding.ivVipSign.visibility = View.GONE
            fragment.binding.tvName.setTextColor(fragment.resources.getColor(R.color.textColor333333))
        }
        ImageLoadManager.loadPortrait(fragment.binding.profileImage, it.portraitUri)
        fragment.binding.ivAuthSign.visibility = if (it.isNameBadge) View.VISIBLE else View.GONE
        // This is the same format as the user-info observer, so level 5 shows "Lv 5".
        fragment.binding.tvLevel.text ='L'+ "v "+it.userLevel
        // The refresh ends only after every header view is updated.
        fragment.binding.refreshLayout.finishRefresh()
    }
}
