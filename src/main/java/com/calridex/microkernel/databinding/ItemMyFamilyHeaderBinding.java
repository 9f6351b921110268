/*
 * Binds a layout made of one TextView, which serves as both the root and tvMyFamilyCount. Because
 * there are no children to find, bind casts the root once and stores it in both fields. Both
 * inflate overloads build the view and pass it to bind.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemMyFamilyHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvMyFamilyCount;

    private ItemMyFamilyHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvMyFamilyCount) {
        this.rootView = rootView;
        this.tvMyFamilyCount = tvMyFamilyCount;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while parent still supplies
        // the root's layout params. Attaching is done by hand below, so attachToParent true needs
        // a non-null parent.
        View view = inflater.inflate(R.layout.item_my_family_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMyFamilyHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView tvMyFamilyCount = (TextView) rootView;

        return new ItemMyFamilyHeaderBinding((TextView) rootView, tvMyFamilyCount);
    }
}
