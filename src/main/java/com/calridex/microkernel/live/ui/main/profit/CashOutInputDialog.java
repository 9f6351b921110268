/*
 * Collects a cash-out amount in currency units and submits it once the pay password is entered.
 * initView binds the views, takes the activity-scoped LiveMainViewModel and observes myProfitData.
 * A successful result is kept in mLiveProfitResult and sets the title to the maximum withdrawable
 * cash, and from then on the typed value is capped at profitCash. Confirm parses the text, and for
 * an amount above zero it opens the pay-password dialog, whose callback calls profitSettle with 1
 * as the first argument and then dismisses.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.os.Bundle;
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
import com.calridex.microkernel.microkernel.widget.commentwidget.MoneyTextWatcher;
import com.calridex.microkernel.utils.ToastUtils;

public class CashOutInputDialog extends BaseDialogFragment {
    LiveMainViewModel mLiveMainViewModel;
    private double cashOutAmount;
    @BindView(R.id.etValue)
    EditText etValue;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private LiveProfitResult mLiveProfitResult;

    public CashOutInputDialog() {
    }

    public static void show(FragmentActivity activity){
        final CashOutInputDialog dialogFragment = new CashOutInputDialog();
        final Bundle bundle = new Bundle();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getSupportFragmentManager(),"CashOutInputDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_profit_cash_out;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this,mRootView);
        // The provider is scoped to the activity, so this dialog reads the same profit data that
        // the host activity loaded.
        mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);
        mLiveMainViewModel.myProfitData.observe(this,profitResultResource -> {
            if (profitResultResource.isSuccess()){
                mLiveProfitResult = profitResultResource.data;
                tvTitle.setText(String.format("最多可以提现¥%.2f",profitResultResource.data.profitCash));
            }
        });

        // MoneyTextWatcher is given etValue, and its own onTextChanged runs first, before the cap
        // check below.
        etValue.addTextChangedListener(new MoneyTextWatcher(etValue) {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Without profit data there is no limit yet.
                if(mLiveProfitResult == null){
                    return;
                }
                try {
                    double money = Double.parseDouble(s.toString());
                    // The cap keeps decimals. Example: with profitCash 50.5, input 60 becomes
                    // "50.5", and the call that the replacement triggers parses 50.5, which is not
                    // above the limit, so it stops. Unparsable text such as an empty field is
                    // ignored.
                    if(money > mLiveProfitResult.profitCash){
                        // String.valueOf prints the value in Java's default form, so a limit of
                        // 50.0 appears as "50.0".
                        etValue.setText(String.valueOf(mLiveProfitResult.profitCash));
                        etValue.setSelection(etValue.getText().length());
                    }
                } catch (NumberFormatException e) {
                }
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
                    // If parsing fails, cashOutAmount is reset to 0 so no earlier value is
                    // submitted.
                    cashOutAmount = Double.parseDouble(etValue.getText().toString());
                } catch (NumberFormatException e) {
                    cashOutAmount = 0;
                }
                // Settlement needs a positive value; zero or a negative amount is rejected here
                // with the toast.
                if (cashOutAmount > 0) {
                    PayUtils.openPayPassDialog(getActivity(),password -> {
                        // The amount is read when the callback runs, and the dialog is dismissed
                        // only then.
                        mLiveMainViewModel.profitSettle(1,cashOutAmount, EncryptUtil.encryptPwd2times(password));
                        dismiss();
                    });
                } else {
                    ToastUtils.showLiveToast("请输入有效的数字");
                }
                break;
        }
    }
}
