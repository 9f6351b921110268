/*
 * Builds and fills the header above the red-packet receive list: sender avatar and name, blessing
 * text, the current user's own share, and a summary of how many packets were claimed. The
 * constructor inflates the layout and looks up the views. setUpDate must then be called with a
 * grab detail to fill them, and can be called again to refresh them. The summary picks one of four
 * string templates, depending on whether the current user sent the packet and whether any packets
 * remain. Targeted packets sent by the current user get an extra return notice.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketGrabDetail;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

/**
 * 红包领取列表的header
 */
public class RedPacketDetailHeaderVH {
    /**
     * Inflated without a parent, so the caller must attach it, for example as a list header.
     */
    public View rootView;
    private TextView mTvUsername;
    private TextView mTvBless;
    private TextView mTvRecAmount;
    private TextView mTvRpNum;


    public RoundedImageView ivAvatar;

    public RedPacketDetailHeaderVH(Context context) {
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.item_red_packet_detail_header, null);
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        mTvUsername = rootView.findViewById(R.id.tv_username);
        mTvBless = rootView.findViewById(R.id.tv_bless);
        mTvRecAmount = rootView.findViewById(R.id.tv_rec_amount);
        mTvRpNum = rootView.findViewById(R.id.tv_rp_num);
    }


    /**
     * Bounds are set from the drawable's minimum size because setCompoundDrawables draws nothing
     * without bounds. Hiding clears all four compound drawables, not just the right one. The
     * drawable is loaded even when isShow is false.
     */
    public static void setTvRightDrawable(Context context, TextView textView, @DrawableRes int id, boolean isShow) {
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (isShow) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setUpDate(RedPacketGrabDetail detail) {

        ImageLoadManager.INSTANCE.loadPortrait(ivAvatar, detail.getSendPortraitUri());
        mTvUsername.setText(String.format(rootView.getContext().getString(R.string.who_rp), detail.getSendNickName()));

        // Kind 1 shows the pin icon after the name; any other kind clears it, which matters when
        // the same header is filled again.
        if (detail.getRedPacketKind() == 1) {
            setTvRightDrawable(rootView.getContext(), mTvUsername, R.drawable.ic_pin, true);
        } else {
            setTvRightDrawable(rootView.getContext(), mTvUsername, R.drawable.ic_pin, false);
        }

        mTvBless.setText(detail.getRedPacketMessage());

        // The amount is written only when the user's share is non-null and non-zero. Otherwise the
        // text keeps what it already held, such as the layout default or a previous fill.
        if (detail.getMyMoney() != null && detail.getMyMoney().doubleValue() != 0) {
            //显示我领取到的金额
            mTvRecAmount.setText(String.format("%.2f" + detail.getUnitName(), detail.getMyMoney()));
        }

        // Whether the logged-in id matches the sender id by content decides which pair of
        // templates is used.
        boolean isSelfRedPacket = IMManager.getInstance().getCurrentId().contentEquals(detail.getSendUserId());
        // Packets remain whenever the received count differs from the total count: 3 of 5 received
        // gives hasLeft true, and 5 of 5 gives false.
        boolean hasLeft = detail.getReceivedQuantity() != detail.getTotalQuantity();
        if (isSelfRedPacket) {//自己发的
            if (!hasLeft) {//没剩了 - 自己发的
                mTvRpNum.setText(String.format(rootView.getContext().getString(R.string.self_rp_no_left),
                        detail.getReceivedQuantity(), detail.getTotalQuantity()));
            } else {//有剩余 - 自己发的
                // Target kind 1 appends the notice to the same template, so both branches pass the
                // same five arguments: received and total counts, received and total money to two
                // places, and the unit name.
                if (detail.getTargetKind() == 1) {
                    //专属红包
                    mTvRpNum.setText(String.format(rootView.getContext().getString(R.string.self_rp_has_left) + "。对方一天未领取，将退还",
                            detail.getReceivedQuantity(), detail.getTotalQuantity(), BigDecimalExtKt.getPrice2DecimalPlaces(detail.getReceivedMoney()),
                            BigDecimalExtKt.getPrice2DecimalPlaces(detail.getTotalMoney()), detail.getUnitName()));
                } else {

                    //普通红包
                    mTvRpNum.setText(String.format(rootView.getContext().getString(R.string.self_rp_has_left),
                            detail.getReceivedQuantity(), detail.getTotalQuantity(), BigDecimalExtKt.getPrice2DecimalPlaces(detail.getReceivedMoney()),
                            BigDecimalExtKt.getPrice2DecimalPlaces(detail.getTotalMoney()), detail.getUnitName()));
                }
            }
        } else {//别人发的
            if (!hasLeft) {//没剩了 - 别人发的
                mTvRpNum.setText(String.format(rootView.getContext().getString(R.string.other_rp_no_left),
                        detail.getReceivedQuantity(), detail.getTotalQuantity()));
            } else {//有剩余 - 别人发的
                // For packets sent by others, both templates receive only the received and total
                // counts.
                mTvRpNum.setText(String.format(rootView.getContext().getString(R.string.other_rp_has_left),
                        detail.getReceivedQuantity(), detail.getTotalQuantity()));
            }
        }
    }
}
