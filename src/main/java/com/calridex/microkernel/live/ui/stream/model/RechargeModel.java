/*
 * Describes one recharge option row. bind chooses a selected or plain background and text colours
 * according to darkMode, fills the two text views from the RechargeItem, and attaches the click
 * listener to the whole row. The Holder supplies tvBRT and tvRMB through its BindView fields.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_recharge)
public abstract class RechargeModel extends EpoxyModelWithHolder<RechargeModel.Holder> {

    /**
     * Must be non-null before bind, which reads its fields directly.
     */
    @EpoxyAttribute
    RechargeItem item;

    @EpoxyAttribute
    boolean checked;

    @EpoxyAttribute
    boolean darkMode;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // checked and darkMode together choose one of four backgrounds: for example, checked in
        // dark mode uses bg_recharge_selected_black.
        if (checked) {
            holder.itemView.setBackgroundResource(darkMode ? R.drawable.bg_recharge_selected_black : R.drawable.bg_recharge_selected_white);
        } else {
            holder.itemView.setBackgroundResource(darkMode ? R.drawable.bg_recharge_black : R.drawable.bg_recharge_white);
        }
        holder.tvBRT.setText(item.whb + item.whbUnit);
        holder.tvRMB.setText(item.price + item.priceUnit);
        // In dark mode both texts use text_white; otherwise the two texts get different colours.
        holder.tvBRT.setTextColor(darkMode ? holder.getResources().getColor(R.color.text_white) : holder.getResources().getColor(R.color.textColor333333));
        holder.tvRMB.setTextColor(darkMode ? holder.getResources().getColor(R.color.text_white) : holder.getResources().getColor(R.color.color_999999));
        // A null listener is passed through as well, which replaces any listener left on a
        // recycled view by an earlier bind.
        holder.itemView.setOnClickListener(clickListener);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tvBRT)
        TextView tvBRT;
        @BindView(R.id.tvRMB)
        TextView tvRMB;

        @Override
        protected void bindView(@NonNull View itemView) {
            // Adds nothing beyond BaseEpoxyHolder's own bindView.
            super.bindView(itemView);
        }
    }

}
