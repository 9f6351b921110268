/*
 * Collects a whole-coin amount to convert from profit and submits it once the pay password is
 * entered. initView binds the views, takes the activity-scoped LiveMainViewModel and observes
 * myProfitData. A successful result is kept in mLiveProfitResult and fills tvInfo, and from then
 * on the typed value is capped at profitCoin. Confirm parses the text, and for an amount above
 * zero it opens the pay-password dialog, whose callback calls profitSettle with 2 as the first
 * argument and then dismisses.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.microkernel.model.api.live.LiveProfitResult;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.ui.dialog.BaseDialogFragment;
import com.calridex.microkernel.microkernel.utils.PayUtils;
import com.calridex.microkernel.utils.ToastUtils;

/**
 * 收益兑换微核币
 */
public class BRTTransferInputDialog extends BaseDialogFragment {
    LiveMainViewModel mLiveMainViewModel;
    /**
     * Set on each confirm tap and read later inside the password callback, so the callback submits
     * the amount from the tap that opened it.
     */
    private double transferBRTAmount;
    private LiveProfitResult mLiveProfitResult;

    @BindView(R.id.etValue)
    EditText etValue;

    @BindView(R.id.tvInfo)
    TextView tvInfo;

    public BRTTransferInputDialog() {
    }

    /**
     * The arguments Bundle is empty; the dialog takes everything it shows from the shared view
     * model.
     */
    public static void show(FragmentActivity activity){
        final BRTTransferInputDialog dialogFragment = new BRTTransferInputDialog();
        final Bundle bundle = new Bundle();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getSupportFragmentManager(),"BRTTransferInputDialog");
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_profit_brt_transfer;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this,mRootView);
        // The provider is scoped to the activity, so this dialog gets the same LiveMainViewModel
        // instance, and its profit data, as the host activity.
        mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);
        mLiveMainViewModel.myProfitData.observe(this,profitResultResource -> {
            if (profitResultResource.isSuccess()){
                mLiveProfitResult = profitResultResource.data;
                tvInfo.setText(String.format("账户余额:%.2f元 (最多可兑换%d微核币)",
                        profitResultResource.data.profitCash, (int) profitResultResource.data.profitCoin));
            }
        });
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until profit data has arrived there is no limit, so any number is accepted as
                // typed.
                if(mLiveProfitResult == null){
                    return;
                }
                try {
                    double money = Double.parseDouble(s.toString());
                    // Replacing the text runs this method again; the capped value is not above
                    // profitCoin, so the second pass stops. Example: with profitCoin 120.7, typing
                    // 130 gives "120", which parses to 120, and 120 ≤ 120.7. Text that does not
                    // parse, such as an empty field after deleting, throws and is ignored.
                    if(money > mLiveProfitResult.profitCoin){
                        // The int cast drops the fraction, which matches the whole-coin maximum
                        // shown in tvInfo.
                        etValue.setText(String.valueOf((int) mLiveProfitResult.profitCoin));
                        // Puts the cursor after the last digit of the replaced text so that typing
                        // can continue.
                        etValue.setSelection(etValue.getText().length());
                    }
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view, int position) {}

    @OnClick({R.id.common_tv_dialog_cancel, R.id.common_tv_dialog_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_tv_dialog_cancel:
                dismiss();
                break;
            case R.id.common_tv_dialog_confirm:
                try {
                    transferBRTAmount = Double.parseDouble(etValue.getText().toString());
                } catch (NumberFormatException e) {
                }
                // A zero or negative amount shows the toast instead of asking for the password.
                if (transferBRTAmount > 0) {
                    PayUtils.openPayPassDialog(getActivity(),password -> {
                        // Settlement is requested only inside the password callback, and the
                        // dialog is dismissed only when this callback runs.
                        mLiveMainViewModel.profitSettle(2,transferBRTAmount, EncryptUtil.encryptPwd2times(password));
                        dismiss();
                    });
                } else {
                    ToastUtils.showLiveToast("请输入有效的数字");
                }
                break;
        }
    }
}
