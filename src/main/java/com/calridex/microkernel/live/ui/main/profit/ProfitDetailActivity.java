/*
 * Shows the user's total profit as the sum of live profit and tip profit, each loaded by a
 * different view model, and opens the take-out, billing and description screens. onCreate binds
 * the views, creates three activity-scoped view models, registers the observers and loads the
 * currency descriptions once. onResume shows a loading dialog and requests both profit values
 * again, so coming back to the screen refreshes them. Each profit observer stores its value,
 * updates its own label and calls updateUI, which recomputes the total and enables the take-out
 * button only when the total is above zero.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.financial.dialog.DescriptionDialog;
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel;
import com.calridex.microkernel.financial.feature.financial.viewmodel.TakeViewModel;
import com.calridex.microkernel.financial.model.api.brt.UserEranResult;
import com.calridex.microkernel.financial.model.api.wallet.CurrencyDesc;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.live.ui.main.billing.LiveBillingActivity;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProfitDetailActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvBilling)
    TextView tvBilling;
    @BindView(R.id.tvProfit)
    TextView tvProfit;//总利润
    @BindView(R.id.tvLiveProfit)
    TextView tvLiveProfit;//直播利润
    @BindView(R.id.tvTipProfit)
    TextView tvTipProfit;//打赏利润
    @BindView(R.id.tvTakeout)
    TextView tvTakeout;

    /**
     * Both parts start at zero, so until both responses arrive the total shows only the part
     * already loaded.
     */
    private BigDecimal liveProfit = new BigDecimal(0);
    private BigDecimal tipProfit = new BigDecimal(0);
    LiveMainViewModel mLiveMainViewModel;
    MyWalletViewModel myWalletViewModel;
    TakeViewModel mTakeViewModel;
    /**
     * Starts empty and is replaced on success; taps on the profit titles before then open nothing.
     */
    private List<CurrencyDesc> descList = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ProfitDetailActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Example: live 12.50 and tip 3.25 give 15.75, which enables the button; a sum of zero or less
     * disables it and switches to the disabled background.
     */
    private void updateUI(){
        BigDecimal profit = liveProfit.add(tipProfit);
        tvProfit.setText(BigDecimalExtKt.getPrice2DecimalPlacesNormal(profit));
        if(profit.doubleValue() > 0){
            tvTakeout.setEnabled(true);
            tvTakeout.setBackgroundResource(R.drawable.bg_btn_take_out);
        }else{
            tvTakeout.setEnabled(false);
            tvTakeout.setBackgroundResource(R.drawable.bg_btn_take_out_disable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_detail);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(getWindow(), true);
        StatusBarUtils.setLightStatusBar(getWindow(),false);
        // All three use this activity as scope. A dialog that asks this activity's
        // ViewModelProvider for LiveMainViewModel, as the profit input dialogs do, gets this same
        // instance.
        mTakeViewModel = new ViewModelProvider(this).get(TakeViewModel.class);
        mLiveMainViewModel = new ViewModelProvider(this).get(LiveMainViewModel.class);
        myWalletViewModel = new ViewModelProvider(this).get(MyWalletViewModel.class);
        mLiveMainViewModel.myProfitData.observe(this, profitResultResource -> {
            if(profitResultResource.isSuccess()){
                // The loading dialog shown in onResume is closed in this observer, on success and
                // on error.
                dismissLoadingDialog();
                liveProfit = new BigDecimal(profitResultResource.data.profitCash);
                tvLiveProfit.setText(BigDecimalExtKt.getPrice2DecimalPlacesNormal(liveProfit));
                updateUI();
            }else if(profitResultResource.isError()){
                dismissLoadingDialog();
                ToastUtils.showLiveToast(profitResultResource.message);
            }
        });


        mTakeViewModel.getUserEranResult().observe(this, new Observer<Resource<UserEranResult>>() {
            @Override
            public void onChanged(Resource<UserEranResult> resource) {
                if (resource.isSuccess()){
                    UserEranResult getUserEranResult = resource.data;
                    // A null balance keeps the previous tipProfit, which is zero on first load,
                    // rather than clearing it.
                    if(getUserEranResult.balance!=null){
                        tipProfit = resource.data.balance;
                    }
                    tvTipProfit.setText(BigDecimalExtKt.getPrice2DecimalPlacesNormal(tipProfit));
                    updateUI();
                }

                // Checked separately from success; an error here only shows a toast.
                if (resource.isError()) {
                    ToastUtils.showToast(resource.message);
                }
            }
        });
        myWalletViewModel.getCurrencyDescList().observe(this, resource -> {
            if (resource.isSuccess()){
                descList = resource.data;
            }
        });
        // Descriptions are fetched once per activity creation, not on every resume.
        myWalletViewModel.getCurrencyDesc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The message is empty, and the dialog stays until the profit observer handles a success
        // or an error.
        showLoadingDialog("");
        mLiveMainViewModel.getMyProfitData();
        // updateUI sums both fields each time either response arrives, so the order of the
        // responses does not change the total.
        mTakeViewModel.getUserEran();
    }

    @OnClick({R.id.ivBack, R.id.tvBilling, R.id.tvTakeout, R.id.tvTitleLiveProfit, R.id.tvTitleTipProfit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvBilling:
                LiveBillingActivity.start(ProfitDetailActivity.this);
                break;
            case R.id.tvTakeout:
                SelectProfitFragment.show(ProfitDetailActivity.this);
                break;
            case R.id.tvTitleLiveProfit:
                // Shows a DescriptionDialog for every entry whose code is "zbsy"; with no match
                // nothing opens, and with several matches several open.
                for (CurrencyDesc currencyDesc : descList){
                    if (currencyDesc.code.equals("zbsy")){
                        DescriptionDialog.Companion.show(ProfitDetailActivity.this, currencyDesc.title, currencyDesc.desc );
                    }
                }
                break;
            case R.id.tvTitleTipProfit:
                // The same lookup, with code "dssy", for the tip-profit title.
                for (CurrencyDesc currencyDesc : descList){
                    if (currencyDesc.code.equals("dssy")){
                        DescriptionDialog.Companion.show(ProfitDetailActivity.this, currencyDesc.title, currencyDesc.desc );
                    }
                }
                break;
        }
    }
}
