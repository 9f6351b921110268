/*
 * Renders one day cell of a sign-in strip in an Epoxy list from a SignInStatus. It writes the
 * points text and weekday label, then picks the background, text colour and status icon from
 * signInStatus. Going by the drawables used, 0 is the unsigned look, 1 the signed look and 2 the
 * expired look.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemSignInStatusBinding
import com.calridex.microkernel.microkernel.model.api.activies.SignInStatus
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

@EpoxyModelClass(layout = R.layout.rv_item_sign_in_status)
abstract class SignInStatusModel : ViewBindingEpoxyModelWithHolder<RvItemSignInStatusBinding>() {

    /**
     * The model attribute is lateinit and must be set on the generated model before bind, or
     * reading it throws.
     */
    @EpoxyAttribute
    lateinit var model: SignInStatus

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)

        val binding: RvItemSignInStatusBinding = holder.viewBinding as RvItemSignInStatusBinding


        // The plus sign is added in code, so points 5 shows "+5".
        binding.tvPoints.text = "+${model.points}"

        binding.tvWeek.text = model.week

        // Any signInStatus other than 0, 1 or 2 changes none of the three styled views, so they
        // keep whatever a recycled cell held.
        when (model.signInStatus) {
            0 -> {
                binding.viewBG.setBackgroundResource(R.drawable.bg_sign_in_normal)
                binding.tvPoints.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColor333333))
                // On an unsigned day, more than 1 point shows the reward icon. A day worth 3 gets
                // ic_sign_in_reward, while 1 or fewer gets the plain points icon.
                if (model.points > 1) {
                    binding.ivStatus.setImageResource(R.drawable.ic_sign_in_reward)
                } else {
                    binding.ivStatus.setImageResource(R.drawable.ic_task_center_points)
                }
            }
            1 -> {
                binding.viewBG.setBackgroundResource(R.drawable.bg_sign_in_signed)
                binding.tvPoints.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                binding.ivStatus.setImageResource(R.drawable.ic_sign_in_signed)
            }
            2 -> {
                binding.viewBG.setBackgroundResource(R.drawable.bg_sign_in_expired)
                // Expired days use a hex colour parsed on each bind instead of a colour resource
                // like the other two branches.
                binding.tvPoints.setTextColor(Color.parseColor("#A0A5B8"))
                binding.ivStatus.setImageResource(R.drawable.ic_sign_in_expired)
            }
        }

    }

}
