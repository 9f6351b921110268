/*
 * Binds a moment's pictures into a PhotoContents grid through one InnerContainerAdapter per
 * holder. The adapter is created on the first bind and refilled on later binds as the holder is
 * reused. A tap builds PhotoBrowseInfo from the pictures' original URLs, the on-screen rects of
 * the grid's views and the tapped index. It then opens the browse screen when the context is an
 * Activity. The grid loads each picture's getUrl, while browsing uses getOriginalUrl.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsImageInfo;
import com.calridex.microkernel.microkernel.model.entity.moments.PhotoBrowseInfo;
import com.calridex.microkernel.microkernel.ui.base.adapter.LayoutId;
import com.calridex.microkernel.microkernel.ui.memonts.PhotoBrowseActivity;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;
import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

/**
 * A moment with pictures: the pictures in a grid; a tap opens them full screen.
 */
@LayoutId(id = R.layout.moments_multi_image)
public class MultiImageMomentsVH extends CircleBaseViewHolder {

    private PhotoContents imageContainer;
    /**
     * Created on the first bind and then kept, so the grid's adapter is set only once per holder.
     */
    private InnerContainerAdapter adapter;

    public MultiImageMomentsVH(View itemView, int viewType) {
        super(itemView, viewType);
    }

    @Override
    public void onFindView(@NonNull View rootView) {
        imageContainer = rootView.findViewById(R.id.circle_image_container);
    }

    @Override
    public void onBindDataToView(@NonNull MomentsItemData data, int position, int itemViewType) {
        // A moment without image data yields null, which both adapter paths treat as an empty
        // list.
        List<MomentsImageInfo> images = data.getImageData() == null ? null : data.getImageData().getImages();
        if (adapter == null) {
            adapter = new InnerContainerAdapter(getContext(), images);
            imageContainer.setAdapter(adapter);
        } else {
            adapter.updateData(images);
        }
        // The listener is reset on every bind. It reads the adapter field when tapped, so it uses
        // the moment bound last.
        imageContainer.setmOnItemClickListener((imageView, index) -> {
            PhotoBrowseInfo info = PhotoBrowseInfo.create(adapter.getPhotoOriginalUrls(),
                    imageContainer.getContentViewsDrawableRects(), index);
            // With a non-Activity context, a tap does nothing.
            if (getContext() instanceof Activity) {
                PhotoBrowseActivity.startToPhotoBrowseActivity((Activity) getContext(), info);
            }
        });
    }

    /**
     * The pictures of one moment for a PhotoContents grid.
     */
    public static class InnerContainerAdapter extends PhotoContentsBaseAdapter {
        private final Context context;
        /**
         * A private copy, so clearing it in updateData never touches the moment's own list.
         */
        private final List<MomentsImageInfo> images = new ArrayList<>();

        public InnerContainerAdapter(Context context, List<MomentsImageInfo> images) {
            this.context = context;
            if (images != null) {
                this.images.addAll(images);
            }
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageView onCreateView(ImageView convertView, ViewGroup parent, int position) {
            // New views get CENTER_CROP; a reused convertView keeps the settings it already has.
            if (convertView == null) {
                convertView = new ImageView(context);
                convertView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            return convertView;
        }

        @Override
        public void onBindData(int position, ImageView convertView) {
            // The grid shows getUrl; the browse screen uses getOriginalUrl from
            // getPhotoOriginalUrls.
            ImageLoadManager.INSTANCE.loadImage(convertView, images.get(position).getUrl());
        }

        /**
         * Same order as images, so the tapped index picks the matching original URL.
         */
        public List<String> getPhotoOriginalUrls() {
            List<String> urls = new ArrayList<>();
            for (MomentsImageInfo image : images) {
                urls.add(image.getOriginalUrl());
            }
            return urls;
        }

        public void updateData(List<MomentsImageInfo> newImages) {
            images.clear();
            if (newImages != null) {
                images.addAll(newImages);
            }
            // Notifies the grid only after the list has been swapped, so the redraw sees the new
            // pictures.
            notifyDataChanged();
        }
    }
}
