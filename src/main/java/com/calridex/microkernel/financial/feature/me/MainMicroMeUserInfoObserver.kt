/*
 * Pushes cached user info into the fragment. It stores the object and two flags on the fragment,
 * then fills the name, badge icons, level, phone, account and portrait views, and finally asks the
 * fragment to update its customer config.
 */
package com.calridex.microkernel.financial.feature.me

import android.view.View

import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.shortvideo.utils.Utils

internal class MainMicroMeUserInfoObserver(
    private val fragment: MainMicroMeFragment
): (MicroUserCacheInfo) -> Unit {
    override fun invoke(it: MicroUserCacheInfo) {
        fragment.userInfo = it
        fragment.isSetInviter = it.isSetInviter
        fragment.isHint = it.isHint
        fragment.binding.tvName.text = it.nickName
        if (it.isPrettyChatID) {
            fragment.binding.ivPrettyIDSign.visibility = View.VISIBLE
        } else {
            fragment.binding.ivPrettyIDSign.visibility = View.GONE
        }
        fragment.binding.ivAuthSign.visibility = if (it.isNameBadge) View.VISIBLE else View.GONE
        // 'L' plus "v " builds a String through Char.plus, so a userLevel of 3 gives "Lv 3".
        fragment.binding.tvLevel.text = 'L'+"v "+it.userLevel
        // A phone of 10 characters or fewer leaves tvMicroPhone unchanged, so the view keeps its
        // earlier text.
        if (it.phone.length > 10) {
            fragment.binding.tvMicroPhone.text =
                fragment.getString(R.string.micro_me_phone_info, Utils.getDisplayPhoneNumber(it.phone))
        }
        // The format string is loaded from resources and filled with chatId as its argument.
        fragment.binding.tvMicroAccount.text = String.format(
            fragment.getString(R.string.seal_st_account_content_format),it.chatId)
        ImageLoadManager.loadPortrait(fragment.binding.profileImage, it.portraitUri)
        // This runs only after userInfo and both flags are set on the fragment.
        fragment.updateCustomerConfig()
    }
}
