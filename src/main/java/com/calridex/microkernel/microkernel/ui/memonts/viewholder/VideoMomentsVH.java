/*
 * Shows a video moment's cover and plays the video URL through PictureSelector's external video
 * player when the cover is tapped. Because holders are reused, a moment without video data clears
 * both the cover image and the tap listener.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsVideoData;
import com.calridex.microkernel.microkernel.ui.base.adapter.LayoutId;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.luck.picture.lib.PictureSelector;

/**
 * A moment with a video: its cover; a tap plays the video.
 */
@LayoutId(id = R.layout.moments_video)
public class VideoMomentsVH extends CircleBaseViewHolder {

    private ImageView cover;

    public VideoMomentsVH(View itemView, int viewType) {
        super(itemView, viewType);
    }

    @Override
    public void onFindView(@NonNull View rootView) {
        cover = rootView.findViewById(R.id.video_item_player);
    }

    @Override
    public void onBindDataToView(@NonNull MomentsItemData data, int position, int itemViewType) {
        MomentsVideoData video = data.getVideoData();
        // Without this reset, a reused holder would still show the previous moment's cover and
        // play its video.
        if (video == null) {
            cover.setImageDrawable(null);
            cover.setOnClickListener(null);
            return;
        }
        ImageLoadManager.INSTANCE.loadImage(cover, video.getCoverUrl());
        // The lambda keeps this bind's video. When tapped it needs an Activity context and a
        // non-null URL, and otherwise does nothing.
        cover.setOnClickListener(v -> {
            if (getContext() instanceof Activity && video.getUrl() != null) {
                PictureSelector.create((Activity) getContext()).externalPictureVideo(video.getUrl());
            }
        });
    }
}
