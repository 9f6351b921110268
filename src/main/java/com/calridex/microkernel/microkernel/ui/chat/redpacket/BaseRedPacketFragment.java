/*
 * Sets up the shared form for sending a red packet: packet count, amount, greeting text, and a
 * choice of one of three payment options (cash, micro points, BRT). Each option is a row that
 * holds a radio button the user cannot tap directly. Tapping the row checks its button, and that
 * button's check listener unchecks the other two and changes the amount title, hint and unit label
 * to match. Subclasses supply the layout, the title format (through getTitleStringId) and the send
 * logic. A RedPacketViewModel scoped to the activity controls whether the BRT row appears.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.viewmodel.pay.RedPacketViewModel;
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter;
import com.calridex.microkernel.ui.fragment.BaseFragment;

public abstract class BaseRedPacketFragment extends BaseFragment {

    protected LinearLayout mLlCashPacket;
    protected LinearLayout mLlMicroPacket;
    protected LinearLayout mLlBRTPacket;
    protected TextView mTvRedPacketPriceTitle, mTvRedPacketPrice, mTvTips;
    protected EditText mEtRedPacketNumber, mEtRedPacketPrice, mEtRedPacketText;
    protected Button mBtnSendRedPacket;
    /**
     * No default option is set here, so all three buttons stay unchecked until the user taps a
     * row, and subclasses must handle the case where none is checked.
     */
    protected MaterialRadioButton mCbCashPacket;
    protected MaterialRadioButton mCbMicroPacket;
    protected MaterialRadioButton mCbBRTPacket;
    protected RedPacketViewModel mRedPacketViewModel;

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        mTvRedPacketPriceTitle = findView(R.id.tv_red_packet_price_title);
        mTvRedPacketPrice = findView(R.id.tv_red_packet_price);
        mEtRedPacketNumber = findView(R.id.et_red_packet_number);
        mEtRedPacketPrice = findView(R.id.et_red_packet_price);
        mEtRedPacketText = findView(R.id.et_red_packet_text);
        mBtnSendRedPacket = findView(R.id.btn_send_red_packet);
        mCbCashPacket = findView(R.id.cb_cash_red_packet);
        mCbMicroPacket = findView(R.id.cb_micro_red_packet);
        mCbBRTPacket = findView(R.id.cb_brt_red_packet);
        mLlCashPacket = findView(R.id.ll_cash_red_packet);
        mLlMicroPacket = findView(R.id.ll_micro_red_packet);
        mLlBRTPacket = findView(R.id.ll_brt_red_packet);
        mTvTips = findView(R.id.tv_tips);

        // Replaces any filters the layout set on the amount field, so the money filter is the only
        // input filter left on it.
        InputFilter[] filters = new InputFilter[]{new EditInputMoneyFilter()};
        mEtRedPacketPrice.setFilters(filters);

        // Clicks on the three rows go to onClick below. The radio buttons inside are made
        // unclickable, so the rows are the only way to change the option.
        mLlCashPacket.setOnClickListener(this);
        mLlMicroPacket.setOnClickListener(this);
        mLlBRTPacket.setOnClickListener(this);

        //现金
        mCbCashPacket.setClickable(false);
        // The subclass supplies a format string, and each option fills it with its own unit name.
        // The formatted strings are built once, when each listener is created during onInitView.
        final String priceTitleFormat = getString(getTitleStringId());
        final String priceHintFormat = getString(R.string.rp_price_hint);
        mCbCashPacket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private final String priceTitle = String.format(priceTitleFormat, getString(R.string.rp_price_title_unit_cash));
            private final String priceHint = String.format(priceHintFormat, getString(R.string.rp_price_title_unit_cash));
            private final String unit = getString(R.string.rp_price_unit_cash);

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking the other two calls their listeners with isChecked false, and
                    // those do nothing. This keeps exactly one option checked without the
                    // listeners calling each other in a loop.
                    mCbMicroPacket.setChecked(false);
                    mCbBRTPacket.setChecked(false);
                    mTvRedPacketPriceTitle.setText(priceTitle);
                    mEtRedPacketPrice.setHint(priceHint);
                    mTvRedPacketPrice.setText(unit);
                }
            }
        });

        //微核积分
        mCbMicroPacket.setClickable(false);
        mCbMicroPacket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private final String priceTitle = String.format(priceTitleFormat, getString(R.string.rp_price_title_unit_micro));
            private final String priceHint = String.format(priceHintFormat, getString(R.string.rp_price_title_unit_micro));
            private final String unit = getString(R.string.rp_price_unit_micro);

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCbCashPacket.setChecked(false);
                    mCbBRTPacket.setChecked(false);
                    mTvRedPacketPriceTitle.setText(priceTitle);
                    mEtRedPacketPrice.setHint(priceHint);
                    mTvRedPacketPrice.setText(unit);
                }
            }
        });

        //BRT
        mCbBRTPacket.setClickable(false);
        mCbBRTPacket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private final String priceTitle = String.format(priceTitleFormat, getString(R.string.rp_price_title_unit_brt));
            private final String priceHint = String.format(priceHintFormat, getString(R.string.rp_price_title_unit_brt));
            private final String unit = getString(R.string.rp_price_unit_brt);

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCbCashPacket.setChecked(false);
                    mCbMicroPacket.setChecked(false);
                    mTvRedPacketPriceTitle.setText(priceTitle);
                    mEtRedPacketPrice.setHint(priceHint);
                    mTvRedPacketPrice.setText(unit);
                }
            }
        });


    }

    /**
     * Returns a format string resource with one placeholder, which is filled with the unit name of
     * the selected option.
     */
    protected abstract int getTitleStringId();

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Uses the activity as the scope, so every fragment in the same activity shares one
        // RedPacketViewModel and one showBRT value.
        mRedPacketViewModel = new ViewModelProvider(getActivity()).get(RedPacketViewModel.class);
        mRedPacketViewModel.showBRT.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisible) {
                // The BRT row is only ever made visible here; a later false value does not hide it
                // again.
                if (isVisible) {
                    mLlBRTPacket.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        // Maps each row to its own radio button; that button's check listener then does the rest
        // of the switch.
        switch (v.getId()) {
            case R.id.ll_cash_red_packet:
                mCbCashPacket.setChecked(true);
                break;
            case R.id.ll_micro_red_packet:
                mCbMicroPacket.setChecked(true);
                break;
            case R.id.ll_brt_red_packet:
                mCbBRTPacket.setChecked(true);
                break;
            default:
                break;
        }
    }

}
