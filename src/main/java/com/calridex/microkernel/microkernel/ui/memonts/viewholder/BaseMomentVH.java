package com.calridex.microkernel.microkernel.ui.memonts.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 定义朋友圈的相关类型的基础 BaseViewHolder
 *
 * @param <T> 由于是根据 recyclerView 的 adapter 定义的
 */
public interface BaseMomentVH<T> {
    /**
     * Called from the CircleBaseViewHolder constructor before the shared views are looked up, so
     * subclasses can assign those fields themselves.
     */
    void onFindView(@NonNull View rootView);

    void onBindDataToView(@NonNull T t, int position, int itemViewType);
}
