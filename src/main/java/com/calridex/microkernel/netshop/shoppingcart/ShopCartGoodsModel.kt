package com.calridex.microkernel.netshop.shoppingcart

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemShopcart4GoodsLayoutBinding
import com.calridex.microkernel.microkernel.model.api.shop.CartListOrderBean
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity
import com.calridex.microkernel.netshop.utils.BigDecimalUtil

/**
 * A cart line under its shop (ShoppingCart4Fragment), as ShopCartAdapter drew it: picture, title,
 * SKU, price and the count with -/+ in steps of stepNumber up to the stock. The check box is the
 * checkout check, or in manage mode the manage check. A long press puts the line in edit mode
 * (delete / move to favourites over a dark cover); a tap opens the product.
 *
 * Count changes: -/+ first tell the host the change comes from the user (setIsRefresh(false)),
 * then the new count is written to the field; the field's watcher reports every typed count with
 * onEditTextChanged and then marks the change as reported (setIsRefresh(true)).
 */
@EpoxyModelClass(layout = R.layout.item_shopcart_4_goods_layout)
abstract class ShopCartGoodsModel : ViewBindingEpoxyModelWithHolder<ItemShopcart4GoodsLayoutBinding>() {
    @EpoxyAttribute
    lateinit var goods: CartListOrderBean

    @EpoxyAttribute
    open var isLastGoods: Boolean = false

    @EpoxyAttribute
    open var isManageMode: Boolean = false

    @EpoxyAttribute
    open var isEditMode: Boolean = false

    @EpoxyAttribute
    open var isManageChecked: Boolean = false

    @EpoxyAttribute
    lateinit var onEditTextChanged: (String) -> Unit

    @EpoxyAttribute
    lateinit var onGoodDelete: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var onCheckedChange: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var setIsRefresh: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var onEditModeChange: (Boolean) -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemShopcart4GoodsLayoutBinding
        // A row the whole width of the cart's two-column list (only the recommendations share a row).
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        ImageLoadManager.loadImage(binding.ivGoodsImage, goods.imgUrl)
        binding.tvGoodsName.text = goods.title
        binding.tvSku.text = goods.skuIDesc
        binding.tvGoodsPrice.text = "¥ " + BigDecimalUtil.bigDecimaformatDouble(goods.price)

        // The watcher of a recycled row is removed before the count is filled in, so binding does
        // not report a change.
        (binding.etSkuQuantityInput.tag as? TextWatcher)?.let {
            binding.etSkuQuantityInput.removeTextChangedListener(it)
        }
        binding.etSkuQuantityInput.setText(goods.buyCount.toString())
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: return
                if (text.isEmpty() || text.toIntOrNull() == null) {
                    return
                }
                onEditTextChanged(text)
                setIsRefresh(true)
            }
        }
        binding.etSkuQuantityInput.addTextChangedListener(watcher)
        binding.etSkuQuantityInput.tag = watcher

        binding.btnSkuQuantityMinus.setOnClickListener {
            setIsRefresh(false)
            step(binding, false)
        }
        binding.btnSkuQuantityPlus.setOnClickListener {
            setIsRefresh(false)
            step(binding, true)
        }

        binding.cbItem.setOnCheckedChangeListener(null)
        binding.cbItem.isChecked = if (isManageMode) isManageChecked else goods.isChecked
        binding.cbItem.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }

        binding.clMenus.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.viewBlackBackground.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.viewBlackBackground.setOnClickListener { onEditModeChange(false) }
        binding.ivCartMenuDel.setOnClickListener { onGoodDelete(false) }
        binding.ivCartMenuToFav.setOnClickListener { onGoodDelete(true) }
        binding.clGoods.setOnLongClickListener {
            onEditModeChange(true)
            true
        }
        binding.clGoods.setOnClickListener {
            ProductDetailsActivity.gotoProductDetailsActivity(it.context, goods.productId)
        }
        binding.viewBottom.visibility = if (isLastGoods) View.VISIBLE else View.GONE
    }

    /** One step of stepNumber down (not below one step) or up (not above the stock). */
    private fun step(binding: ItemShopcart4GoodsLayoutBinding, up: Boolean) {
        val current = binding.etSkuQuantityInput.text.toString().toIntOrNull() ?: goods.buyCount
        val stepNumber = if (goods.stepNumber > 0) goods.stepNumber else 1
        var number = current
        if (!up) {
            number = current - stepNumber
            if (number < stepNumber) {
                number = stepNumber
            }
        } else if (current < goods.stock) {
            number = current + stepNumber
            if (number > goods.stock) {
                number -= stepNumber
            }
        }
        binding.etSkuQuantityInput.setText(number.toString())
    }
}
