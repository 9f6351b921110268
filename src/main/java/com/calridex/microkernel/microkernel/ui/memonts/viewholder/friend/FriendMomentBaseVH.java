/*
 * Shared binding for the friend-moment rows; each subclass only names its layout. Every view is
 * looked up with findView and skipped when the layout lacks it, so text-only layouts bind without
 * image slots. onBindData sets the date parts, text, up to four picture slots, a count line and
 * the video marker. It then makes the whole row open the moment's detail screen.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseMultiRecyclerViewHolder;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;

/**
 * A row of a friend's moments: the day it was posted (first post of a day only, showText
 * "day-month[-year]"), its text, up to four of its pictures with their count; a tap opens it.
 */
abstract class FriendMomentBaseVH extends BaseMultiRecyclerViewHolder<DynamicData> {

    /**
     * Four slots, so at most four pictures show however many the moment has.
     */
    private static final int[] IMAGE_IDS = {R.id.image_view_1, R.id.image_view_2, R.id.image_view_3, R.id.image_view_4};

    FriendMomentBaseVH(View itemView, int viewType) {
        super(itemView, viewType);
    }

    @Override
    public void onBindData(DynamicData data, int position) {
        bindDate(data.showText);
        TextView content = findView(R.id.tv_content);
        if (content != null) {
            content.setText(data.title);
        }
        // Missing images count as 0, which leaves every slot to the video-cover or hidden
        // branches.
        int count = data.images == null ? 0 : data.images.size();
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            ImageView image = findView(IMAGE_IDS[i]);
            if (image == null) {
                continue;
            }
            // With 2 images, slots 0 and 1 show pictures and slots 2 and 3 hide. With no images
            // and a video, slot 0 shows the video cover. With both, slot 0 shows the first image.
            if (i < count) {
                image.setVisibility(View.VISIBLE);
                ImageLoadManager.INSTANCE.loadImage(image, data.images.get(i).getUrl());
            } else if (i == 0 && data.video != null) {
                image.setVisibility(View.VISIBLE);
                ImageLoadManager.INSTANCE.loadImage(image, data.video.videoCoverUrl);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        TextView countView = findView(R.id.tv_count);
        if (countView != null) {
            // Counts every image, not just the shown ones: 6 images fill four slots and show
            // "共6张". A single image shows nothing.
            countView.setText(count > 1 ? "共" + count + "张" : "");
        }
        View videoIcon = findView(R.id.im_video_small_icon);
        if (videoIcon != null) {
            videoIcon.setVisibility(data.video != null ? View.VISIBLE : View.GONE);
        }
        // Reset on every bind with this row's data, so a reused holder opens the moment bound
        // last.
        itemView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                DynamicDetailActivity.Companion.openDynamicDetail((Activity) getContext(), data.dataId, false,
                        DynamicDetailActivity.DYNAMIC_REQUEST_CODE);
            }
        });
    }

    /**
     * Splits showText on "-": "15-6" gives day "15", month "6月" and hides the year, while
     * "15-6-19" also shows "19年". Without a day view, nothing here is set.
     */
    private void bindDate(String showText) {
        TextView day = findView(R.id.tv_time_day);
        TextView month = findView(R.id.tv_time_month);
        TextView year = findView(R.id.tv_title_year);
        if (day == null) {
            return;
        }
        // A null showText gives no parts, so the day and month are empty and the year is hidden.
        String[] parts = showText == null ? new String[0] : showText.split("-");
        day.setText(parts.length > 0 ? parts[0] : "");
        if (month != null) {
            month.setText(parts.length > 1 ? parts[1] + "月" : "");
        }
        if (year != null) {
            year.setVisibility(parts.length > 2 ? View.VISIBLE : View.GONE);
            year.setText(parts.length > 2 ? parts[2] + "年" : "");
        }
    }
}
