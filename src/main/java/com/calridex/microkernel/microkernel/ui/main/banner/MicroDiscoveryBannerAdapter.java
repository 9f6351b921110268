package com.calridex.microkernel.microkernel.ui.main.banner;

import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages for a list of advertisements: one picture (imgUrl) per page; clicks are handled by
 * the banner's own listener.
 */
public class MicroDiscoveryBannerAdapter extends BannerImageAdapter<Advertisement> {

    public MicroDiscoveryBannerAdapter(List<Advertisement> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Advertisement data, int position, int size) {
        Glide.with(holder.itemView).load(data.getImgUrl()).error(R.drawable.image_nophoto).into(holder.imageView);
    }
}
