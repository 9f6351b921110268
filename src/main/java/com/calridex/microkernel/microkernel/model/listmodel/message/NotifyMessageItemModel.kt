/*
 * Binds one notification row in an Epoxy list from a SpecialMessage, choosing its layout and click
 * target by the message's classify value. bind first fills the icon, title and description. A when
 * over classify then shows either the order-style layout (subtitle, order line, divider) for the
 * three order classifies, or a plain time line for every other value. A root click routes to an
 * order, payment, scan-pay or bill screen along the same classify split, and a long click hands
 * the message to the onLongClick callback. Both attributes are lateinit, so they must be set
 * before bind runs or access throws.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemNotifyAppMessageBinding
import com.calridex.microkernel.financial.feature.bill.BillListActivity
import com.calridex.microkernel.financial.feature.payment.PaymentOrderDetailActivity
import com.calridex.microkernel.financial.feature.payment.PaymentOrderDetailMerchantActivity
import com.calridex.microkernel.financial.feature.scan.ScanPayActivity
import com.calridex.microkernel.microkernel.MicroConstant
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.message.AppMessage
import com.calridex.microkernel.model.message.BaseAppMessageContent
import com.calridex.microkernel.model.message.SpecialMessage
import com.calridex.microkernel.netshop.ordermanagement.details.OrderDetailsActivity
import com.calridex.microkernel.netshop.seller.orderdetails.SellerOrderDetailsActivity

/**
 * Epoxy's annotation processor generates the concrete NotifyMessageItemModel_ subclass from this
 * abstract class and inflates the given layout for it.
 */
@EpoxyModelClass(layout = R.layout.item_notify_app_message)
abstract class NotifyMessageItemModel : ViewBindingEpoxyModelWithHolder<ItemNotifyAppMessageBinding>() {

    /**
     * Read during bind and again inside the click listeners, so a click uses whatever message the
     * model holds when it fires.
     */
    @EpoxyAttribute
    lateinit var specialMessage: SpecialMessage

    /**
     * The Boolean result is returned directly from the long-click listener, where true marks the
     * long press as consumed.
     */
    @EpoxyAttribute
    lateinit var onLongClick: (message: BaseAppMessageContent) -> Boolean

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast only succeeds when the holder's binding was inflated for
        // item_notify_app_message; any other binding type throws ClassCastException.
        val binding = holder.viewBinding as ItemNotifyAppMessageBinding
        binding.run {
            // Null and empty URLs both hide the icon. Because rows are recycled, the VISIBLE
            // branch must restore a view that a previous row hid.
            if (specialMessage.iconUrl.isNullOrEmpty()) {
                ivIcon.visibility = View.GONE
            } else {
                ivIcon.visibility = View.VISIBLE
                ImageLoadManager.loadImage(ivIcon, specialMessage.iconUrl)
            }
            // Default title and description. The three order classifies overwrite the title below,
            // while every other classify keeps this one.
            tvMessageTitle.text = specialMessage.title
            tvMessageDesc.text = specialMessage.content

            // Each branch sets all four visibilities, so a recycled row never keeps the layout of
            // a different message type. The three order branches differ only in the heading field:
            // serveName for SERVE_MESSAGE, noticeName for CHARGE and SCAN_PAY, with title moved
            // down into the subtitle.
            when (specialMessage.classify) {
                AppMessage.Classify.SERVE_MESSAGE.value -> {
                    llSubTitle.visibility = View.VISIBLE
                    llOrder.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    tvMessageTime.visibility = View.GONE

                    tvMessageTitle.text = specialMessage.serveName
                    tvSubTitle.text = specialMessage.title
                    tvOrderTitle.text = specialMessage.orderTitle
                    // In the order layout the timestamp sits next to the subtitle, because
                    // tvMessageTime is hidden.
                    tvSubTitleTime.text = TimeUtil.getTimeString(specialMessage.timeStamp)
                }
                AppMessage.Classify.CHARGE_MESSAGE.value -> {
                    llSubTitle.visibility = View.VISIBLE
                    llOrder.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    tvMessageTime.visibility = View.GONE

                    tvMessageTitle.text = specialMessage.noticeName
                    tvSubTitle.text = specialMessage.title
                    tvOrderTitle.text = specialMessage.orderTitle
                    tvSubTitleTime.text = TimeUtil.getTimeString(specialMessage.timeStamp)
                }
                AppMessage.Classify.SCAN_PAY_MESSAGE.value ->{
                    llSubTitle.visibility = View.VISIBLE
                    llOrder.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    tvMessageTime.visibility = View.GONE

                    tvMessageTitle.text = specialMessage.noticeName
                    tvSubTitle.text = specialMessage.title
                    tvOrderTitle.text = specialMessage.orderTitle
                    tvSubTitleTime.text = TimeUtil.getTimeString(specialMessage.timeStamp)
                }
                else -> {
                    // Any classify not matched above, including unknown values, lands here and
                    // shows the time in tvMessageTime instead.
                    llSubTitle.visibility = View.GONE
                    llOrder.visibility = View.GONE
                    divider.visibility = View.GONE
                    tvMessageTime.visibility = View.VISIBLE

                    tvMessageTime.text = TimeUtil.getTimeString(specialMessage.timeStamp)
                }
            }

            // Navigation follows the same classify split as the layout above but reads different
            // fields: orderNo for service messages, orderId for charge and scan-pay, and
            // currencyId for the rest.
            root.setOnClickListener {
                when (specialMessage.classify) {
                    // Only serveType 1 and 2 navigate; any other value leaves the click with no
                    // effect.
                    AppMessage.Classify.SERVE_MESSAGE.value -> {
                        // serveType 1: buyer order, 2: seller order
                        if (specialMessage.serveType == 1) {
                            OrderDetailsActivity.goToOrderDetailsActivity(
                                binding.root.context,
                                specialMessage.orderNo
                            )
                        } else if (specialMessage.serveType == 2) {
                            SellerOrderDetailsActivity.goToOrderDetailsActivity(
                                binding.root.context,
                                specialMessage.orderNo
                            )
                        }
                    }
                    // Likewise, only noticeType 1 and 2 open a payment detail, and other values do
                    // nothing.
                    AppMessage.Classify.CHARGE_MESSAGE.value -> {
                        // noticeType 1: payer detail, 2: merchant detail
                        if (specialMessage.noticeType == 1) {
                            PaymentOrderDetailActivity.start(
                                binding.root.context,
                                specialMessage.orderId
                            )
                        } else if (specialMessage.noticeType == 2) {
                            PaymentOrderDetailMerchantActivity.start(
                                binding.root.context,
                                specialMessage.orderId
                            )
                        }
                    }
                    // Scan-pay opens without any type check, unlike the two branches above.
                    AppMessage.Classify.SCAN_PAY_MESSAGE.value ->{
                        ScanPayActivity.startOrderInfo(binding.root.context, specialMessage.orderId)
                    }
                    else -> {
                        // A null or empty currencyId skips navigation, so a click on such a row
                        // does nothing.
                        if(!specialMessage.currencyId.isNullOrEmpty()) {
                            BillListActivity.start(
                                binding.root.context,
                                specialMessage.currencyId,
                                MicroConstant.getCoinName(binding.root.context, MicroConstant.getCoinId(specialMessage.currencyId))
                            )
                        }
                    }
                }
            }

            root.setOnLongClickListener {
                // Returns the callback's result directly; false lets Android treat the press as
                // not consumed.
                onLongClick(specialMessage)
            }
        }
    }
}
