/*
 * Describes one rounded image cell for an Epoxy list. Its three attributes carry the image URL,
 * the corner radius and the click handler, and bind() applies them to the holder's view. The
 * Holder treats the whole item view as the ImageView, so the layout's root must be an ImageView or
 * the cast in bindView fails. Glide shows a placeholder while loading and crops the image to
 * rounded corners of the given radius.
 */
package com.calridex.microkernel.netshop.seller.myshop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.utils.GlideRoundTransformCenterCrop;

/**
 *  一个图片控件
 */
@EpoxyModelClass(layout = R.layout.rv_item_shop_image)
public abstract class ImageModel extends EpoxyModelWithHolder<ImageModel.Holder> {

    @EpoxyAttribute
    String imgUrl;   //图片的url地址
    @EpoxyAttribute
    int radius; //圆角半径
    @EpoxyAttribute
    View.OnClickListener clickListener;

    public ImageModel() {
    }

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        RequestOptions requestOptions = new RequestOptions().
                placeholder(R.drawable.image_nophoto).
                transform(new GlideRoundTransformCenterCrop(radius));
        Glide.with(holder.imageView)
                .load(imgUrl)
                .apply(requestOptions).into(holder.imageView);

        // A null listener clears any handler left on a recycled view from an earlier binding.
        holder.imageView.setOnClickListener(clickListener);
    }

    public static class Holder extends EpoxyHolder {
        ImageView imageView;

        @Override
        protected void bindView(@NonNull View itemView) {
            imageView = (ImageView) itemView;
        }
    }
}
