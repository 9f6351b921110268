/*
 * Holds one article and one tap listener for a list row. Epoxy calls bind, which reads both, so
 * both must be assigned through the builder before the row is shown.
 */
package com.calridex.microkernel.ui.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemSafeCenterQuestionBinding
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterArticles
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

/**
 * One article (question) of the safety centre: picture and title; a tap is handed to
 * clickListener.
 */
@EpoxyModelClass(layout = R.layout.rv_item_safe_center_question)
abstract class SafeCenterQuestionModel : ViewBindingEpoxyModelWithHolder<RvItemSafeCenterQuestionBinding>() {
    /**
     * bind reads this for the title and the image URL. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var article: SafeCenterArticles

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemSafeCenterQuestionBinding).apply {
            tvTitle.text = article.title
            ImageLoadManager.loadImage(imageView, article.imgUrl)
            // The listener is set again on each bind, so a recycled row stops calling the listener
            // of the article it showed before.
            itemView.setOnClickListener(clickListener)
        }
    }
}
