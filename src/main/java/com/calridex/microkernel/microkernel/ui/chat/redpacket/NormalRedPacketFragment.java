/*
 * Sends a normal group red packet, in which every share is the same amount. The layout, the title,
 * the input views, the pay-method checkboxes and mRedPacketViewModel all come from
 * BaseRedPacketFragment. The send click checks that the count and the per-share amount are present
 * and parses them. It then works out the total and opens the pay-password dialog. Only after the
 * password is entered does it pass the count, the per-share price, a biz type, the blessing and
 * the password to sendGroupRedPacket, with kind 0.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calridex.microkernel.R;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.utils.PayUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.math.BigDecimal;

public class NormalRedPacketFragment extends BaseRedPacketFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_normal_red_packet;
    }

    @Override
    protected int getTitleStringId() {
        return R.string.rp_price_group_single_title;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        super.onInitView(savedInstanceState, intent);
        mTvTips.setText("当前为普通红包，领取的金额相等");
        mTvRedPacketPriceTitle.setText("单个红包金额");
        mBtnSendRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are read as raw text and parsed inside the try below.
                String redPacketNumber = mEtRedPacketNumber.getText().toString();
                String singlePrice = mEtRedPacketPrice.getText().toString();
                if (TextUtils.isEmpty(redPacketNumber)) {
                    ToastUtils.showToast("红包数量不能为空");
                    return;
                }
                if (TextUtils.isEmpty(singlePrice)) {
                    ToastUtils.showToast("单个红包数额不能为空");
                    return;
                }
                try {
                    // Only emptiness is checked above, so non-numeric or out-of-int-range text
                    // throws NumberFormatException here and is shown by the catch below.
                    int number = Integer.parseInt(redPacketNumber);
                    BigDecimal price = new BigDecimal(singlePrice);
                    // The total is only used as the amount shown in the pay dialog: count 5 and
                    // price 2.50 multiply to 12.50 before getPrice formats it, while the request
                    // further down carries the per-share price 2.50 and the count 5.
                    String passPrice = BigDecimalExtKt.getPrice(price.multiply(new BigDecimal(number)));
                    String payType;
                    // The checkboxes are tested in a fixed order (cash, points, BRT), so the first
                    // checked one wins; with none checked the label falls back to the cash wallet.
                    if (mCbCashPacket.isChecked()) {
                        payType = "现金钱包支付";
                    } else if (mCbMicroPacket.isChecked()) {
                        payType = "微核积分支付";
                    } else if (mCbBRTPacket.isChecked()) {
                        payType = getString(R.string.brt_pay);
                    } else {
                        payType = "现金钱包支付";
                    }

                    // This callback runs later, once the password is complete, and uses number and
                    // price as captured at click time.
                    PayUtils.openPayPassDialog(getActivity(), payType, passPrice, "普通红包", new PayUtils.OnTradePasswordInputListener() {
                        @Override
                        public void onPassFinish(String payPass) {
                            // transaction type: cash wallet, points, or BRT
                            String bizType;
                            // The checkboxes are read again when the password arrives, in the same
                            // order as the pay label, with 3001 as the fallback when none is
                            // checked.
                            if (mCbCashPacket.isChecked()) {
                                bizType = "3001";
                            } else if (mCbMicroPacket.isChecked()) {
                                bizType = "3002";
                            } else if (mCbBRTPacket.isChecked()) {
                                bizType = "3009";
                            } else {
                                bizType = "3001";
                            }
                                String blessing = mEtRedPacketText.getText().toString();
                                // An empty blessing is replaced by the default text from
                                // resources, so the request always carries some blessing.
                                if (TextUtils.isEmpty(blessing)) {
                                    blessing = getString(R.string.red_packet_default);
                                }

                            // 0 = normal red packet
                            mRedPacketViewModel.sendGroupRedPacket(
                                    0,
                                    number,
                                    price,
                                    bizType,
                                    blessing,
                                    payPass);
                        }
                    });
                } catch (NumberFormatException exception) {
                    // Reached when the count is not an int or the price text is not a valid
                    // decimal.
                    exception.printStackTrace();
                    ToastUtils.showToast(getString(R.string.money_input_error));
                }
            }
        });
    }

}
