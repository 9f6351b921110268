/*
 * BaseQuickAdapter binds each comment in convert and loads both avatar and pictures through
 * ImageLoadManager. The LoadMoreModule marker gives it the load-more module that the comment
 * screen pages with. Every bind installs a new picture adapter and click listener on the row's
 * PhotoContents, each holding that comment's own URL list.
 */
package com.calridex.microkernel.netshop.productdetails.comment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CommentBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.photobrowse.PictureBrowseActivity;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;
import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

/**
 * Product comments (item_comment_layout): the buyer's picture and name, the time, the text and the
 * pictures of the comment, a tap on one of which browses them full screen.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean.CommentsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used both to create the picture views and to start the picture browser. The comment screen
     * passes itself.
     */
    private final Context context;

    public CommentAdapter(int layoutResId, @Nullable List<CommentBean.CommentsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentBean.CommentsBean bean) {
        ImageLoadManager.INSTANCE.loadImage(holder.getView(R.id.iv_comment_id), bean.getHeadImgUrl());
        holder.setText(R.id.tv_commentName_id, bean.getNickName());
        holder.setText(R.id.tv_comment_time_id, bean.getCreateTime());
        holder.setText(R.id.tv_comment_id, bean.getContent());
        // A copy of the URLs, or an empty list when there are none, in which case getCount is 0
        // and no pictures show. The same list is handed to the browser on a tap.
        ArrayList<String> urls = bean.getImgUrls() == null ? new ArrayList<>() : new ArrayList<>(bean.getImgUrls());
        PhotoContents pictures = holder.getView(R.id.circle_image_container);
        pictures.setAdapter(new PhotoContentsBaseAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public ImageView onCreateView(ImageView convertView, ViewGroup parent, int position) {
                // Reuses the view passed in when there is one; otherwise it makes a plain
                // ImageView.
                return convertView != null ? convertView : new ImageView(context);
            }

            @Override
            public void onBindData(int position, ImageView convertView) {
                ImageLoadManager.INSTANCE.loadImage(convertView, urls.get(position));
            }
        });
        // index is the tapped picture's position, so the browser opens at that picture among all
        // of this comment's pictures.
        pictures.setmOnItemClickListener((imageView, index) -> PictureBrowseActivity.goToPictureBrowseActivity(context, urls, index));
    }
}
