/*
 * Binds the item_createorder_addres_layout layout: a LinearLayout root holding two ImageViews, a
 * nested LinearLayout llName, a RelativeLayout rl_addrs_id and four TextViews. inflate builds the
 * view tree and passes its root to bind. bind searches for each of the eight IDs in turn and
 * stores them in final fields. The first ID not found stops binding with a NullPointerException
 * that names it, so a binding object exists only when all eight views are present.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemCreateorderAddresLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLocationId;

    @NonNull
    public final ImageView ivRightArrowId;

    /**
     * A LinearLayout found by ID below the root, distinct from rootView even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final RelativeLayout rlAddrsId;

    @NonNull
    public final TextView tvDetailAddrsId;

    @NonNull
    public final TextView tvNameId;

    @NonNull
    public final TextView tvPhoneNubId;

    @NonNull
    public final TextView tvProvId;

    /**
     * Private; only bind constructs instances. Four TextView parameters sit next to each other, so
     * the call in bind must keep tvDetailAddrsId, tvNameId, tvPhoneNubId, tvProvId in this order
     * or fields would silently point at the wrong text.
     */
    private ItemCreateorderAddresLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLocationId, @NonNull ImageView ivRightArrowId,
            @NonNull LinearLayout llName, @NonNull RelativeLayout rlAddrsId,
            @NonNull TextView tvDetailAddrsId, @NonNull TextView tvNameId,
            @NonNull TextView tvPhoneNubId, @NonNull TextView tvProvId) {
        this.rootView = rootView;
        this.ivLocationId = ivLocationId;
        this.ivRightArrowId = ivRightArrowId;
        this.llName = llName;
        this.rlAddrsId = rlAddrsId;
        this.tvDetailAddrsId = tvDetailAddrsId;
        this.tvNameId = tvNameId;
        this.tvPhoneNubId = tvPhoneNubId;
        this.tvProvId = tvProvId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateorderAddresLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateorderAddresLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root bind expects. parent is
        // used for layout parameters and is required to be non-null only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_createorder_addres_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateorderAddresLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is written to id before its search, so a break leaves the failing ID in place.
        // Example: if both ImageViews and llName are found but rl_addrs_id is missing, the message
        // ends in id/rl_addrs_id and the TextViews are not searched.
        missingId: {
            id = R.id.iv_location_id;
            ImageView ivLocationId = rootView.findViewById(id);
            if (ivLocationId == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow_id;
            ImageView ivRightArrowId = rootView.findViewById(id);
            if (ivRightArrowId == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.rl_addrs_id;
            RelativeLayout rlAddrsId = rootView.findViewById(id);
            if (rlAddrsId == null) {
                break missingId;
            }

            id = R.id.tv_detail_addrs_id;
            TextView tvDetailAddrsId = rootView.findViewById(id);
            if (tvDetailAddrsId == null) {
                break missingId;
            }

            id = R.id.tv_name_id;
            TextView tvNameId = rootView.findViewById(id);
            if (tvNameId == null) {
                break missingId;
            }

            // The resource ID keeps its mixed-case spelling tv_phoneNub_id, and that spelling is
            // what the error message would show.
            id = R.id.tv_phoneNub_id;
            TextView tvPhoneNubId = rootView.findViewById(id);
            if (tvPhoneNubId == null) {
                break missingId;
            }

            id = R.id.tv_prov_id;
            TextView tvProvId = rootView.findViewById(id);
            if (tvProvId == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other class throws
            // ClassCastException instead of returning a binding.
            return new ItemCreateorderAddresLayoutBinding((LinearLayout) rootView, ivLocationId,
                    ivRightArrowId, llName, rlAddrsId, tvDetailAddrsId, tvNameId, tvPhoneNubId,
                    tvProvId);
        }
        // getResourceName converts the stored integer ID to package:id/name, making the missing
        // view identifiable in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
