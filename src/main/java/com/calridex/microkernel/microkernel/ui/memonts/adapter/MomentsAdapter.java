/*
 * Backs a moments list where each moment's item type picks its row holder. Holder classes are
 * registered per type through addViewHolder and kept in a MultiTypeHolders. Rows are built on two
 * paths, the base adapter's getViewHolder and the overridden onCreateViewHolder, and both go
 * through create. That method hands the presenter to each holder that is a CircleBaseViewHolder.
 * Every item type the data can produce must be registered before rows are built, or creation
 * throws.
 */
package com.calridex.microkernel.microkernel.ui.memonts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.mvp.moments.impl.MomentsPresenter;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseMultiRecyclerViewHolder;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseRecyclerViewAdapter;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseRecyclerViewHolder;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.CircleBaseViewHolder;

import java.util.List;

/**
 * My moments, one row type per kind of moment (MomentsItemData.getItemType); the rows act on a
 * moment (like, comment, reward, delete) through the presenter.
 */
public class MomentsAdapter extends BaseRecyclerViewAdapter<MomentsItemData> {

    /**
     * View type to holder class, shared by the layout lookup and holder creation.
     */
    private final MultiTypeHolders holders = new MultiTypeHolders();
    private final MomentsPresenter presenter;

    public MomentsAdapter(Context context, @NonNull List<MomentsItemData> data, MomentsPresenter presenter) {
        super(context, data);
        this.presenter = presenter;
    }

    /**
     * Registering a view type that is already present replaces its earlier class.
     */
    public void addViewHolder(Class<? extends BaseMultiRecyclerViewHolder> holderClass, int viewType) {
        holders.add(holderClass, viewType);
    }

    /**
     * Out-of-range positions such as -1 or datas.size() give null instead of throwing.
     */
    public MomentsItemData findData(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return holders.layoutOf(viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <V extends BaseRecyclerViewHolder> V getViewHolder(ViewGroup parent, View view, int viewType) {
        // Unchecked: V is whatever type the caller expects, while create always returns a
        // BaseMultiRecyclerViewHolder.
        return (V) create(parent, viewType);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same path as getViewHolder, so holders from either route get the presenter.
        return create(parent, viewType);
    }

    private BaseMultiRecyclerViewHolder create(ViewGroup parent, int viewType) {
        BaseMultiRecyclerViewHolder holder = holders.create(parent, viewType);
        // Only CircleBaseViewHolder subclasses receive the presenter; other registered holders get
        // none.
        if (holder instanceof CircleBaseViewHolder) {
            ((CircleBaseViewHolder) holder).setPresenter(presenter);
        }
        return holder;
    }

    @Override
    protected int getViewType(int position, @NonNull MomentsItemData data) {
        // The item type is used directly as the view type, so it must match a type passed to
        // addViewHolder.
        return data.getItemType();
    }
}
