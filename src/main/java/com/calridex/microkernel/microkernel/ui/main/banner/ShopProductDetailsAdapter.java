/*
 * Feeds product pictures to a banner. Each page is a plain ImageView built in code and wrapped in
 * a DiscoveryBannerHolder, and binding loads the picture's originalUrl into it through
 * ImageLoadManager.
 */
package com.calridex.microkernel.microkernel.ui.main.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.calridex.microkernel.microkernel.model.api.shop.ProductDetailsBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The product detail banner: one picture (originalUrl) per page.
 */
public class ShopProductDetailsAdapter extends BannerAdapter<ProductDetailsBean.ImgDataBean, DiscoveryBannerHolder> {

    public ShopProductDetailsAdapter(List<ProductDetailsBean.ImgDataBean> datas) {
        super(datas);
    }

    /**
     * Replaces the pictures with the given ones and redraws the banner.
     */
    public void updateData(List<ProductDetailsBean.ImgDataBean> datas) {
        // setDatas replaces the list that the banner pages through. notifyDataSetChanged then
        // rebinds every page, because the old and new lists are never compared.
        setDatas(datas);
        notifyDataSetChanged();
    }

    @Override
    public DiscoveryBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each page the banner's full size. CENTER_CROP then
        // fills that area and trims the edges of a picture whose shape differs.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new DiscoveryBannerHolder(imageView);
    }

    @Override
    public void onBindView(DiscoveryBannerHolder holder, ProductDetailsBean.ImgDataBean data, int position, int size) {
        ImageLoadManager.INSTANCE.loadImage(holder.imageView, data.getOriginalUrl());
    }
}
