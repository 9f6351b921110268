/*
 * Inflates the dialog_forward layout and holds its LinearLayout root plus five children as typed
 * final fields: a HorizontalScrollView, a nested LinearLayout, two TextViews and a
 * UserInfoItemView. The no-parent inflate delegates to the three-argument form, which inflates and
 * then hands the root to bind. bind resolves every child by ID before the private constructor
 * runs, so a successful call yields a holder whose fields are all non-null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.UserInfoItemView;

public final class DialogForwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView hsvContainer;

    @NonNull
    public final LinearLayout llSelectedContactContainer;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final UserInfoItemView uivSelectedInfo;

    private DialogForwardBinding(@NonNull LinearLayout rootView,
                                 @NonNull HorizontalScrollView hsvContainer, @NonNull LinearLayout llSelectedContactContainer,
                                 @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull UserInfoItemView uivSelectedInfo) {
        this.rootView = rootView;
        this.hsvContainer = hsvContainer;
        this.llSelectedContactContainer = llSelectedContactContainer;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.uivSelectedInfo = uivSelectedInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root itself rather than parent, while a
        // non-null parent still shapes the root's layout params; the manual addView then does the
        // attaching.
        View root = inflater.inflate(R.layout.dialog_forward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForwardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and overwrite id each time, so the labelled break carries the
        // failing ID out to the exception; a missing tv_message stops the search before tv_title
        // is tried.
        missingId: {
            id = R.id.hsv_container;
            HorizontalScrollView hsvContainer = rootView.findViewById(id);
            if (hsvContainer == null) {
                break missingId;
            }

            id = R.id.ll_selected_contact_container;
            LinearLayout llSelectedContactContainer = rootView.findViewById(id);
            if (llSelectedContactContainer == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.uiv_selected_info;
            // Assigning to UserInfoItemView casts the found view, so a view with this ID of
            // another class fails with ClassCastException instead of reaching the null check.
            UserInfoItemView uivSelectedInfo = rootView.findViewById(id);
            if (uivSelectedInfo == null) {
                break missingId;
            }

            return new DialogForwardBinding((LinearLayout) rootView, hsvContainer,
                    llSelectedContactContainer, tvMessage, tvTitle, uivSelectedInfo);
        }
        // getResourceName turns the numeric ID into a package:type/entry name, so the message ends
        // in something like id/uiv_selected_info rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
