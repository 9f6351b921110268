/*
 * Binds a row in the dynamic list that holds only an advertisement banner. It uses the same
 * adapter, indicator, click and rounding setup as the discovery header, rebuilt on every bind.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDynamicBannerBinding
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.ui.main.banner.MicroDiscoveryBannerAdapter
import com.calridex.microkernel.utils.AdvertisementUtil
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

@EpoxyModelClass(layout = R.layout.item_dynamic_banner)
abstract class DynamicBannerModel : ViewBindingEpoxyModelWithHolder<ItemDynamicBannerBinding>() {

    /**
     * This must be set before bind, or reading this lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var advertisementList: List<Advertisement>

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemDynamicBannerBinding
        val adapter = MicroDiscoveryBannerAdapter(advertisementList)
        binding.banner.setAdapter(adapter)
        binding.banner.setIndicator(CircleIndicator(binding.root.context))
        // Position indexes the list the adapter was built from, so a click opens the advertisement
        // on that page.
        binding.banner.setOnBannerListener { _, position ->
            val advertisement = advertisementList[position]
            AdvertisementUtil.openAdvertisement(binding.root.context, advertisement)
        }
        // Rounds the corners by 5 dp, converted to pixels.
        binding.banner.setBannerRound(BannerUtils.dp2px(5f).toFloat())
    }
}
