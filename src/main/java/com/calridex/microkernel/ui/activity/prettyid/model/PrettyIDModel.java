/*
 * Epoxy grid-cell model for one pretty number. The holder finds its two text views once, and each
 * bind writes the number, the price prefixed with ¥, and the click listener.
 */
package com.calridex.microkernel.ui.activity.prettyid.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyID;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

/**
 * 靓号格子：号码与价格（三列网格中占一列）
 */
@EpoxyModelClass(layout = R.layout.rv_item_pretty_id)
public abstract class PrettyIDModel extends EpoxyModelWithHolder<PrettyIDModel.Holder> {

    @EpoxyAttribute
    PrettyID item;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.tvPrettyID.setText(item.prettyId);
        // Concatenation turns the price into text; a price of 88 shows as ¥88.
        holder.tvPrice.setText("¥" + item.price);
        // Assigned on every bind, null included, so a recycled cell drops the previous number's
        // listener.
        holder.itemView.setOnClickListener(clickListener);
    }

    public static class Holder extends BaseEpoxyHolder {
        TextView tvPrettyID;
        TextView tvPrice;

        @Override
        protected void bindView(@NonNull View view) {
            super.bindView(view);
            // A layout given through layout() must contain both ids, or bind fails on the missing
            // view.
            tvPrettyID = view.findViewById(R.id.tvPrettyID);
            tvPrice = view.findViewById(R.id.tvPrice);
        }
    }
}
