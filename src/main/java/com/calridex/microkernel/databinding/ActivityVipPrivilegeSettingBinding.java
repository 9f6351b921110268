/*
 * Exposes the seven SettingItemView rows of the activity_vip_privilege_setting layout, whose root
 * is a NestedScrollView. Inflation goes through bind, which fetches each row by id in declaration
 * order and hands all seven, with the root, to the private constructor. Because a missing row
 * aborts bind with an exception naming its id, a returned binding always has every row set.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

/**
 * Fields are final and public so activity code can configure each row directly, and none can be
 * reassigned after bind.
 */
public final class ActivityVipPrivilegeSettingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SettingItemView sivCreateBigGroup;

    @NonNull
    public final SettingItemView sivHideId;

    @NonNull
    public final SettingItemView sivHideIp;

    @NonNull
    public final SettingItemView sivShowUnread;

    @NonNull
    public final SettingItemView sivSvipGroup;

    @NonNull
    public final SettingItemView sivWhoBlockMe;

    @NonNull
    public final SettingItemView sivWhoDeleteMe;

    /**
     * Private so that callers cannot build a binding without going through the checks in bind.
     */
    private ActivityVipPrivilegeSettingBinding(@NonNull NestedScrollView rootView,
        @NonNull SettingItemView sivCreateBigGroup, @NonNull SettingItemView sivHideId,
        @NonNull SettingItemView sivHideIp, @NonNull SettingItemView sivShowUnread,
        @NonNull SettingItemView sivSvipGroup, @NonNull SettingItemView sivWhoBlockMe,
        @NonNull SettingItemView sivWhoDeleteMe) {
        this.rootView = rootView;
        this.sivCreateBigGroup = sivCreateBigGroup;
        this.sivHideId = sivHideId;
        this.sivHideIp = sivHideIp;
        this.sivShowUnread = sivShowUnread;
        this.sivSvipGroup = sivSvipGroup;
        this.sivWhoBlockMe = sivWhoBlockMe;
        this.sivWhoDeleteMe = sivWhoDeleteMe;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipPrivilegeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipPrivilegeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the view returned by inflate is the layout root. The
        // explicit addView below attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_vip_privilege_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipPrivilegeSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it knows which id failed.
        int id;
        // Each check breaks out on null. With siv_hide_ip absent, the first two rows are found,
        // the third fails, and the remaining four are never looked up.
        missingId: {
            id = R.id.siv_create_big_group;
            SettingItemView sivCreateBigGroup = rootView.findViewById(id);
            if (sivCreateBigGroup == null) {
                break missingId;
            }

            id = R.id.siv_hide_id;
            SettingItemView sivHideId = rootView.findViewById(id);
            if (sivHideId == null) {
                break missingId;
            }

            id = R.id.siv_hide_ip;
            SettingItemView sivHideIp = rootView.findViewById(id);
            if (sivHideIp == null) {
                break missingId;
            }

            id = R.id.siv_show_unread;
            SettingItemView sivShowUnread = rootView.findViewById(id);
            if (sivShowUnread == null) {
                break missingId;
            }

            id = R.id.siv_svip_group;
            SettingItemView sivSvipGroup = rootView.findViewById(id);
            if (sivSvipGroup == null) {
                break missingId;
            }

            id = R.id.siv_who_block_me;
            SettingItemView sivWhoBlockMe = rootView.findViewById(id);
            if (sivWhoBlockMe == null) {
                break missingId;
            }

            id = R.id.siv_who_delete_me;
            SettingItemView sivWhoDeleteMe = rootView.findViewById(id);
            if (sivWhoDeleteMe == null) {
                break missingId;
            }

            // Only reached when all seven rows exist; the cast requires the passed view to be a
            // NestedScrollView.
            return new ActivityVipPrivilegeSettingBinding((NestedScrollView) rootView,
                sivCreateBigGroup, sivHideId, sivHideIp, sivShowUnread, sivSvipGroup, sivWhoBlockMe,
                sivWhoDeleteMe);
        }
        // Builds the message from the resource name of the failed id, so a missing siv_hide_ip
        // shows up by name instead of as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
