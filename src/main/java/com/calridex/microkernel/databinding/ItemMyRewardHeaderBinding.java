/*
 * Binds the reward list header, a FrameLayout root holding a day label and a total label. Both
 * inflate overloads load item_my_reward_header and route through bind. bind finds both labels
 * under the root, stops at the first missing one, and reports its resource name in a
 * NullPointerException.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemMyRewardHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvTotalHeader;

    private ItemMyRewardHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay,
            @NonNull TextView tvTotalHeader) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvTotalHeader = tvTotalHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyRewardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyRewardHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only provides layout params.
        // attachToParent true therefore needs a non-null parent for the addView below.
        View view = inflater.inflate(R.layout.item_my_reward_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMyRewardHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so after a break it names exactly the view that was
        // not found.
        missingId: {
            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_total_header;
            TextView tvTotalHeader = rootView.findViewById(id);
            if (tvTotalHeader == null) {
                break missingId;
            }

            // Runs only when both labels exist. The FrameLayout cast throws ClassCastException if
            // the layout's root is some other type.
            return new ItemMyRewardHeaderBinding((FrameLayout) rootView, tvDay, tvTotalHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
