/*
 * Lets the user send a red packet to a single chat target: they pick one of three packet kinds,
 * enter an amount and an optional message, and confirm with a trade password. initView wires the
 * three selector rows and their radio buttons, which keep themselves mutually exclusive and swap
 * the amount title, hint and unit. initViewModel observes the send result and the wallet list, and
 * attaches the send button's logic. The button validates and parses the amount, opens the password
 * dialog, and only after the password is entered reads the checked kind and calls
 * sendPrivateRedPacket. The wallet list decides whether the third row is shown.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel;
import com.calridex.microkernel.financial.model.api.wallet.Currency;
import com.calridex.microkernel.financial.model.api.wallet.WalletListBean;
import com.calridex.microkernel.microkernel.utils.PayUtils;
import com.calridex.microkernel.microkernel.viewmodel.pay.RedPacketViewModel;
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * Acts as the click listener for the back icon and the three selector rows; the send button has
 * its own listener set in initViewModel.
 */
public class SendPrivateRedPacketActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mToolbarImBack;
    private TextView mTvRedPacketPriceTitle;
    private EditText mEtRedPacketPrice;
    private TextView mTvRedPacketPrice;
    private EditText mEtRedPacketText;
    private MaterialRadioButton mCbCashRedPacket;
    private LinearLayout mLlCashRedPacket;
    private MaterialRadioButton mCbMicroRedPacket;
    private LinearLayout mLlMicroRedPacket;

    private Button mBtnSendRedPacket;
    private RedPacketViewModel mRedPacketViewModel;
    protected LinearLayout mLlBRTRedPacket;
    protected MaterialRadioButton mCbBRTRedPacket;
    private MyWalletViewModel mMyWalletViewModel;

    /**
     * Recipient of the packet, read from the "targetId" extra that sendPrivateRedPacket puts in
     * the launching intent; it is passed unchanged to the view model.
     */
    private String targetId;


    /**
     * Entry point for other screens; the extra key here must match the one read in onCreate.
     */
    public static void sendPrivateRedPacket(Context context, String targetId) {
        Intent intent = new Intent(context, SendPrivateRedPacketActivity.class);
        intent.putExtra("targetId", targetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_private_red_packet);

        // Read before initViewModel so the send click handler already has the recipient; it is
        // null if the activity was started without the extra.
        targetId = getIntent().getStringExtra("targetId");
        StatusBarUtils.setStatusBarColor(
                this,
                getResources().getColor(R.color.white),
                true);

        initView();
        initViewModel();
    }

    private void initView() {
        mToolbarImBack = (ImageView) findViewById(R.id.toolbar_im_back);
        mTvRedPacketPriceTitle = (TextView) findViewById(R.id.tv_red_packet_price_title);
        mEtRedPacketPrice = (EditText) findViewById(R.id.et_red_packet_price);
        mTvRedPacketPrice = (TextView) findViewById(R.id.tv_red_packet_price);
        mEtRedPacketText = (EditText) findViewById(R.id.et_red_packet_text);
        mCbCashRedPacket = (MaterialRadioButton) findViewById(R.id.cb_cash_red_packet);
        mLlCashRedPacket = (LinearLayout) findViewById(R.id.ll_cash_red_packet);
        mCbMicroRedPacket = (MaterialRadioButton) findViewById(R.id.cb_micro_red_packet);
        mLlMicroRedPacket = (LinearLayout) findViewById(R.id.ll_micro_red_packet);
        mCbBRTRedPacket = findViewById(R.id.cb_brt_red_packet);
        mLlBRTRedPacket = findViewById(R.id.ll_brt_red_packet);

        mBtnSendRedPacket = (Button) findViewById(R.id.btn_send_red_packet);

        // Replaces any filters the layout declared on the amount field with the money filter
        // alone.
        InputFilter[] filters = {new EditInputMoneyFilter()};
        mEtRedPacketPrice.setFilters(filters);

        mToolbarImBack.setOnClickListener(this);
        mLlCashRedPacket.setOnClickListener(this);
        mLlMicroRedPacket.setOnClickListener(this);
        mLlBRTRedPacket.setOnClickListener(this);

        // The radio buttons cannot be clicked directly; the row layouts receive the tap and
        // onClick checks the matching button, so each selection goes through the checked-change
        // listeners below.
        mCbCashRedPacket.setClickable(false);
        final String priceTitleFormat = getString(R.string.rp_price_private_title);
        final String priceHintFormat = getString(R.string.rp_price_hint);
        // The buttons are not grouped, so each listener unchecks the other two itself. Title, hint
        // and unit strings are formatted once, when the listener is created, by filling the shared
        // format strings with this kind's unit text.
        mCbCashRedPacket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private final String priceTitle = String.format(priceTitleFormat, getString(R.string.rp_price_title_unit_cash));
            private final String priceHint = String.format(priceHintFormat, getString(R.string.rp_price_title_unit_cash));
            private final String unit = getString(R.string.rp_price_unit_cash);

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other buttons fires their listeners with isChecked false, which
                // do nothing, so there is no feedback loop and the labels always follow the newly
                // checked kind.
                if (isChecked) {
                    mCbMicroRedPacket.setChecked(false);
                    mCbBRTRedPacket.setChecked(false);
                    mTvRedPacketPriceTitle.setText(priceTitle);
                    mEtRedPacketPrice.setHint(priceHint);
                    mTvRedPacketPrice.setText(unit);
                }
            }
        });

        mCbMicroRedPacket.setClickable(false);
        mCbMicroRedPacket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private final String priceTitle = String.format(priceTitleFormat, getString(R.string.rp_price_title_unit_micro));
            private final String priceHint = String.format(priceHintFormat, getString(R.string.rp_price_title_unit_micro));
            private final String unit = getString(R.string.rp_price_unit_micro);

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCbCashRedPacket.setChecked(false);
                    mCbBRTRedPacket.setChecked(false);
                    mTvRedPacketPriceTitle.setText(priceTitle);
                    mEtRedPacketPrice.setHint(priceHint);
                    mTvRedPacketPrice.setText(unit);
                }
            }
        });

        mCbBRTRedPacket.setClickable(false);
        mCbBRTRedPacket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private final String priceTitle = String.format(priceTitleFormat, getString(R.string.rp_price_title_unit_brt));
            private final String priceHint = String.format(priceHintFormat, getString(R.string.rp_price_title_unit_brt));
            private final String unit = getString(R.string.rp_price_unit_brt);

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCbCashRedPacket.setChecked(false);
                    mCbMicroRedPacket.setChecked(false);
                    mTvRedPacketPriceTitle.setText(priceTitle);
                    mEtRedPacketPrice.setHint(priceHint);
                    mTvRedPacketPrice.setText(unit);
                }
            }
        });
    }

    private void initViewModel() {
        mRedPacketViewModel = new ViewModelProvider(this).get(RedPacketViewModel.class);
        // The observer runs only while the activity is at least started. LOADING shows the
        // progress dialog, SUCCESS closes the screen, and ERROR shows the server message; any
        // other status is ignored.
        mRedPacketViewModel.getSendPrivateRedPacketResult().observe(this, new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> resource) {
                Status status = resource.status;
                if (status == Status.LOADING) {
                    showLoadingDialog("发送红包中");
                } else if (status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    finish();
                } else if (status == Status.ERROR) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(resource.message);
                }
            }
        });

        mBtnSendRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is rejected here. Other malformed text is caught by the
                // BigDecimal parse below, so the password dialog never opens for an amount that
                // cannot be parsed.
                String redPacketPrice = mEtRedPacketPrice.getText().toString();
                if (TextUtils.isEmpty(redPacketPrice)) {
                    ToastUtils.showToast("单个金额不能为空");
                    return;
                }

                try {
                    // Parsed before the dialog opens and captured as final for the callback, e.g.
                    // "12.50" becomes 12.50 with scale 2 and is sent exactly as typed, without
                    // rounding through a double.
                    final BigDecimal sumPrice = new BigDecimal(redPacketPrice);
                    PayUtils.openPayPassDialog(SendPrivateRedPacketActivity.this, new PayUtils.OnTradePasswordInputListener() {
                        @Override
                        public void onPassFinish(String password) {
                            // The kind is read when the password is finished, not when the send
                            // button is tapped. If no button is checked, the first code is used by
                            // default.
                            int packetType = 3001;
                            if (mCbCashRedPacket.isChecked()) {
                                packetType = 3001;
                            } else if (mCbMicroRedPacket.isChecked()) {
                                packetType = 3002;
                            } else if (mCbBRTRedPacket.isChecked()) {
                                packetType = 3009;
                            }

                            String redPacketText = mEtRedPacketText.getText().toString();
                            // A blank message falls back to the default red packet text resource,
                            // so the request always carries some text.
                            if (TextUtils.isEmpty(redPacketText)) {
                                redPacketText = getString(R.string.red_packet_default);
                            }
                            // The numeric type code is sent as a string. The outcome arrives
                            // through the send-result observer registered above, not through a
                            // return value.
                            mRedPacketViewModel.sendPrivateRedPacket(targetId, sumPrice, packetType + "", redPacketText, password);
                        }
                    });
                } catch (NumberFormatException e) {
                    // Shows a localized error toast and leaves the screen open so the user can
                    // correct the amount.
                    e.printStackTrace();
                    ToastUtils.showToast(getString(R.string.money_input_error));
                }
            }
        });

        // Both view models come from the same provider, scoped to this activity.
        mMyWalletViewModel = new ViewModelProvider(this).get(MyWalletViewModel.class);
        mMyWalletViewModel.getWalletListResult().observe(this, new Observer<Resource<WalletListBean>>() {
            @Override
            public void onChanged(Resource<WalletListBean> walletResource) {
                // Failed or empty wallet results leave the third row at its layout visibility.
                // Nothing here hides it again once it is shown.
                if (walletResource.isSuccess()) {
                    WalletListBean data = walletResource.data;
                    if (data != null) {
                        // Stops at the first currency whose coin id is "3009" and that allows
                        // transfer out; the same literal is the type code sent for the third
                        // packet kind.
                        for (Currency currency : data.getCurrencys()) {
                            // BRT 可转出时显示 BRT 红包
                            if ("3009".equals(currency.getCoinId()) && currency.isTransferOut()) {
                                mLlBRTRedPacket.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                }
            }
        });
        // Starts the wallet fetch only after the observer is attached, so the result is delivered
        // to it.
        mMyWalletViewModel.walletList();
    }

    @Override
    public void onClick(View v) {
        // Row taps only check a button; the unchecking and label updates happen in the listeners
        // set in initView.
        switch (v.getId()) {
            case R.id.toolbar_im_back:
                finish();
                break;
            case R.id.ll_cash_red_packet:
                mCbCashRedPacket.setChecked(true);
                break;
            case R.id.ll_micro_red_packet:
                mCbMicroRedPacket.setChecked(true);
                break;
            case R.id.ll_brt_red_packet:
                mCbBRTRedPacket.setChecked(true);
                break;
            default:
                break;
        }
    }
}
