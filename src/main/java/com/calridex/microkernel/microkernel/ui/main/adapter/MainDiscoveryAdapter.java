/*
 * Binds each ArticlesData item of the discovery list into a MainDiscoveryViewHolder, filling its
 * image, title, category name and creation date. The whole row is made clickable and opens the
 * article's title and link through WebExtKt.toWeb.
 */
package com.calridex.microkernel.microkernel.ui.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calridex.microkernel.kt.ext.WebExtKt;
import com.calridex.microkernel.microkernel.model.api.discovery.ArticlesData;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;

import java.util.Date;
import java.util.List;

public class MainDiscoveryAdapter extends BaseQuickAdapter<ArticlesData, MainDiscoveryViewHolder> {

    public MainDiscoveryAdapter(int layoutResId, @Nullable List<ArticlesData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull MainDiscoveryViewHolder helper, ArticlesData item) {
        ImageLoadManager.INSTANCE.loadImage(helper.imageView, item.getImgUrl());
        helper.tvTitle.setText(item.getTitle());
        // The summary view shows the category name, not a text summary.
        helper.tvSummary.setText(item.getCategoryName());
        // createTime is wrapped in a Date, so it is taken as epoch milliseconds, and it is
        // formatted by TimeUtil with a day-only pattern.
        helper.tvTime.setText(TimeUtil.dateToString(new Date(item.getCreateTime()), "yyyy-MM-dd"));
        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebExtKt.toWeb(getContext(), item.getTitle(), item.getLink());
            }
        });
    }
}
