/*
 * Wraps the single view of the message_item_dt_sticker layout, whose root is itself a
 * DTStoreMessageView, so callers get it typed without a lookup. Both inflate overloads inflate the
 * layout and pass the result to bind, which casts the root and stores it twice: as the root and as
 * dtMessageView.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnezo.store.widget.DTStoreMessageView;
import com.calridex.microkernel.R;

public final class MessageItemDtStickerBinding implements ViewBinding {
    @NonNull
    private final DTStoreMessageView rootView;

    @NonNull
    public final DTStoreMessageView dtMessageView;

    private MessageItemDtStickerBinding(@NonNull DTStoreMessageView rootView,
            @NonNull DTStoreMessageView dtMessageView) {
        this.rootView = rootView;
        this.dtMessageView = dtMessageView;
    }

    @Override
    @NonNull
    public DTStoreMessageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageItemDtStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemDtStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, and attaching happens on the
        // next lines, so parent still supplies layout params.
        View root = inflater.inflate(R.layout.message_item_dt_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemDtStickerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the message view itself, so no child lookup is needed; a root of any other
        // type fails here with ClassCastException.
        DTStoreMessageView dtMessageView = (DTStoreMessageView) rootView;

        return new MessageItemDtStickerBinding((DTStoreMessageView) rootView, dtMessageView);
    }
}
