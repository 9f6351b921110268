package com.calridex.microkernel.netshop.productdetails.comment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CommentBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;

import java.util.List;

/**
 * Product comments (item_comment_layout): the buyer's picture and name, the time and the text.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean.CommentsBean, BaseViewHolder> implements LoadMoreModule {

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
    }
}
