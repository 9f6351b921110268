/*
 * Describes one billing row of a list. The model holds a LiveBilling record and a percent value,
 * and bind copies them as formatted text into the five text views of the holder. Those views are
 * declared with the ids that the holder's view binding looks up.
 */
package com.calridex.microkernel.live.ui.main.billing.model;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_live_billing)
public abstract class BillingItemModel extends EpoxyModelWithHolder<BillingItemModel.Holder> {
    @EpoxyAttribute
    LiveBilling billing;
    @EpoxyAttribute
    float percent;

    @Override
    @SuppressLint("DefaultLocale")
    public void bind(@NonNull Holder holder) {
        super.bind(holder);

        // With percent 12.5 the text starts with "13%": %.0f rounds half up and drops the
        // decimals, and %% gives a literal percent sign before the fixed suffix.
        holder.tvPercent.setText(String.format("%.0f%%提成", percent));
        // billing must be set before binding, because this is the first line that reads it, and a
        // null billing throws here.
        holder.tvDate.setText(billing.createTime);
        // No Locale is passed, so the decimal separator follows the device locale. An itemCash of
        // 5 gives "+5.00", and %.2f accepts only a floating-point or BigDecimal value.
        holder.tvCash.setText(String.format("+%.2f", billing.itemCash));
        // %d accepts only integral values, so this line throws if itemCoin is not an integer type.
        holder.tvBRT.setText(String.format("微核币：%d", billing.itemCoin));
        holder.tvTitle.setText(billing.action);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tvPercent)
        TextView tvPercent;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvCash)
        TextView tvCash;
        @BindView(R.id.tvBRT)
        TextView tvBRT;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }
}
