/*
 * Shows one payment appeal and lets the user copy the appeal number, open a customer-service chat
 * or open the linked order. It loads the appeal by the id passed to start and fills text views and
 * a three-column image grid. initViewModel reads the id and isMerchant extras and calls refresh,
 * which picks the merchant or the user endpoint. The single appealInfoResult observer then stores
 * the result in mAppealInfo and calls updateUI. Pull-to-refresh runs refresh again, and the order
 * and customer-service actions read mAppealInfo, so they use whatever the last successful load
 * stored.
 */
package com.calridex.microkernel.financial.feature.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityAppealDetailBinding;
import com.calridex.microkernel.financial.feature.payment.viewmodel.AppealViewModel;
import com.calridex.microkernel.financial.model.api.appeal.AppealInfo;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.microkernel.model.MicroUserInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.netshop.seller.myshop.ImageModel_;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.List;

public class AppealDetailActivity extends BaseSettingToolbarActivity<ActivityAppealDetailBinding> {

    private AppealViewModel mAppealViewModel;
    private AppealInfo mAppealInfo;
    /**
     * This flag chooses both the load endpoint in refresh and which order-detail screen the order
     * row opens.
     */
    private boolean isMerchant;
    private String id;

    /**
     * Builds the visitor profile sent with the chat from the cached user; for example, nickname
     * "Ann" and chatId "42" give the name "Ann 42".
     */
    private void openCustomerService() {
        MicroUserCache mMicroUserCache = new MicroUserCache(getApplication());
        MicroUserInfo userInfo = mMicroUserCache.getMicroUserCache();

        CSCustomServiceInfo.Builder builder = new CSCustomServiceInfo.Builder();

        builder.name(String.format("%s %s", userInfo.getNickName(), userInfo.getChatId()));
        builder.gender(userInfo.getGender());
        builder.province(userInfo.getProvince());
        builder.city(userInfo.getCity());
        // Before the first successful load there is no appeal to attach, so the address field is
        // left unset.
        if (mAppealInfo != null) {
            builder.address(mAppealInfo.toString());
        }
        builder.referrer("10002");

        RongIM.getInstance().startCustomerServiceChat(this, "customerservice01", getString(R.string.seal_main_mine_online_custom_service), builder.build());
    }

    /**
     * Depends on id and isMerchant having been read from the intent in initViewModel; the result
     * arrives through the appealInfoResult observer, not as a return value.
     */
    private void refresh() {
        if (isMerchant) {
            mAppealViewModel.getAppealInfoMerchant(id);
        } else {
            mAppealViewModel.getAppealInfo(id);
        }
    }

    /**
     * The extra keys "id" and "isMerchant" must match the ones read in initViewModel.
     */
    public static void start(Context context, String id, boolean isMerchant) {
        Intent intent = new Intent(context, AppealDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isMerchant", isMerchant);
        context.startActivity(intent);
    }

    private ImageController mImageController = new ImageController();


        /**
         * Turns the proof-image URLs into one ImageModel_ per URL; tapping an image opens
         * PhotoSaveActivity for that URL.
         */
        static class ImageController extends EpoxyController{
        List<String> imageUrls;
        Context mContext;

        @Override
        protected void buildModels() {
            if (imageUrls==null){
                return ;
            }
            // The loop index is used as the model id, so ids run from 0 to size-1 and stay unique
            // within one build.
            for (int i = 0;i< imageUrls.size();i++) {
                new ImageModel_()
                        .id(i)
                        .imgUrl(imageUrls.get(i))
                        .clickListener((model, parentView, clickedView, position) -> PhotoSaveActivity.start(mContext,model.imgUrl()))
                        .addTo(this);
            }
        }

        /**
         * This method only stores the data; the caller must then call requestModelBuild for the
         * grid to change.
         */
        public void setImageUrls(Context context,List<String> imageUrls){
            this.imageUrls = imageUrls;
            this.mContext = context;
        }
    }

    private void updateUI(AppealInfo mAppealInfo) {
        List<String> imgUrl = mAppealInfo.payProofImgs;
        // When payProofImgs is null the controller is not rebuilt, so images from an earlier load
        // stay on screen.
        if (imgUrl != null ){
            mImageController.setImageUrls(this, imgUrl );
            mImageController.requestModelBuild();
        }

        binding.tvStatus.setText(mAppealInfo.getAppealStatusName());
        binding.tvStatusDesc.setText(mAppealInfo.resultExplain);
        binding.tvAppealTitle.setText(mAppealInfo.getComplaintTypeName());
        binding.tvAppealDesc.setText(mAppealInfo.explain);
        binding.tvPayNumber.setText("¥" + BigDecimalUtil.bigDecimaformatDouble(mAppealInfo.payableMoney));
        binding.tvAppealNo.setText(mAppealInfo.complainNo);
        binding.tvAppealTime.setText(mAppealInfo.orderTime);

        binding.sivOrder.setContent("充值订单 " + mAppealInfo.orderNo);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("申诉详情");

        binding.rvAppealImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAppealImage.setAdapter(mImageController.getAdapter());
        binding.rvAppealImage.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtils.dp2px(this, 10), true));

        // A long press copies the displayed appeal number to the clipboard and confirms with a
        // toast; returning true marks the long press as handled.
        binding.tvAppealNo.setOnLongClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("mk_appeal_id", binding.tvAppealNo.getText());
            clipboard.setPrimaryClip(clip);

            ToastUtils.showToast(R.string.seal_dialog_operate_phone_num_copy_success);
            return true;
        });
        binding.llCustomerService.setOnClickListener(v -> {
            // 联系在线客服
            openCustomerService();
        });

        binding.sivOrder.setOnClickListener(v -> {
            // 查看订单详情
            if (mAppealInfo == null) {
                return;
            }
            // Merchants and regular users get different order-detail screens for the same orderId.
            if (isMerchant) {
                PaymentOrderDetailMerchantActivity.start(this, mAppealInfo.orderId);
            } else {
                PaymentOrderDetailActivity.start(this, mAppealInfo.orderId);
            }
        });

        getBinding().swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        getBinding().swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mAppealViewModel = new ViewModelProvider(this).get(AppealViewModel.class);
        mAppealViewModel.appealInfoResult.observe(this, listResource -> {
            if (listResource.isSuccess()) {
                dismissLoadingDialog();
                getBinding().swipeRefreshLayout.setRefreshing(false);
                mAppealInfo = listResource.data;
                updateUI(mAppealInfo);
            }

            if (listResource.isError()) {
                dismissLoadingDialog();
                getBinding().swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showToast(listResource.message);
            }

            if (listResource.isLoading()) {
                // During a pull-to-refresh the swipe spinner already shows progress, so the
                // loading dialog appears only for loads started some other way.
                if (!getBinding().swipeRefreshLayout.isRefreshing()) {
                    showLoadingDialog("");
                }
            }

        });

        id = getIntent().getStringExtra("id");
        isMerchant = getIntent().getBooleanExtra("isMerchant", false);
        refresh();
    }
}
