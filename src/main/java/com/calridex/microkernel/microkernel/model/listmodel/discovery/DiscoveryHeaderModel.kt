/*
 * Shows the discovery list's header row: an advertisement banner above four entry tiles. When
 * Epoxy binds the row, bind casts the holder's view binding, then setupBanner gives the banner a
 * fresh adapter, indicator and click listener, and setupClickEvent attaches the tile listeners.
 * Each bind replaces the earlier adapter and listeners, so a recycled view always reflects the
 * current advertisementList.
 */
package com.calridex.microkernel.microkernel.model.listmodel.discovery

import android.app.Activity
import android.content.Intent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemNearlyDiscoveryHeaderBinding
import com.calridex.microkernel.live.ui.main.LiveMainActivity
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.ui.main.banner.MicroDiscoveryBannerAdapter
import com.calridex.microkernel.microkernel.ui.memonts.MyMomentsActivity
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity
import com.calridex.microkernel.utils.AdvertisementUtil
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

/**
 * The layout named here must be the one whose binding is ItemNearlyDiscoveryHeaderBinding, because
 * bind casts to that type; the generated DiscoveryHeaderModel_ is the subclass that gets added to
 * lists.
 */
@EpoxyModelClass(layout = R.layout.item_nearly_discovery_header)
abstract class DiscoveryHeaderModel :
    ViewBindingEpoxyModelWithHolder<ItemNearlyDiscoveryHeaderBinding>() {

    /**
     * Must be assigned before bind runs, since reading a lateinit property that has not been set
     * throws.
     */
    @EpoxyAttribute
    lateinit var advertisementList: List<Advertisement>

    private fun setupBanner(
        binding: ItemNearlyDiscoveryHeaderBinding,
        list: List<Advertisement>
    ) {
        // The adapter and the click lambda both read advertisementList, so a banner position
        // always names the same advertisement in both.
        val adapter = MicroDiscoveryBannerAdapter(advertisementList)
        binding.banner.setAdapter(adapter)
        binding.banner.setIndicator(CircleIndicator(binding.banner.context))
        binding.banner.setOnBannerListener { _, position ->
            val advertisement = advertisementList[position]
            AdvertisementUtil.openAdvertisement(binding.banner.context, advertisement)
        }
        // A 5 dp corner radius is converted to pixels, for example 15 px on a screen with a
        // density factor of 3.
        binding.banner.setBannerRound(BannerUtils.dp2px(5f).toFloat())
    }

    private fun setupClickEvent(binding: ItemNearlyDiscoveryHeaderBinding) {
        binding.llLive.setOnClickListener {
            // The cast throws ClassCastException if the root view's context is not an Activity.
            LiveMainActivity.start(binding.root.context as Activity)
        }

        binding.llMoments.setOnClickListener {
            MyMomentsActivity.openMyMoments(binding.root.context)
        }

        binding.llSmallVideo.setOnClickListener {
            val intent = Intent(binding.root.context, ShortVideoHomeActivity::class.java)
            binding.root.context.startActivity(intent)
        }

        // Clicks on the micro message entry do nothing.
        binding.llMicroMessage.setOnClickListener {
        }
    }

    /**
     * The cast is valid only while the layout and binding type stay matched.
     */
    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemNearlyDiscoveryHeaderBinding
        setupBanner(binding, advertisementList)
        setupClickEvent(binding)
    }
}
