/*
 * Lets the user pick one live VIP price tier from a three-column grid, accept the service terms
 * and open LivePayConfirmFragment for that tier. initViewModel wires observers, then starts two
 * loads: the tier list, which fills mLiveVipInfo and rebuilds the grid, and the terms links, which
 * fill termsUrl. The selected index checkPos and the agree checkbox together decide whether the
 * pay button is enabled. When the shared LiveStreamViewModel reports a successful purchase, the
 * activity shows a toast and closes.
 */
package com.calridex.microkernel.live.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calridex.microkernel.databinding.ActivityLiveVipBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.microkernel.model.api.live.LiveVipInfo;
import com.calridex.microkernel.microkernel.model.api.live.LiveVipPrice;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.model.TermsUrl;
import com.calridex.microkernel.ui.activity.WebViewActivity;
import com.calridex.microkernel.ui.listmodel.LiveVipModel_;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

public class LiveVipActivity extends BaseSettingToolbarActivity<ActivityLiveVipBinding> {
    /**
     * Index into mLiveVipInfo.livePriceMeal of the selected tier; -1 means no tier has been picked
     * yet.
     */
    private int checkPos = -1;
    /**
     * Stays null until the terms list has an entry coded "liveactivate_agrt", and until then a tap
     * on the agreement text does nothing.
     */
    private String termsUrl = null;
    AppViewModel mAppViewModel;
    LiveStreamViewModel mLiveStreamViewModel;
    private LiveVipInfo mLiveVipInfo;


    public static void start(Activity context) {
        Intent starter = new Intent(context, LiveVipActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.btnPay.setOnClickListener(v -> {
            // Without the agreement checked only a toast is shown; with it, the tier at checkPos
            // is handed to the confirm sheet.
            if (!binding.cbAgree.isChecked()){
                ToastUtils.showToast("\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u300a\u76f4\u64ad\u670d\u52a1\u534f\u8bae\u300b");
            }else {
                LivePayConfirmFragment.show(this, mLiveVipInfo.livePriceMeal.get(checkPos));
            }
        });
        binding.tvAgree.setOnClickListener(v -> {
            if (termsUrl != null) {
                WebViewActivity.start( this, termsUrl, "");
            }
        });
        // Unchecking always disables pay, while checking enables it only when a tier is selected:
        // checkPos 2 gives enabled, checkPos -1 gives disabled.
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.btnPay.setEnabled(isChecked && checkPos != -1);
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The span count of 3 matches the GridLayoutManager above so spacing is applied per
        // column, and the true flag also puts the 6dp spacing on the outer edges.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtil.dpToPxInt(this, 6), true));
        // Below API 24 the agreement label keeps whatever text the layout gives it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvAgree.setText(Html.fromHtml("<font color=\"#666666\">\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f</font><font color=\"#6854FF\">\u300a\u76f4\u64ad\u670d\u52a1\u534f\u8bae\u300b</font>"));
        }
        setTitleText("\u8d2d\u4e70\u76f4\u64ad\u670d\u52a1");
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mAppViewModel = getAppViewModelProvider().get(AppViewModel.class);
        mAppViewModel.getTermsUrlResult().observe(this, listResource -> {
            if (listResource.isSuccess()) {
                // All entries are scanned, so if several carry the same code the last one in the
                // list wins.
                for (TermsUrl _termsUrl : listResource.data) {
                    if (_termsUrl.code.equals("liveactivate_agrt")) {
                        termsUrl = _termsUrl.url;
                    }
                }
            }

        });


        // Scoped to this activity, so LivePayConfirmFragment gets this same instance and its
        // purchase result lands in payVipResult here.
        mLiveStreamViewModel = new ViewModelProvider(this).get(LiveStreamViewModel.class);
        mLiveStreamViewModel.payVipResult.observe(this, resource -> {
            showResourceStatus(resource);
            if (resource.isSuccess()){
                showToast("\u8d2d\u4e70\u76f4\u64ad\u670d\u52a1\u6210\u529f\uff0c\u53ef\u7acb\u5373\u5f00\u64ad");
                finish();
            }
        });
        mLiveStreamViewModel.liveVipInfoResult.observe(this, liveVipInfoResource -> {
            // A failed or empty response leaves the previous tier list and grid as they were.
            if (liveVipInfoResource.isSuccessDataNonNull()) {
                mLiveVipInfo = liveVipInfoResource.data;
                binding.recyclerView.requestModelBuild();
            }
        });


        binding.recyclerView.withModels(buildModelsCallback -> {
            // Until the tier list arrives the grid builds no items.
            if (mLiveVipInfo == null) return null;
            for (int i = 0; i < mLiveVipInfo.livePriceMeal.size(); i++) {
                LiveVipPrice vipPrice = mLiveVipInfo.livePriceMeal.get(i);
                // expType is used as the item id, so the tiers need distinct expType values.
                new LiveVipModel_()
                        .id(vipPrice.expType)
                        .vipModel(vipPrice)
                        .check(checkPos == i)
                        .clickListener((model, parentView, clickedView, position) -> {
                            // One model is added per tier, so the adapter position equals the loop
                            // index i, and the rebuild moves the check mark to the new tier.
                            checkPos = position;
                            binding.recyclerView.requestModelBuild();
                            // Selection only ever enables the button, since a selection can move
                            // to another tier but never clears back to -1.
                            if (binding.cbAgree.isChecked() && checkPos != -1) {
                                binding.btnPay.setEnabled(true);
                            }
                        })
                        .addTo(buildModelsCallback);
            }
            return null;
        });
        // Both loads start only after their observers and the grid callback are in place.
        mLiveStreamViewModel.getLiveVipBuyInfo();
        mAppViewModel.getTermsUrl();
    }
}
