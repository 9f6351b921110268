/*
 * Binds the activity_vip_privilege_list layout. inflate builds the tree, bind finds the header row
 * and the Epoxy list by id, and the private constructor stores them with the ConstraintLayout
 * root. If either lookup returns null, bind throws instead of returning a partial binding.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;

public final class ActivityVipPrivilegeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private ActivityVipPrivilegeListBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout llHeader, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.llHeader = llHeader;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipPrivilegeListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipPrivilegeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_vip_privilege_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipPrivilegeListBinding bind(@NonNull View rootView) {
        int id;
        // llHeader is checked before recyclerView, so when both are absent the error names
        // llHeader.
        missingId: {
            id = R.id.llHeader;
            LinearLayout llHeader = rootView.findViewById(id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            EpoxyRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws.
            return new ActivityVipPrivilegeListBinding((ConstraintLayout) rootView, llHeader,
                recyclerView);
        }
        // id still holds the lookup that failed, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
