/*
 * Bottom sheet for buying coins during a live stream. It loads the recharge packages, the user's
 * balance and the coin-agreement link from an activity-scoped recharge view model and the app view
 * model. The packages are shown in a three-column grid in which exactly one tile is checked. Below
 * the grid is an agreement line linking to the terms. The recharge button requires the agreement
 * checkbox to be ticked and the package list to be loaded; it then passes the checked package to a
 * confirmation dialog and closes this sheet. A darkMode argument chooses the styling.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.financial.dialog.MicroCoinRechargeConfirmDialog;
import com.calridex.microkernel.financial.feature.financial.viewmodel.MicroCoinRechargeViewModel;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment;
import com.calridex.microkernel.live.ui.stream.model.RechargeModel_;
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem;
import com.calridex.microkernel.model.TermsUrl;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.utils.SpanUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.URLSpan;
import com.calridex.microkernel.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.List;

// 直播-充值弹窗
public class RechargeFragment extends BaseBottomSheetDialogFragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSupport)
    TextView tvSupport;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    @BindView(R.id.tvTerms)
    TextView tvTerms;
    @BindView(R.id.cbAgreeTerms)
    CheckBox cbAgreeTerms;

    private MicroCoinRechargeViewModel vm;

    private AppViewModel mAppViewModel;

    /**
     * Each successful list result is appended to this list. It is never cleared.
     */
    private List<RechargeItem> mRechargeItemList = new ArrayList<>();
    private RechargeController mRechargeController = new RechargeController();

    /**
     * Index of the selected package in mRechargeItemList. It starts at the first package and
     * changes when a grid tile is clicked.
     */
    private int checkedPosition = 0;

    /**
     * Overwritten from the fragment arguments in onInitView, so this default only matters until
     * then.
     */
    private boolean darkMode = true;

    /**
     * Title and link shown until the terms list returns an entry marked as the coin agreement,
     * which replaces both.
     */
    private String termsTitle = "微核币服务协议";
    private String termsUrl = "https://api.service.example/site/agrt/userservice_agrt.html";

    /**
     * The mode is stored in the arguments Bundle rather than a field, so it is still available
     * when the framework recreates the fragment.
     */
    public static void show(FragmentActivity activity, boolean darkMode) {
        RechargeFragment fragment = new RechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("darkMode", darkMode);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), "RechargeFragment");
    }

    /**
     * Builds the prompt followed by the bracketed terms title with a click span that opens
     * termsUrl. It reads both fields at call time, so it is called again whenever they change.
     */
    private void updateTvTerms() {
        SpanUtils.with(tvTerms)
                .append("充值微核币请先阅读")
                .append(String.format("《%s》", termsTitle))
                .setClickSpan(new URLSpan(termsUrl, termsTitle))
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onInitView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Assumes the arguments were set by show. A fragment created any other way has null
        // arguments and would throw here.
        darkMode = getArguments().getBoolean("darkMode");
        if (!darkMode) {
            // 浅色模式：替换背景、显示返回按钮并调整标题颜色
            view.findViewById(R.id.clRoot).setBackgroundResource(R.drawable.bg_live_sheets_fragment);
            view.findViewById(R.id.clRoot).setBackgroundTintList(ColorStateList.valueOf(0xFFF7F7F7));
            view.findViewById(R.id.divider).setBackgroundTintList(ColorStateList.valueOf(0xFFF7F7F7));
            view.findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tvTitle)).setTextColor(ContextCompat.getColor(getContext(), R.color.textColor333333));
        }

        // Three columns, matching the column count given to the spacing decoration below. The
        // spacing is 15dp converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(mRechargeController.getAdapter());
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtils.dp2px(getContext(), 15f), true));

        vm = new ViewModelProvider(getActivity()).get(MicroCoinRechargeViewModel.class);
        mAppViewModel = getAppViewModelProvider().get(AppViewModel.class);
        vm.rechargeWHBList();
        vm.getRechargeListResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                // Items are added rather than replacing the list, so checkedPosition keeps
                // pointing into the same list.
                mRechargeItemList.addAll(resource.data);
                mRechargeController.requestModelBuild();
            }
        });
        vm.getMicroCurrencyResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                // The balance is formatted with getPrice before display.
                tvBalance.setText(BigDecimalExtKt.getPrice(resource.data.getBalance()));
            }
        });
        vm.getMicroCurrency();
        mAppViewModel.getTermsUrlResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                // Each entry marked as the coin agreement overwrites the title and link and
                // redraws the text, so the last such entry wins.
                for (TermsUrl item : resource.data) {
                    if (item.isWHCoinAgreement()) {
                        termsUrl = item.url;
                        termsTitle = item.name;
                        updateTvTerms();
                    }
                }
            }
        });
        mAppViewModel.getTermsUrl();
        // Draws the text at once with the default title and link, so the line is visible before
        // the terms request returns.
        updateTvTerms();
    }

    @Override
    public boolean transBackground() {
        return false;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_recharge;
    }

    @OnClick({R.id.ivBack, R.id.tvSupport, R.id.tvRecharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                dismissAllowingStateLoss();
                break;
            case R.id.tvRecharge: {
                // The toast uses the current title, which is the server-supplied one once the
                // terms have loaded.
                if (!cbAgreeTerms.isChecked()) {
                    ToastUtils.showLiveToast(String.format("请先阅读并同意《%s》", termsTitle));
                    return;
                }
                // Until the list loads, size is 0 and checkedPosition is 0, so a tap does nothing
                // instead of indexing an empty list.
                if (checkedPosition >= mRechargeItemList.size()) {
                    return;
                }
                MicroCoinRechargeConfirmDialog confirmDialog = new MicroCoinRechargeConfirmDialog();
                // The recharge list has loaded here, so the checked position is in range.
                confirmDialog.rechargeItem(mRechargeItemList.get(checkedPosition));
                confirmDialog.setOnConfirmClick((rechargeItem, payType) -> {
                    return null;
                });
                // The confirmation dialog is shown on the parent fragment manager before this
                // sheet dismisses itself, so it is not removed along with the sheet.
                confirmDialog.show(getParentFragmentManager(), "MicroCoinRechargeConfirmDialog");
                dismissAllowingStateLoss();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Rebuilds every tile from mRechargeItemList and checkedPosition. Changing either field only
     * shows up after requestModelBuild.
     */
    class RechargeController extends EpoxyController {

        @Override
        protected void buildModels() {
            for (int i = 0; i < mRechargeItemList.size(); i++) {
                RechargeItem rechargeItem = mRechargeItemList.get(i);
                // The model id comes from the package's whb value, so two packages with the same
                // whb would get the same id.
                new RechargeModel_()
                        .id(rechargeItem.whb)
                        .item(rechargeItem)
                        .darkMode(darkMode)
                        .checked(checkedPosition == i)
                        .clickListener((model, holder, view, position) -> {
                            // Example: clicking the third tile sets checkedPosition to 2, and the
                            // rebuild marks only i == 2 as checked, which unchecks the previous
                            // tile.
                            checkedPosition = position;
                            requestModelBuild();
                        })
                        .addTo(this);
            }
        }
    }
}
