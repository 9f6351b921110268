/*
 * Epoxy row model that shows one LiveBilling record as a gift icon, a title, the gift count with
 * the gift name, and the creation time. The activity's controller sets item and send through
 * MyGiftModel_; send decides whether the title names the receiver or the sender.
 */
package com.calridex.microkernel.live.ui.main.gift.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

/**
 * @ClassName MyGiftModel
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_my_gift)
public abstract class MyGiftModel extends EpoxyModelWithHolder<MyGiftModel.Holder> {

    @EpoxyAttribute
    LiveBilling item;

    /**
     * True on the sent page, so the title uses toNickName; false uses fromNickName.
     */
    @EpoxyAttribute
    boolean send;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // Glide ties the icon request to the image view, and item.giftIcon is loaded into it on
        // every bind.
        Glide.with(holder.ivGift).load(item.giftIcon).into(holder.ivGift);
        if (send) {
            holder.tvTitle.setText(String.format("送出%s", item.toNickName));
        } else {
            holder.tvTitle.setText(String.format("收到%s", item.fromNickName));
        }
        // The %d needs giftCount to be an integral type, or String.format throws. A count of 3 is
        // printed before the gift name.
        holder.tvGiftName.setText(String.format("%d个%s", item.giftCount, item.giftName));
        holder.tvDate.setText(item.createTime);
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.ivGift)
        ImageView ivGift;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvGiftName)
        TextView tvGiftName;

        /**
         * Only calls the base bindView and adds nothing to it.
         */
        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }
}
