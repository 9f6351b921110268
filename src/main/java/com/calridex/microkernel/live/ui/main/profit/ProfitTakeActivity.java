/*
 * Exchanges either live profit (takeType 1) or tip profit (any other value). The screen loads and
 * displays the matching balance, filters the amount input and fills it with the whole balance on
 * "all". On confirm it asks for the pay password and submits through profitSettle or takeUserEran.
 * Either success result opens the common success screen and finishes this activity.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityProfitTakeBinding;
import com.calridex.microkernel.financial.feature.financial.viewmodel.TakeViewModel;
import com.calridex.microkernel.financial.model.api.brt.UserEranResult;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.utils.PayUtils;
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.ui.activity.CommonSuccessActivity;

import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;

/**
 * @desc: 直播收益、打赏收益兑换
 */
public class ProfitTakeActivity extends BaseSettingToolbarActivity<ActivityProfitTakeBinding> {

    /**
     * SelectProfitFragment passes 1 for live profit and 2 for tip profit.
     */
    public static void start(Fragment fragment, int takeType) {
        Intent intent = new Intent(fragment.getContext(), ProfitTakeActivity.class);
        intent.putExtra("takeType", takeType);
        fragment.startActivity(intent);
    }

    /**
     * 1 selects live profit; every other value selects tip profit.
     */
    private int takeType = 0;

    TakeViewModel mTakeViewModel;
    LiveMainViewModel mLiveMainViewModel;

    /**
     * Live balance displayed and used by the "all" button; zero until myProfitData succeeds.
     */
    private BigDecimal liveProfit = new BigDecimal(0);


    /**
     * Tip balance, likewise zero until a non-null balance arrives.
     */
    private BigDecimal tipProfit = new BigDecimal(0);


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);



        // A missing extra defaults to 1, the live-profit path.
        takeType = getIntent().getIntExtra("takeType", 1);


        InputFilter[] filters = { new EditInputMoneyFilter() };
        // Restricts what can be typed into the amount field through EditInputMoneyFilter.
        getBinding().etNumber.setFilters(filters);

        // 直播收益兑换
        if (takeType == 1) {
            setTitleText("直播收益兑换");
            getBinding().tvProfitTitle.setText("直播收益(元)");
        } else {
            // 打赏收益兑换
            setTitleText("打赏收益兑换");
            getBinding().tvProfitTitle.setText("打赏收益余额(元)");
        }

        getBinding().tvAll.setOnClickListener(view -> {
            // Clearing and then appending leaves the cursor after the inserted amount.
            getBinding().etNumber.setText("");
            if (takeType == 1) {
                getBinding().etNumber.append(BigDecimalExtKt.getPrice2DecimalPlacesNormal(liveProfit));
            } else {
                getBinding().etNumber.append(BigDecimalExtKt.getPrice2DecimalPlacesNormal(tipProfit));
            }

        });

        getBinding().etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled only while the field has text; the click handler still
                // re-checks after trimming.
                getBinding().btnConfirm.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().btnConfirm.setOnClickListener(view -> {
            // Stored in a field so the password callback below reads the same amount.
            takeMoney = getBinding().etNumber.getText().toString().trim();
            if (TextUtils.isEmpty(takeMoney)){
                return;
            }
            PayUtils.openPayPassDialog(this, payPass -> {
                String accountType = "";
                // The checked radio button picks the account code passed on the tip path and the
                // label stored in takeToString.
                if (getBinding().rgTakeTo.getCheckedRadioButtonId() == R.id.rbCash) {
                    accountType = "3001";
                    takeToString = "微核余额";

                } else {
                    accountType = "3008";
                    takeToString = "微核币";
                }
                // The live path sends channel 1 for cash and 3 otherwise, with the amount parsed
                // to double and the password passed through encryptPwd2times. The tip path sends
                // the raw text amount, the raw password and the account code.
                if (takeType == 1) {
                    if (getBinding().rgTakeTo.getCheckedRadioButtonId() == R.id.rbCash) {
                        mLiveMainViewModel.profitSettle(1, Double.parseDouble(takeMoney), EncryptUtil.encryptPwd2times(payPass));
                    } else {
                        mLiveMainViewModel.profitSettle(3, Double.parseDouble(takeMoney), EncryptUtil.encryptPwd2times(payPass));
                    }

                } else {
                    mTakeViewModel.takeUserEran(takeMoney, payPass, accountType);
                }

            });
        });
    }

    /**
     * 兑换转换的金额
     */
    private String takeMoney = "";

    private String takeToString = "";


    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Both ViewModels are scoped to this activity, so its balances are loaded here rather than
        // reused from the selection sheet.
        mTakeViewModel = new ViewModelProvider(this).get(TakeViewModel.class);
        mLiveMainViewModel = new ViewModelProvider(this).get(LiveMainViewModel.class);
        mLiveMainViewModel.myProfitData.observe(this, resource -> {
            // showResourceStatus runs before the success check, for success and non-success states
            // alike.
            showResourceStatus(resource);
            if (resource.isSuccess()) {
                liveProfit = new BigDecimal(resource.data.profitCash);
                getBinding().tvProfit.setText(BigDecimalExtKt.getPrice2DecimalPlacesNormal(liveProfit));
            }
        });

        mTakeViewModel.getUserEranResult().observe(this, new Observer<Resource<UserEranResult>>() {
            @Override
            public void onChanged(Resource<UserEranResult> resource) {
                showResourceStatus(resource);
                // A null balance is ignored, leaving the previous value on screen.
                if (resource.isSuccess() && resource.data.balance != null) {
                    tipProfit = resource.data.balance;
                    getBinding().tvProfit.setText(BigDecimalExtKt.getPrice2DecimalPlacesNormal(tipProfit));
                }
            }
        });

        mTakeViewModel.getTakeUserEranResult().observe(this, resource -> {
            showResourceStatus(resource);
            if (resource.isSuccess()) {
                // This success path and the profitSettle path below end the same way.
                CommonSuccessActivity.start(this,"已兑换完成\n\n");
                finish();
            }
        });

        mLiveMainViewModel.profitSettleResult.observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> resource) {
                showResourceStatus(resource);
                if (resource.isSuccess()) {
                    CommonSuccessActivity.start(ProfitTakeActivity.this, "已兑换完成\n\n");
                    finish();
                }
            }
        });


        // The takeType is read again here to choose which balance request to send.
        takeType = getIntent().getIntExtra("takeType", 1);
        if (takeType == 1) {
            mLiveMainViewModel.getMyProfitData();
        } else {
            mTakeViewModel.getUserEran();
        }
    }
}
