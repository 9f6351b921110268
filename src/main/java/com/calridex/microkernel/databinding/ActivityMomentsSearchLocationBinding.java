/*
 * Gives typed access to the four identified views of the moments location-search layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Callers then reach the views through the final public fields and the root through
 * getRoot.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * Generated ViewBinding wrapper for activity_moments_search_location.xml.
 */
public final class ActivityMomentsSearchLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView acIvSearchLoading;

    @NonNull
    public final LinearLayout acLlFilterView;

    /**
     * bind's cast requires the view under this ID to be a ListView or a subclass of it.
     */
    @NonNull
    public final ListView rcFilteredLocationList;

    @NonNull
    public final TextView rcTvSearchNoResults;

    private ActivityMomentsSearchLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView acIvSearchLoading,
                                                 @NonNull LinearLayout acLlFilterView, @NonNull ListView rcFilteredLocationList,
                                                 @NonNull TextView rcTvSearchNoResults) {
        this.rootView = rootView;
        this.acIvSearchLoading = acIvSearchLoading;
        this.acLlFilterView = acLlFilterView;
        this.rcFilteredLocationList = rcFilteredLocationList;
        this.rcTvSearchNoResults = rcTvSearchNoResults;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomentsSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentsSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attachment is done by addView below rather than by the inflater, so the returned view is
        // always the inflated root, which is what bind needs. A true flag with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_moments_search_location, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomentsSearchLocationBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the ID that failed. For example, if the loading image exists
        // but ac_ll_filter_view does not, the error names ac_ll_filter_view and the two later IDs
        // are never searched for.
        missingId:
        {
            id = R.id.ac_iv_search_loading;
            ImageView acIvSearchLoading = (ImageView) rootView.findViewById(id);
            if (acIvSearchLoading == null) {
                break missingId;
            }

            id = R.id.ac_ll_filter_view;
            LinearLayout acLlFilterView = (LinearLayout) rootView.findViewById(id);
            if (acLlFilterView == null) {
                break missingId;
            }

            id = R.id.rc_filtered_location_list;
            ListView rcFilteredLocationList = (ListView) rootView.findViewById(id);
            if (rcFilteredLocationList == null) {
                break missingId;
            }

            id = R.id.rc_tv_search_no_results;
            TextView rcTvSearchNoResults = (TextView) rootView.findViewById(id);
            if (rcTvSearchNoResults == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind was given a view that is not a
            // LinearLayout.
            return new ActivityMomentsSearchLocationBinding((LinearLayout) rootView, acIvSearchLoading, acLlFilterView,
                    rcFilteredLocationList, rcTvSearchNoResults);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
