/*
 * Shows a friend's posts with a holder class for each kind of post. Callers register each holder
 * class under a view type with addViewHolder. getViewType reads each DynamicData's item type, and
 * the base class's hooks and onCreateViewHolder both look up the layout and the holder for that
 * type in the MultiTypeHolders registry.
 */
package com.calridex.microkernel.microkernel.ui.memonts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseMultiRecyclerViewHolder;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseRecyclerViewAdapter;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseRecyclerViewHolder;

import java.util.List;

/**
 * A friend's moments, one row type per kind of post (DynamicData.getItemType).
 */
public class FriendMomentsAdapter extends BaseRecyclerViewAdapter<DynamicData> {

    private final MultiTypeHolders holders = new MultiTypeHolders();

    public FriendMomentsAdapter(Context context, @NonNull List<DynamicData> data) {
        super(context, data);
    }

    /**
     * Every type that getItemType can return needs a registration here before the rows are
     * created.
     */
    public void addViewHolder(Class<? extends BaseMultiRecyclerViewHolder> holderClass, int viewType) {
        holders.add(holderClass, viewType);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return holders.layoutOf(viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <V extends BaseRecyclerViewHolder> V getViewHolder(ViewGroup parent, View view, int viewType) {
        // The unchecked cast hands the registry's holder back as whatever holder type the base
        // class asks for.
        return (V) holders.create(parent, viewType);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are created straight from the registry, given only the parent and the view type.
        return holders.create(parent, viewType);
    }

    @Override
    protected int getViewType(int position, @NonNull DynamicData data) {
        return data.getItemType();
    }
}
