/*
 * Shows the current shop's details to the seller. onViewCreated takes the MerchantShopViewModel
 * from the hosting activity and observes getApplyShopInfoResult on the view lifecycle. onResume
 * calls getApplyShopInfo, and each observed result goes to updateUI, which fills the text views,
 * loads the license and logo images and rebuilds the grid of other images through
 * ShopImageController. The last successful ShopInfoBean is kept in mShopInfo, and the add-image
 * button reads it to decide whether to reopen the shop application.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class MyShopFragment extends Fragment {

    @BindView(R.id.tvReviewStatus)
    TextView tvReviewStatus;
    @BindView(R.id.tvRunningStatus)
    TextView tvRunningStatus;
    @BindView(R.id.tvShopLogoCount)
    TextView tvShopLogoCount;
    @BindView(R.id.tvShopImageCount)
    TextView tvShopImageCount;
    @BindView(R.id.rvShopImage)
    RecyclerView rvShopImage;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvShopDesc)
    TextView tvShopDesc;
    @BindView(R.id.ivLicense)
    ImageView ivLicense;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvLocationDetail)
    TextView tvLocationDetail;
    @BindView(R.id.tvCustomerService)
    TextView tvCustomerService;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    /**
     * Assigned in onViewCreated, which runs before onResume uses it.
     */
    MerchantShopViewModel mMerchantShopViewModel;
    private ShopImageController mShopImageController;
    /**
     * Null until the first successful result; onViewClicked ignores clicks while it is null.
     */
    private ShopInfoBean mShopInfo;

    public MyShopFragment() {
        // Required empty public constructor
    }

    private void updateUI(Resource<ShopInfoBean> res) { //店铺信息的显示
        // A failed result leaves both the screen and mShopInfo unchanged.
        if(res.isSuccess()) {
            mShopInfo = res.data;
            tvNo.setText(String.format("会员编号：%s", mShopInfo.getThirdCode()));
            tvShopName.setText(mShopInfo.getShopName());
            tvPhone.setText(String.format("手机号码：%s", mShopInfo.getPhone()));

            tvReviewStatus.setText(mShopInfo.getStatusDesc());

            // Status 0 hides the running-status label; any other status shows it with the text
            // chosen below.
            tvRunningStatus.setVisibility(mShopInfo.getStatus()==0? View.GONE : View.VISIBLE);
            // The lock check comes first: a locked shop with status -1 shows the frozen text and
            // keeps the review label's color unchanged.
            if(mShopInfo.isLock())
                tvRunningStatus.setText("已冻结");
            else if(mShopInfo.getStatus()== -1)
            {
                tvReviewStatus.setTextColor(getResources().getColor(R.color.red_dark));
                tvRunningStatus.setText("重新申请开店");
            }
            else
                tvRunningStatus.setText("店铺正常");

            tvShopDesc.setText(mShopInfo.getShopDesc());


            // Province, city and district are joined with no separator.
            tvLocation.setText(mShopInfo.getProvince()+mShopInfo.getCity()+mShopInfo.getDistrict());
            tvLocationDetail.setText(mShopInfo.getAddress());
            tvCustomerService.setText(mShopInfo.getCustomer());

            // Shared by the license and logo loads below: a placeholder while loading and a
            // rounded center crop with radius 5.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.image_nophoto)
                    .transform(new GlideRoundTransformCenterCrop(5));

            Glide.with(this)
                    .load(mShopInfo.getLicenseImgUrl())
                    .apply(options)
                    .into(ivLicense);



            // Without a logo the image is hidden and the count reads 0 of 1; with a logo the image
            // is shown again and the count reads 1 of 1.
            if(TextUtils.isEmpty(mShopInfo.getLogoUrl())) {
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

            // Only a non-null list updates the grid; a null list leaves the earlier count and
            // images in place.
            if(mShopInfo.getOtherImgUrls()!=null) { //其他图片
                // The count is shown against a fixed maximum of 3, so two URLs read 2/3.
                tvShopImageCount.setText(String.format("%d/%d", mShopInfo.getOtherImgUrls().size(), 3));

                // Each successful update creates a new layout manager, controller and adapter,
                // replacing the previous ones.
                rvShopImage.setLayoutManager(new GridLayoutManager(getContext(), 3));// 设置布局管理器
                mShopImageController = new ShopImageController(mShopInfo.getOtherImgUrls());
                rvShopImage.setAdapter(mShopImageController.getAdapter());
                // 间隔只添加一次，避免每次刷新叠加
                if (rvShopImage.getItemDecorationCount() == 0) {
                    rvShopImage.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtils.dp2px(getContext(), 10), true));   // 间隔：3
                }

                // The new controller holds the list it was given, so this build creates one image
                // cell per URL in that list.
                mShopImageController.requestModelBuild();
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_shop, container, false);
        // 使用ButterKnife
        ButterKnife.bind(this, view);
        // 返回View
        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen asks for the shop info again.
        mMerchantShopViewModel.getApplyShopInfo();
    }

    @OnClick(R.id.btnAddShopImage)
    public void onViewClicked() {
        // Clicks are ignored before data arrives and while the shop is locked; only status -1
        // opens the application screen, and any other status does nothing.
        if(mShopInfo == null || mShopInfo.isLock())
            return;

        if(mShopInfo.getStatus()== -1)
            ShopApplyActivity.start(getActivity(), false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mMerchantShopViewModel = new ViewModelProvider(getActivity()).get(MerchantShopViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // updateUI is not called for a destroyed view.
        mMerchantShopViewModel.getApplyShopInfoResult.observe(getViewLifecycleOwner(), res->updateUI(res));
    }

    /**
     * Builds one rounded image cell per URL. Each URL also serves as the model id, so Epoxy
     * matches cells across builds by URL.
     */
    static class ShopImageController extends EpoxyController {

        List<String> imageUrls;

        public ShopImageController(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        protected void buildModels() {
                List<String> urls = imageUrls;
                // A null list builds no models, which leaves the grid empty.
                if(urls!=null) {
                    for(String url: urls) {
                        new ImageModel_()
                                .id(url)
                                .imgUrl(url)
                                .radius(5)
                                .addTo(this);
                    }
                }
        }
    }
}
