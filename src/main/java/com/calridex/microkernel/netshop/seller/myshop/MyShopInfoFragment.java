/*
 * Shows a merchant shop's details: member code, contact, review and running status, address,
 * license, logo and a grid of extra shop images. onViewCreated takes the activity-scoped
 * MerchantShopViewModel and observes its getApplyShopInfoResult. Each onResume calls
 * getApplyShopInfo, and updateUI renders each value delivered to the observer. The last successful
 * ShopInfoBean stays in mShopInfo, so a tap on the running-status view can decide whether to open
 * the shop application screen.
 */
package com.calridex.microkernel.netshop.seller.myshop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.ShopInfoBean;
import com.calridex.microkernel.microkernel.utils.GlideRoundTransformCenterCrop;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.netshop.seller.shopapply.ShopApplyActivity;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.MerchantShopViewModel;

import java.util.List;

public class MyShopInfoFragment extends Fragment {
    MerchantShopViewModel mMerchantShopViewModel;

    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.tvReviewStatus)
    TextView tvReviewStatus;
    @BindView(R.id.tvRunningStatus)
    TextView tvRunningStatus;

    @BindView(R.id.tvShopDesc)
    TextView tvShopDesc;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvLocationDetail)
    TextView tvLocationDetail;
    @BindView(R.id.tvCustomerService)
    TextView tvCustomerService;
    @BindView(R.id.ivLicense)
    ImageView ivLicense;

    @BindView(R.id.tvShopImageCount)
    TextView tvShopImageCount;
    @BindView(R.id.rvShopImage)
    RecyclerView rvShopImage;

    @BindView(R.id.tvShopLogoCount)
    TextView tvShopLogoCount;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    /**
     * Null until the first successful result arrives; onViewClicked does nothing while it is null.
     */
    private ShopInfoBean mShopInfo;

    //店铺图片列表
    private ShopImageController mShopImageController;

    /**
     * Resources that are not a success are ignored, so the screen keeps whatever the last success
     * showed.
     */
    private void updateUI(Resource<ShopInfoBean> resource) {
        if (resource.isSuccess()) {
            mShopInfo = resource.data;

            tvNo.setText(String.format("会员编号：%s", mShopInfo.getThirdCode()));
            tvShopName.setText(mShopInfo.getShopName());
            tvPhone.setText(String.format("手机号码：%s", mShopInfo.getPhone()));
            tvReviewStatus.setText(mShopInfo.getStatusDesc());
            // A status of 0 hides the running-status view entirely, so the text set below shows
            // only for other statuses.
            tvRunningStatus.setVisibility(mShopInfo.getStatus() == 0 ? View.GONE : View.VISIBLE);
            // Lock is checked first. A locked shop with status -1 shows the frozen text, keeps its
            // review status color, and its tap is ignored.
            if (mShopInfo.isLock()) {
                tvRunningStatus.setText("已冻结");
            } else if (mShopInfo.getStatus() == -1) {
                tvReviewStatus.setTextColor(getResources().getColor(R.color.red_dark));
                tvRunningStatus.setText("重新申请开店");
            } else {
                tvRunningStatus.setText("店铺正常");
            }
            tvShopDesc.setText(mShopInfo.getShopDesc());
            tvLocation.setText(mShopInfo.getProvince() + mShopInfo.getCity() + mShopInfo.getDistrict());
            tvLocationDetail.setText(mShopInfo.getAddress());
            tvCustomerService.setText(mShopInfo.getCustomer());

            // One set of options serves both the license and the logo loads: a placeholder shows
            // while loading, then the image is center-cropped with the rounding transform.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.image_nophoto)
                    .transform(new GlideRoundTransformCenterCrop(5));
            // Glide.with(this) ties the request to the fragment's lifecycle, so it is paused and
            // cleared along with the fragment.
            Glide.with(this)
                    .load(mShopInfo.getLicenseImgUrl())
                    .apply(options)
                    .into(ivLicense);

            // With no logo URL the logo view is hidden and the count reads 0/1; a logo present
            // shows the logo view and the count reads 1/1.
            if (TextUtils.isEmpty(mShopInfo.getLogoUrl())) {
                ivLogo.setVisibility(View.GONE);
                tvShopLogoCount.setText("0/1");
            } else {
                ivLogo.setVisibility(View.VISIBLE);
                tvShopLogoCount.setText("1/1");
                Glide.with(this)
                        .load(mShopInfo.getLogoUrl())
                        .apply(options)
                        .into(ivLogo);
            }

            // When the list is null, the count and the grid keep their previous contents.
            if (mShopInfo.getOtherImgUrls() != null) {
                int columnNum = 3;
                // The denominator is the column count, not a limit read from the data. For
                // example, two URLs give 2/3 and five give 5/3.
                tvShopImageCount.setText(String.format("%d/%d", mShopInfo.getOtherImgUrls().size(),columnNum));

                rvShopImage.setLayoutManager(new GridLayoutManager(getContext(), columnNum));
                // A new controller and adapter replace the old ones on each success, and the grid
                // is always three columns wide.
                mShopImageController = new ShopImageController(mShopInfo.getOtherImgUrls());
                rvShopImage.setAdapter(mShopImageController.getAdapter());
                // updateUI runs on every resume; add the spacing only once
                if (rvShopImage.getItemDecorationCount() == 0) {
                    rvShopImage.addItemDecoration(new GridSpacingItemDecoration(columnNum, DimenUtils.dp2px(getContext(), 10), true));
                }
                // Triggers buildModels, which adds one image model per URL to the adapter.
                mShopImageController.requestModelBuild();
            }
        }
    }

    //店铺照片列表Controller
    static class ShopImageController extends EpoxyController {
        /**
         * Holds the caller's list as passed. A null list is allowed and yields no items.
         */
        List<String> imageUrls;

        public ShopImageController(List<String> imageUrls) {

            this.imageUrls = imageUrls;
        }

        @Override
        protected void buildModels() {
            if (imageUrls != null) {
                for (String url : imageUrls) {
                    // The URL serves as the model id, so two equal URLs give two models with the
                    // same id.
                    new ImageModel_()
                            .id(url)
                            .imgUrl(url)
                            .addTo(this);
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_shop, container, false);
        // Fills the @BindView fields and the tvRunningStatus click handler through
        // MyShopInfoFragment_ViewBinding.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onViewCreated having set mMerchantShopViewModel, which the lifecycle runs
        // before onResume.
        mMerchantShopViewModel.getApplyShopInfo();
    }

    @OnClick(R.id.tvRunningStatus)
    public void onViewClicked() {
        // Taps before any data arrives, or on a locked shop, are ignored. Only status -1 opens
        // ShopApplyActivity, passing false; every other status does nothing.
        if (mShopInfo == null || mShopInfo.isLock()) return;
        if (mShopInfo.getStatus() == -1) {
            ShopApplyActivity.start(getActivity(), false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getActivity() scopes the model to the host, so this is the same instance
        // MyShopInfoActivity obtains.
        mMerchantShopViewModel = new ViewModelProvider(getActivity()).get(MerchantShopViewModel.class);
        // Observing with the view's lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not get a duplicate observer.
        mMerchantShopViewModel.getApplyShopInfoResult.observe(getViewLifecycleOwner(), listResource -> {
            updateUI(listResource);
        });
    }
}
