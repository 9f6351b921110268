/*
 * Provides the random-amount ("lucky") group red packet form. It reuses the option handling of the
 * base fragment and adds the send button logic. On send, it checks that count and amount are not
 * empty and parses them, then opens the payment password dialog with a label for the chosen
 * option. Once a password is entered, it sends the group red packet through the shared view model.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.utils.PayUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.math.BigDecimal;

public class LuckyRedPacketFragment extends BaseRedPacketFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lucky_red_packet;
    }


    @Override
    protected int getTitleStringId() {
        // Supplies the title format that the base fragment fills with each option's unit name.
        return R.string.rp_price_group_title;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        super.onInitView(savedInstanceState, intent);
        // The tip text is set after the base setup, because that setup is what assigns mTvTips.
        mTvTips.setText("当前为拼手气红包，领取的金额随机");

        mBtnSendRedPacket.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String countString = mEtRedPacketNumber.getText().toString();
                String amountString = mEtRedPacketPrice.getText().toString();
                // Each check shows its own toast and stops, so the dialog opens only when both
                // fields have text.
                if (TextUtils.isEmpty(countString)) {
                    ToastUtils.showToast("红包数量不能为空");
                    return;
                }
                if (TextUtils.isEmpty(amountString)) {
                    ToastUtils.showToast("总金额不能为空");
                    return;
                }
                try {
                    // No digits filter is applied to this field in the shown code. Non-numeric
                    // text or a value out of int range throws NumberFormatException here, which
                    // the catch below shows as a toast.
                    int count = Integer.parseInt(countString);
                    // Invalid amount text also throws NumberFormatException from BigDecimal, and
                    // the same catch below handles it.
                    BigDecimal amount = new BigDecimal(amountString);
                    // If no option is checked, the cash label is used, the same default the type
                    // code below falls back to.
                    String payType = mCbCashPacket.isChecked() ? "现金钱包支付" :
                            (mCbMicroPacket.isChecked() ? "微核积分支付" :
                                    (mCbBRTPacket.isChecked() ? getString(R.string.brt_pay) : "现金钱包支付"));
                    // The dialog gets the raw amount text as typed, while the parsed BigDecimal is
                    // what gets sent later.
                    PayUtils.openPayPassDialog(getActivity(), payType, amountString, "拼手气红包",
                            new PayUtils.OnTradePasswordInputListener() {
                                @Override
                                public void onPassFinish(String password) {
                                    // The option is read again when the password is entered, not
                                    // taken from the label chosen above. The mapping is cash to
                                    // 3001, micro to 3002, BRT to 3009, and 3001 when none is
                                    // checked.
                                    String type = mCbCashPacket.isChecked() ? "3001" :
                                            (mCbMicroPacket.isChecked() ? "3002" :
                                                    (mCbBRTPacket.isChecked() ? "3009" : "3001"));
                                    String text = mEtRedPacketText.getText().toString();
                                    // An empty greeting is replaced by the default greeting string
                                    // resource.
                                    if (TextUtils.isEmpty(text)) {
                                        text = getString(R.string.red_packet_default);
                                    }
                                    mRedPacketViewModel.sendGroupRedPacket(1, count, amount, type, text, password);
                                }
                            });
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(getString(R.string.money_input_error));
                }

            }
        });
    }
}
