/*
 * Fills each row of a red packet history list from one record. The amount is shown with the unit
 * appended, followed by the time. The name and count depend on whether the record is a Receiver or
 * a Sender, and a pin shows when the kind is 1. Implementing LoadMoreModule lets BaseQuickAdapter
 * attach its load-more support.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket.history.adpter;

import android.view.View;

import androidx.annotation.NonNull;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketHistoryBean;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Red packets sent or received in a year: who (received) or how many were taken (sent), amount,
 * time; the pin marks a lucky packet.
 */
public class RedPacketHistoryAdapter<T extends RedPacketHistoryBean.Record> extends BaseQuickAdapter<T, BaseViewHolder>
        implements LoadMoreModule {

    private String moneyUnit;

    public RedPacketHistoryAdapter(int layoutResId, List<T> data, String moneyUnit) {
        // Copies the given list, so the adapter owns a mutable list even if the caller's list is
        // null or fixed.
        super(layoutResId, data == null ? new ArrayList<>() : new ArrayList<>(data));
        this.moneyUnit = moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        // A null unit adds no suffix.
        String unit = moneyUnit == null ? "" : moneyUnit;
        // %.2f uses the default locale: 12.5 shows as "12.50" followed by the unit, and some
        // locales print a comma instead of the point.
        holder.setText(R.id.tv_amount, String.format("%.2f", item.getMoney()) + unit);
        holder.setText(R.id.tv_time, TimeUtil.transferDateFromate(item.getTimestamp(), "MM-dd HH:mm"));
        if (item instanceof RedPacketHistoryBean.Receiver) {
            holder.setText(R.id.tv_name, ((RedPacketHistoryBean.Receiver) item).getSendNickName());
            // Rows are recycled, so each branch sets the count view's visibility itself.
            holder.setGone(R.id.tv_rp_number, true);
        } else if (item instanceof RedPacketHistoryBean.Sender) {
            RedPacketHistoryBean.Sender sender = (RedPacketHistoryBean.Sender) item;
            holder.setText(R.id.tv_name, sender.getRedPacketKindDesc());
            holder.setGone(R.id.tv_rp_number, false);
            // For example, 3 of 5 taken with a state text shows "3/5 " followed by the state; with
            // no state it shows just "3/5".
            holder.setText(R.id.tv_rp_number, sender.getReceiveQuantity() + "/" + sender.getSendQuantity()
                    + (sender.getStateDesc() == null ? "" : " " + sender.getStateDesc()));
        }
        // Set for every row so a recycled row never keeps a stale pin.
        View pin = holder.getView(R.id.im_pin);
        pin.setVisibility(item.getRedPacketKind() == 1 ? View.VISIBLE : View.GONE);
    }
}
