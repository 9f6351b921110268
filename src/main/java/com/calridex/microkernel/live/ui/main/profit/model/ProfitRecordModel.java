/*
 * Shows one ProfitRecord as a list row: bind picks a title and a signed amount by settleType, then
 * writes the settle time and the remaining balance. Holder holds the four TextViews that bind
 * writes to.
 */
package com.calridex.microkernel.live.ui.main.profit.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.ProfitRecord;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_profit_record)
public abstract class ProfitRecordModel extends EpoxyModelWithHolder<ProfitRecordModel.Holder> {

    @EpoxyAttribute
    ProfitRecord record;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // settleType 2: exchanged for coins, 1: cash withdrawal
        if (record.settleType == 2) {
            // The cast truncates toward zero, so an amount of 12.9 shows as 12 in both the title
            // and the value.
            holder.tvTitle.setText(String.format("兑换 %d 微核币", (int) record.amount));
            holder.tvValue.setText(String.format("- %d", (int) record.amount));
        } else if (record.settleType == 1) {
            // Here the amount keeps two decimals, so 12.5 shows as 12.50; String.format uses the
            // default locale to pick the decimal separator.
            holder.tvTitle.setText(String.format("提现 %.2f 元", record.amount));
            holder.tvValue.setText(String.format("- %.2f", record.amount));
        }
        // A settleType other than 1 or 2 skips both branches and leaves tvTitle and tvValue
        // unchanged, while these two lines run in every case; record must be non-null.
        holder.tvDate.setText(record.settleTime);
        holder.tvBalance.setText(String.format("剩余: %.2f 元", record.settleRemain));
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.tvBalance)
        TextView tvBalance;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }
}
