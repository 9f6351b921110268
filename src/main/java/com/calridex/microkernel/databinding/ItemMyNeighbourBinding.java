/*
 * Gives a neighbour row typed access to its portrait, account and nickname views. Both inflate
 * overloads load item_my_neighbour and hand the result to bind. bind searches the root for the
 * three views in field order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ItemMyNeighbourBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivPortrait;

    @NonNull
    public final TextView tvMicroAccount;

    @NonNull
    public final TextView tvNickname;

    private ItemMyNeighbourBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivPortrait, @NonNull TextView tvMicroAccount,
            @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivPortrait = ivPortrait;
        this.tvMicroAccount = tvMicroAccount;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyNeighbourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyNeighbourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params. Attaching happens below,
        // so attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.item_my_neighbour, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMyNeighbourBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID currently being looked up. When a lookup returns null, the break
        // leaves id on that first missing view, the message below names it, and later lookups are
        // skipped.
        missingId: {
            id = R.id.iv_portrait;
            RoundImageView ivPortrait = rootView.findViewById(id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.tv_micro_account;
            TextView tvMicroAccount = rootView.findViewById(id);
            if (tvMicroAccount == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A root that is not a
            // ConstraintLayout therefore gives ClassCastException, not the missing-ID error.
            return new ItemMyNeighbourBinding((ConstraintLayout) rootView, ivPortrait,
                    tvMicroAccount, tvNickname);
        }
        // getResourceName turns the numeric ID back into its package:type/name form, so the
        // message shows the layout's ID name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
