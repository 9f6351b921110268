/*
 * Shows one recommended product card in the shopping cart list, filling image, title, price, sales
 * count and tag images from a product, and opening its details screen on a debounced click. The
 * abstract model is built through the generated ShopCartRecommendModel_ used by the
 * shopCartRecommend helper.
 */
package com.calridex.microkernel.netshop.shoppingcart

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemShopEmallLayoutBinding
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity
import com.calridex.microkernel.netshop.utils.BigDecimalUtil
import com.calridex.microkernel.netshop.widget.flowlayout.FlowLayout
import com.calridex.microkernel.netshop.widget.flowlayout.TagAdapter

@EpoxyModelClass(layout = R.layout.item_shop_emall_layout)
abstract class ShopCartRecommendModel :
    ViewBindingEpoxyModelWithHolder<ItemShopEmallLayoutBinding>() {
    /**
     * Must be set before bind runs, because bind reads it right away and an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var product: ProductsBean


    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemShopEmallLayoutBinding
        ImageLoadManager.loadImage(binding.ivShopimgId, product.imgUrl)
        binding.tvTitleId.text = product.title
        binding.tvPricId.text = BigDecimalUtil.bigDecimaformatDouble(product.price)
        // Zero or negative sales clear the text, so a recycled row does not show an older item's
        // count.
        if (product.sales > 0) {
            binding.tvSales.text = String.format("已售%d 件", product.sales)
        } else {
            binding.tvSales.text = ""
        }
        // Each tag string is loaded as an image into an inflated ImageView, not shown as text.
        binding.flTag.adapter = object : TagAdapter<String>(product.spuTags) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val layout = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.widget_product_tag, binding.flTag, false) as ImageView
                ImageLoadManager.loadImage(layout, t)
                return layout
            }
        }

        binding.root.clickWithDebounce {
            // Reads product when the click happens and passes only its productId.
            ProductDetailsActivity.gotoProductDetailsActivity(binding.root.context, product.productId)
        }
    }

}
