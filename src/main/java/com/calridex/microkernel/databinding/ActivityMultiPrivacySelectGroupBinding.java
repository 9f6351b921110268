/*
 * Wraps the multi-privacy group-selection layout, whose root view is also its only bound child.
 * bind does no ID lookup at all. It checks the root for null and exposes that same FrameLayout
 * both through getRoot and as fragmentContainer.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * Generated ViewBinding wrapper for activity_multi_privacy_select_group.xml.
 */
public final class ActivityMultiPrivacySelectGroupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityMultiPrivacySelectGroupBinding(@NonNull FrameLayout rootView,
                                                   @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiPrivacySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiPrivacySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.activity_multi_privacy_select_group, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiPrivacySelectGroupBinding bind(@NonNull View rootView) {
        // This check is needed because no findViewById call runs that would otherwise fail first.
        // Casting null succeeds in Java, so without the check a null root would be stored in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // fragmentContainer and rootView end up as the same object. A root that is not a
        // FrameLayout throws ClassCastException here.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new ActivityMultiPrivacySelectGroupBinding((FrameLayout) rootView, fragmentContainer);
    }
}
