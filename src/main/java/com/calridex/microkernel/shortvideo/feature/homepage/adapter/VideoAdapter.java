/*
 * Quick adapter that hands each feed item to the controller view in its item layout, without an ad
 * view. Its holder binds the layout's view binding once, so convert does no view lookups.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.databinding.ItemSvVideoBinding;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<FeedItem, VideoAdapter.VideoViewHolder> {


    public VideoAdapter(int layoutResId, @Nullable List<FeedItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull VideoViewHolder holder, FeedItem item) {
        holder.binding.controller.setFeedItem(item, null);
    }

    public static class VideoViewHolder extends BaseViewHolder {

        /**
         * Created once per holder from the item view, then reused by every convert on that holder.
         */
        ItemSvVideoBinding binding;

        public VideoViewHolder(View view) {
            super(view);
            binding = ItemSvVideoBinding.bind(view);
        }
    }
}
