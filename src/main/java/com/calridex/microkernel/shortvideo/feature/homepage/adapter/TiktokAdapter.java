/*
 * Binds feed items to full-screen vertical video pages in a RecyclerView. Ad items get a native ad
 * view from the ADLoader. Normal items either show an audit-rejection notice or queue a video
 * preload and load a cover image, choosing its scale type from an aspect ratio computed once in
 * the constructor. Each holder records the position it was last bound to, so
 * onViewDetachedFromWindow can drop that item's preload task. A holder also keeps its current
 * Glide target, so a rebind clears the earlier load first.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calridex.microkernel.MicroKernelApp;
import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.ui.memonts.listener.ADLoader;
import com.calridex.microkernel.netshop.utils.ScreenUtil;
import com.calridex.microkernel.shortvideo.feature.homepage.view.ControllerView;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.shortvideo.utils.cache.PreloadManager;
import com.calridex.microkernel.shortvideo.widget.TikTokView;
import com.calridex.microkernel.utils.DimenUtils;

import java.util.List;

public class TiktokAdapter extends RecyclerView.Adapter<TiktokAdapter.ViewHolder> {

    private List<FeedItem> mFeedItems;
    /**
     * Height-to-width ratio of the area a page can fill, set once in the constructor and compared
     * with each cover's ratio.
     */
    private float targetAspectRatio = 0;
    private ADLoader mADLoader;
    /**
     * Read only when an item is bound, so a change through setShowReward reaches pages as they are
     * bound again.
     */
    private boolean showReward = true;

    public TiktokAdapter(List<FeedItem> feedItems, ADLoader ADLoader) {
        mFeedItems = feedItems;
        mADLoader = ADLoader;
        int screenWidth = ScreenUtil.getScreenWidth();
        // Usable height is the screen height minus 60dp and the status bar. For example, 2340px
        // minus 180px (60dp at density 3) minus an 80px status bar gives 2080px.
        int screenHeight = ScreenUtil.getScreenHeight() -
                (DimenUtils.dp2px(MicroKernelApp.getApplication(), 60) + ScreenUtil.getStatusBarHeight());
        // Continuing the example: 2080 / 1080 * 0.92 ≈ 1.772. The cast to float keeps the division
        // from truncating to an integer.
        targetAspectRatio = (float) screenHeight / screenWidth * .92f;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mFeedItems != null ? mFeedItems.size() : 0;
    }

    public void setShowReward(boolean showReward) {
        this.showReward = showReward;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {

            Context context = holder.itemView.getContext();
            // The holder's current binding position is used instead of the position argument. If
            // it is NO_POSITION (-1) or past the end of a shrunk list, get throws and the catch
            // below skips the whole bind.
            FeedItem item = mFeedItems.get(holder.getBindingAdapterPosition());
            if (item.isAd()) {
                // The ad view arrives through a callback, so it attaches to the controller only
                // once loaded. A failed load leaves the page without an ad view.
                mADLoader.loadNativeAd(holder.getBindingAdapterPosition(), new ADLoader.ADLoadedListener() {
                    @Override
                    public void onAdLoaded(View adView) {
                        holder.controllerView.setFeedItem(item, adView);
                    }

                    @Override
                    public void onAdFailed(int code) {

                    }
                });
                // Still recorded for ads so detach can find the item, but the early return skips
                // setFeedItem with a null ad view and the reward check that normal items get.
                holder.position = holder.getBindingAdapterPosition();
                return;
            } else {
                if (item.isAuditNoPass()) {
                    // Rejected items show only the rejection text. No preload is queued and no
                    // cover is loaded for them.
                    holder.controllerView.showNoPass(item.getNoPassDesc());
                } else {
                    holder.controllerView.hideNoPass();
                    // The preload is keyed by the play URL, which is also how
                    // onViewDetachedFromWindow removes it.
                    PreloadManager.getInstance(context)
                            .addPreloadTask(item.getVideoPlayUrl(), holder.getBindingAdapterPosition());
                    // A recycled holder may still have a cover request in flight for its previous
                    // item. Clearing it keeps that old image from landing on this thumb.
                    Glide.with(context).clear(holder.coverTarget);
                    holder.coverTarget = Glide.with(context)
                            .load(item.getVideoCoverUrl())
                            .placeholder(android.R.color.white)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    int w = resource.getIntrinsicWidth(); // 图片的真实宽度
                                    int h = resource.getIntrinsicHeight(); // 图片的真实高度
                                    float currentAspectRatio = (float) h / (float) w;
                                    // On a tall screen the cover is cropped only when it is taller
                                    // than the page. With a target of 1.772, a 720x1280 cover
                                    // (1.778) is cropped, while a 720x960 cover (1.333) is fitted
                                    // with margins. Otherwise a fixed cutoff of 1.64 decides.
                                    if (targetAspectRatio > 1) {
                                        if (currentAspectRatio > targetAspectRatio) {
                                            holder.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        } else {
                                            holder.thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        }
                                    } else {
                                        if (currentAspectRatio > 1.64f) {
                                            holder.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        } else {
                                            holder.thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        }
                                    }
                                    holder.thumb.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    // Called when Glide clears this target, for example by the
                                    // clear call on a later bind. It removes the stale drawable
                                    // from the thumb.
                                    holder.thumb.setImageDrawable(placeholder);
                                }
                            });
                }
            }
            holder.controllerView.setFeedItem(item, null);
            holder.controllerView.showReward(shouldShowReward(item));
            holder.position = holder.getBindingAdapterPosition();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Uses the position saved at bind time, since a detached holder may no longer have a
            // binding position. A stale index is caught and only printed.
            FeedItem item = mFeedItems.get(holder.position);
            PreloadManager.getInstance(holder.itemView.getContext())
                    .removePreloadTask(item.getVideoPlayUrl());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TikTokView tikTokView;
        public FrameLayout playerContainer;
        public ControllerView controllerView;
        public ImageView thumb;
        /**
         * Adapter position recorded at the last bind, used on detach to find which preload task to
         * remove.
         */
        public int position;
        /**
         * The Glide target for the cover currently loading or shown, kept so the next bind can
         * clear it.
         */
        CustomTarget<Drawable> coverTarget;

        ViewHolder(View itemView) {
            super(itemView);
            tikTokView = itemView.findViewById(R.id.tiktok_View);
            controllerView = itemView.findViewById(R.id.controller);
            // The thumb is looked up inside the TikTokView rather than the item root.
            thumb = tikTokView.findViewById(R.id.iv_thumb);
            playerContainer = itemView.findViewById(R.id.container);
            // Storing the holder as the tag lets code that has only the item view get back to its
            // holder.
            itemView.setTag(this);
        }
    }

    /**
     * Items with no author id never show the reward entry. Otherwise it shows only when the author
     * is not the current IM user and the adapter-wide flag is on.
     */
    private boolean shouldShowReward(FeedItem item) {
        if (item.getUserId() == null) {
            return false;
        }
        return !IMManager.getInstance().getCurrentId().contentEquals(item.getUserId()) && showReward;
    }
}
