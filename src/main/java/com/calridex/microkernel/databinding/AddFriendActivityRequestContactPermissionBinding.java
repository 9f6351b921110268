/*
 * Binds the add_friend_activity_request_contact_permission layout, keeping its LinearLayout root
 * and one TextView found by id. Inflation funnels into bind, which returns a binding only when
 * request_permission_tv_to_setting exists and otherwise throws with that id's resource name.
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

public final class AddFriendActivityRequestContactPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView requestPermissionTvToSetting;

    private AddFriendActivityRequestContactPermissionBinding(@NonNull LinearLayout rootView,
        @NonNull TextView requestPermissionTvToSetting) {
        this.rootView = rootView;
        this.requestPermissionTvToSetting = requestPermissionTvToSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFriendActivityRequestContactPermissionBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFriendActivityRequestContactPermissionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root. The addView below attaches
        // it instead, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.add_friend_activity_request_contact_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFriendActivityRequestContactPermissionBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the error path can only ever report
        // request_permission_tv_to_setting.
        missingId: {
            id = R.id.request_permission_tv_to_setting;
            TextView requestPermissionTvToSetting = rootView.findViewById(id);
            if (requestPermissionTvToSetting == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws.
            return new AddFriendActivityRequestContactPermissionBinding((LinearLayout) rootView,
                requestPermissionTvToSetting);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
