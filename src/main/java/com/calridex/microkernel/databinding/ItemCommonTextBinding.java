/*
 * Binds the item_common_text layout: a LinearLayout root containing one TextView with ID catalog.
 * inflate builds the view and calls bind. bind looks up the TextView and stores it in a final
 * field, throwing a NullPointerException if it is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemCommonTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView catalog;

    private ItemCommonTextBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog) {
        this.rootView = rootView;
        this.catalog = catalog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that this call returns it and not parent. Attachment
        // follows only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_common_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonTextBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup breaks to the error path on null, leaving id at R.id.catalog for the
        // message.
        missingId: {
            id = R.id.catalog;
            TextView catalog = rootView.findViewById(id);
            if (catalog == null) {
                break missingId;
            }

            // Casting to LinearLayout requires that class at the layout root.
            return new ItemCommonTextBinding((LinearLayout) rootView, catalog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
