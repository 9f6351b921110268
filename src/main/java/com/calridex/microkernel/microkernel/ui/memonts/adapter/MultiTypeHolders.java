/*
 * Keeps a holder class for each row view type and builds holders from it by reflection. The layout
 * comes from the class's LayoutId annotation. create inflates that layout and then calls the
 * class's public (View, int) constructor with the view and the type. Each failure throws
 * IllegalStateException: an unregistered type, a class without LayoutId, or a missing or failing
 * constructor.
 */
package com.calridex.microkernel.microkernel.ui.memonts.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calridex.microkernel.microkernel.ui.base.adapter.BaseMultiRecyclerViewHolder;
import com.calridex.microkernel.microkernel.ui.base.adapter.LayoutId;

import java.lang.reflect.Constructor;

/**
 * The holder class of each row type of the moments lists, made from its {@link LayoutId} and its
 * (View, int) constructor.
 */
final class MultiTypeHolders {

    /**
     * Keyed by the int view type, one class per type; the last add for a type wins.
     */
    private final SparseArray<Class<? extends BaseMultiRecyclerViewHolder>> holders = new SparseArray<>();

    void add(Class<? extends BaseMultiRecyclerViewHolder> holderClass, int viewType) {
        holders.put(viewType, holderClass);
    }

    int layoutOf(int viewType) {
        Class<? extends BaseMultiRecyclerViewHolder> holderClass = holderClass(viewType);
        // The annotation is read from the class on every call, so a class without it fails here
        // rather than inflating some other layout.
        LayoutId layoutId = holderClass.getAnnotation(LayoutId.class);
        if (layoutId == null) {
            throw new IllegalStateException(holderClass.getName() + " names no @LayoutId");
        }
        return layoutId.id();
    }

    BaseMultiRecyclerViewHolder create(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the root's layout_ attributes apply,
        // while the list attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutOf(viewType), parent, false);
        try {
            Constructor<? extends BaseMultiRecyclerViewHolder> constructor =
                    holderClass(viewType).getConstructor(View.class, int.class);
            return constructor.newInstance(view, viewType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make the holder of row type " + viewType, e);
        }
    }

    /**
     * Shared lookup for layoutOf and create, so an unregistered type fails the same way in both.
     */
    private Class<? extends BaseMultiRecyclerViewHolder> holderClass(int viewType) {
        Class<? extends BaseMultiRecyclerViewHolder> holderClass = holders.get(viewType);
        if (holderClass == null) {
            throw new IllegalStateException("no holder for row type " + viewType);
        }
        return holderClass;
    }
}
