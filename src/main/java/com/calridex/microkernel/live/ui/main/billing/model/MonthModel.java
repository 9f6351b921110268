/*
 * Describes a month header row. bind shows the date string and the total string in two text views
 * and sets the click listener on the month view only. The holder finds both views by id in its
 * bindView.
 */
package com.calridex.microkernel.live.ui.main.billing.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;

@EpoxyModelClass(layout = R.layout.rv_item_live_billing_month)
public abstract class MonthModel extends EpoxyModelWithHolder<MonthModel.Holder> {
    @EpoxyAttribute
    String dateString;
    @EpoxyAttribute
    String totalString;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);

        holder.tvMonth.setText(dateString);
        holder.tvMonthTotal.setText(totalString);
        // A null clickListener replaces any listener left on a reused view by an earlier bind.
        holder.tvMonth.setOnClickListener(clickListener);
    }

    public static class Holder extends EpoxyHolder {
        TextView tvMonth;
        TextView tvMonthTotal;

        @Override
        protected void bindView(@NonNull View itemView) {
            // findViewById returns null for an id it cannot find, so a layout without these ids
            // fails later in bind rather than here.
            tvMonth = itemView.findViewById(R.id.tvMonth);
            tvMonthTotal = itemView.findViewById(R.id.tvMonthTotal);
        }
    }
}
