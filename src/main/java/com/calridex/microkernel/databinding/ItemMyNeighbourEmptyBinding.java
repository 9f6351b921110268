/*
 * Binds the empty-state row for neighbours, keeping typed references to the add button, the
 * message text and the ConstraintLayout root. Both inflate overloads load item_my_neighbour_empty
 * and always go through bind. That gives both entry points the same check and the same
 * NullPointerException naming the first missing ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemMyNeighbourEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnAddMyNeighbour;

    @NonNull
    public final TextView tvEmptyMessage;

    private ItemMyNeighbourEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnAddMyNeighbour, @NonNull TextView tvEmptyMessage) {
        this.rootView = rootView;
        this.btnAddMyNeighbour = btnAddMyNeighbour;
        this.tvEmptyMessage = tvEmptyMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyNeighbourEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyNeighbourEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below, so attachToParent true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.item_my_neighbour_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMyNeighbourEmptyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in field order. If both views are absent, the error reports
            // btn_add_my_neighbour and tv_empty_message is never checked.
            id = R.id.btn_add_my_neighbour;
            LinearLayout btnAddMyNeighbour = rootView.findViewById(id);
            if (btnAddMyNeighbour == null) {
                break missingId;
            }

            id = R.id.tv_empty_message;
            TextView tvEmptyMessage = rootView.findViewById(id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            // Reached only when both lookups return non-null. The cast then throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemMyNeighbourEmptyBinding((ConstraintLayout) rootView, btnAddMyNeighbour,
                    tvEmptyMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
