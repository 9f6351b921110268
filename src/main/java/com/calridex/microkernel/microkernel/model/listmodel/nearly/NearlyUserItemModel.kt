/*
 * Binds one nearby-user row from a NearlyUser: name, distance or city, portrait, gender icon, VIP
 * and pretty-ID marks, plus click actions. Friendship decides the name suffix, the name width, and
 * which button styling and action the row gets. fromSource picks the code passed to the detail
 * screen and is passed as-is to the greeting screen. Visual state is set in both branches of each
 * condition, so recycled rows don't keep a previous user's look.
 */
package com.calridex.microkernel.microkernel.model.listmodel.nearly

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemNearlyUserBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.ui.nearly.NearlySendGreetMsgActivity
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.ui.activity.UserDetailActivity
import io.rong.imkit.RongIM

@EpoxyModelClass(layout = R.layout.item_nearly_user)
abstract class NearlyUserItemModel : ViewBindingEpoxyModelWithHolder<ItemNearlyUserBinding>() {

    @EpoxyAttribute
    lateinit var nearlyUser: NearlyUser

    /**
     * Only the value 1 is checked below; 0 and every other value take the other path.
     */
    @EpoxyAttribute
    var fromSource: Int = 0

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemNearlyUserBinding
        binding.run {
            if(nearlyUser.isFriend) {
                // Friends get a fixed suffix appended after the nickname; non-friends show the
                // bare nickname.
                tvNickname.setText("${nearlyUser.nickName}(\u670b\u53cb)")
            } else {
                tvNickname.text = nearlyUser.nickName
            }

            // Set here as the default; a non-empty city below replaces it.
            tvDistance.text = nearlyUser.distanceDesc
            ImageLoadManager.loadPortrait(ivPortrait, nearlyUser.portraitUri)
            // Reset to visible before the when, because the else branch may have hidden it for a
            // previous user in this recycled view.
            ivGender.visibility  = View.VISIBLE
            // Only two exact gender strings pick an icon; any other value hides it.
            when (nearlyUser.gender) {
                "\u7537" -> {
                    ivGender.setImageResource(R.drawable.ic_user_profile_sex_male)
                }
                "\u5973" -> {
                    ivGender.setImageResource(R.drawable.ic_user_profile_sex_female)
                }
                else -> {
                    ivGender.visibility  = View.GONE
                }
            }

            // fromSource 1 passes 10 to openFriendDetail; any other value, including the default
            // 0, passes 11.
            root.setOnClickListener {
                // source code passed to the detail page depends on fromSource
                UserDetailActivity.openFriendDetail(binding.root.context,nearlyUser.userId, if(fromSource==1) 10 else 11)
            }
            // maxEms is 10 for friends, whose button stays visible beside the name, and 20
            // otherwise, where the button is gone.
            if (nearlyUser.isFriend) {
                tvNickname.maxEms = 10
                btnSendMsg.visibility = View.VISIBLE
                btnSendMsg.text = "Hi\uff5e\u79c1\u804a"
                btnSendMsg.setTextColor(btnSendMsg.context.resources.getColor(R.color.textColor666666))
                btnSendMsg.setBackgroundResource(R.drawable.bg_btn_send_message)
                // Friends open a private chat directly through RongIM, using the user's id and
                // nickname.
                binding.btnSendMsg.setOnClickListener {
                    (RongIM.getInstance().startPrivateChat(binding.root.context, nearlyUser.userId, nearlyUser.nickName))
                }
            } else {
                tvNickname.maxEms = 20
                btnSendMsg.visibility = View.GONE
                btnSendMsg.text = "Hi\uff5e\u6253\u62db\u547c"
                btnSendMsg.setTextColor(btnSendMsg.context.resources.getColor(R.color.white))
                btnSendMsg.setBackgroundResource(R.drawable.bg_nearly_send_msg_btn)
                // Non-friends are sent to the greeting screen, which receives the raw fromSource
                // rather than the mapped 10/11 code.
                binding.btnSendMsg.setOnClickListener { _ ->
                    NearlySendGreetMsgActivity.openNearlyMsgSendActivity(
                        binding.root.context,
                        nearlyUser.userId,fromSource
                    )
                }
            }
            // A city, when present, takes precedence over the distance text and shows the location
            // icon.
            if (!nearlyUser.city.isNullOrEmpty()) {
                ivLocation.visibility = View.VISIBLE
                tvDistance.text = nearlyUser.city
            } else {
                ivLocation.visibility = View.GONE
            }
            // Only vipStatus 1 counts as VIP. The name colour is reset in the else branch because
            // text colour persists across rebinds.
            if (nearlyUser.vipStatus == 1) {
                binding.ivVipSign.visibility = View.VISIBLE
                binding.tvNickname.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColorVip))
            } else {
                binding.ivVipSign.visibility = View.GONE
                binding.tvNickname.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColor333333))
            }
            if (nearlyUser.isPrettyChatID) {
                // Places the pretty-ID icon at the end of the name; the else branch passes all
                // zeros to clear it.
                tvNickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pretty_id_yes, 0)
            } else {
                tvNickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }
}
