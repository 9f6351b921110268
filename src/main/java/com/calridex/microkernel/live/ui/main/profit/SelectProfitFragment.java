/*
 * Bottom sheet for choosing between live profit and tip profit before an exchange. It shows both
 * balances from activity-scoped ViewModels and keeps the two radio buttons mutually exclusive by
 * hand. "Next" opens ProfitTakeActivity with type 1 or 2. Only the tip balance is requested here;
 * the live balance appears when the shared myProfitData emits, including a value already held,
 * since LiveData replays its latest value to a new observer.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.financial.viewmodel.TakeViewModel;
import com.calridex.microkernel.financial.model.api.brt.UserEranResult;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

/**
 * @desc: 选择直播收益或者打赏收益
 */
public class SelectProfitFragment extends BaseBottomSheetDialogFragment {

    public static void show(FragmentActivity activity) {
        // The fragment tag is the class name.
        new SelectProfitFragment().show(activity.getSupportFragmentManager(), "SelectProfitFragment");
    }

    @BindView(R.id.tvLiveProfit)
    TextView tvLiveProfit;
    @BindView(R.id.tvTipProfit)
    TextView tvTipProfit;
    @BindView(R.id.cbLiveProfit)
    RadioButton cbLiveProfit;
    @BindView(R.id.cbTipProfit)
    RadioButton cbTipProfit;

    TakeViewModel mTakeViewModel;
    LiveMainViewModel mLiveMainViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG);
    }

    @Override
    public void onInitView(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Activity scope lets the sheet reuse balance data the host activity may already hold.
        mTakeViewModel = new ViewModelProvider(getActivity()).get(TakeViewModel.class);
        mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);

        mTakeViewModel.getUserEranResult().observe(this, new Observer<Resource<UserEranResult>>() {
            @Override
            public void onChanged(Resource<UserEranResult> resource) {
                if (resource.isSuccess() && resource.data.balance != null) {
                    // Balance formatted by the shared helper, with a currency-unit suffix.
                    tvTipProfit.setText(BigDecimalExtKt.getPrice2DecimalPlacesNormal(resource.data.balance) + "(元)");
                }

                if (resource.isError()) {
                    ToastUtils.showToast(resource.message);
                }
            }
        });

        mLiveMainViewModel.myProfitData.observe(this, resource -> {
            if (resource.isSuccess()) {
                tvLiveProfit.setText(BigDecimalExtKt.getPrice2DecimalPlacesNormal(BigDecimal.valueOf(resource.data.profitCash)) + "(元)");
            } else if (resource.isError()) {
                ToastUtils.showLiveToast(resource.message);
            }
        });

        // Tapping either row checks its button and unchecks the other.
        view.findViewById(R.id.flLiveProfit).setOnClickListener(view1 -> {
            cbLiveProfit.setChecked(true);
            cbTipProfit.setChecked(false);
        });

        view.findViewById(R.id.flTipProfit).setOnClickListener(view1 -> {
            cbTipProfit.setChecked(true);
            cbLiveProfit.setChecked(false);
        });

        // Unchecking the other button fires its listener with isChecked false, which does nothing,
        // so the two listeners do not loop.
        cbLiveProfit.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                cbTipProfit.setChecked(false);
            }
        });
        cbTipProfit.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                cbLiveProfit.setChecked(false);
            }
        });

        view.findViewById(R.id.btn_next).setOnClickListener(view1 -> {
            // Type 1 if the live button is checked, otherwise 2, which includes the case where
            // neither is checked.
            ProfitTakeActivity.start(SelectProfitFragment.this, cbLiveProfit.isChecked() ? 1 : 2);
            dismiss();
        });

        view.findViewById(R.id.ivBack).setOnClickListener(view1 -> dismiss());
        // Request the tip balance last, after the observers above are attached.
        mTakeViewModel.getUserEran();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_profit;
    }
}
