/*
 * Binds a list of red-packet receivers into rows that show avatar, nickname, amount, receive time
 * and a "best" marker. The adapter passes its money unit and lucky-packet flag into every view
 * holder it creates, and each holder reads its own copies in onBindData. All rows share one layout
 * and view type 0, so any holder can be recycled for any row. The time column drops the date part
 * when the receipt falls on the current calendar day.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketReceiver;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseRecyclerViewAdapter;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseRecyclerViewHolder;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 红包领取详情列表
 */
public class RedPacketDetailAdapter extends BaseRecyclerViewAdapter<RedPacketReceiver> {
    /**
     * Unit text appended directly after the two-decimal amount; set once in the constructor and
     * copied into each holder.
     */
    private String mMoneyUnit;
    /**
     * When false, no row shows the best marker, even if a receiver is flagged lucky.
     */
    private boolean isLuckyPacket;

    public RedPacketDetailAdapter(Context context, @NonNull List<RedPacketReceiver> data, String moneyUnit, boolean isLuckyPacket) {
        super(context, data);
        this.mMoneyUnit = moneyUnit;
        this.isLuckyPacket = isLuckyPacket;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_red_packet_detail;
    }


    @Override
    protected <V extends BaseRecyclerViewHolder> V getViewHolder(ViewGroup parent, View view, int viewType) {
        // Unchecked cast: the generic holder type is whatever the base adapter asks for, so the
        // caller must expect a RedPacketDetailVH.
        return (V) new RedPacketDetailVH(view, viewType, mMoneyUnit, isLuckyPacket);
    }


    @Override
    protected int getViewType(int position, @NonNull RedPacketReceiver data) {
        // With a single view type, getLayoutResId ignores its argument and every holder comes from
        // the same layout.
        return 0;
    }

    static class RedPacketDetailVH extends BaseRecyclerViewHolder<RedPacketReceiver> {
        ImageView ivHeader;
        TextView tvAmount;
        TextView tvName;
        TextView tvTime;
        TextView tvBest;
        String moneyUnit;
        boolean isLuckyPacket;

        public RedPacketDetailVH(View itemView, int viewType, String moneyUnit, boolean isLuckyPacket) {
            super(itemView, viewType);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvBest = itemView.findViewById(R.id.tv_best);
            this.moneyUnit = moneyUnit;
            this.isLuckyPacket = isLuckyPacket;
        }


        /**
         * Compares year and day-of-year in the default time zone, so 23:59 yesterday is not today
         * even if it was under an hour ago. The same day-of-year in another year fails the year
         * check.
         */
        public static boolean isToday(Date date) {
            Calendar currentTime = Calendar.getInstance(); //当前时间
            currentTime.setTime(new Date(System.currentTimeMillis()));

            Calendar awardTime = Calendar.getInstance(); //接收到的红包的创建时间
            awardTime.setTime(date);

            if (awardTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)
                    && awardTime.get(Calendar.DAY_OF_YEAR) - currentTime.get(Calendar.DAY_OF_YEAR) == 0) {
                return true;
            }
            return false;
        }

        @Override
        public void onBindData(RedPacketReceiver data, int position) {

            tvName.setText(data.getNickName());

            // The marker needs both the adapter-level flag and the receiver's own lucky flag. The
            // else branch resets it because holders are reused across rows.
            if (isLuckyPacket && data.isLucky()) {
                tvBest.setVisibility(View.VISIBLE);
            } else {
                tvBest.setVisibility(View.GONE);
            }

            ImageLoadManager.INSTANCE.loadPortrait(ivHeader, data.getPortraitUri());
            // Two decimals with the unit appended; for example, 1.5 with unit "元" gives "1.50元".
            tvAmount.setText(String.format("%.2f" + moneyUnit, data.getMoney()));
            // The day check reads the receipt Date from getTime(), while the printed text is
            // formatted from getTimestamp().
            if (isToday(data.getTime())) {//如果是今天接收到的红包，那么就只用显示时分
                tvTime.setText(TimeUtil.transferDateFromate(data.getTimestamp(), "HH:mm"));
            } else {
                tvTime.setText(TimeUtil.transferDateFromate(data.getTimestamp(), "MM-dd HH:mm"));
            }


        }
    }
}
