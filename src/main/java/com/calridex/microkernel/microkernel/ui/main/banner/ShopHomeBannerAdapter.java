package com.calridex.microkernel.microkernel.ui.main.banner;

import com.bumptech.glide.Glide;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages of the mall home (mall/home/scroll_figure): one picture (imgUrl) per advertisement;
 * clicks are handled by the banner's own listener.
 */
public class ShopHomeBannerAdapter extends BannerImageAdapter<Advertisement> {

    public ShopHomeBannerAdapter(List<Advertisement> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Advertisement data, int position, int size) {
        Glide.with(holder.itemView).load(data.getImgUrl()).into(holder.imageView);
    }
}
