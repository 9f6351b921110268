/*
 * Gives a reward row typed access to its portrait, money, source, time and username views. Both
 * inflate overloads load item_my_reward and pass it to bind. bind looks the five views up under
 * the root in field order and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException with the resource name of the first absent ID.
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
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemMyRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivPortrait;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRewardSource;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsername;

    private ItemMyRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivPortrait, @NonNull TextView tvMoney,
            @NonNull TextView tvRewardSource, @NonNull TextView tvTime,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivPortrait = ivPortrait;
        this.tvMoney = tvMoney;
        this.tvRewardSource = tvRewardSource;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because false is passed. The manual addView below
        // means attachToParent true with a null parent fails there.
        View view = inflater.inflate(R.layout.item_my_reward, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMyRewardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if tv_money and tv_time are both absent, the break fires at tv_money while id
        // still holds it. The message names tv_money, and tv_time is never checked.
        missingId: {
            // The same iv_portrait ID is bound here as a RoundedImageView. findViewById returns
            // whatever view carries the ID, so a view of another type under it fails with
            // ClassCastException at this assignment, not with the missing-ID error.
            id = R.id.iv_portrait;
            RoundedImageView ivPortrait = rootView.findViewById(id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_reward_source;
            TextView tvRewardSource = rootView.findViewById(id);
            if (tvRewardSource == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            // All five lookups succeeded by this point. The cast still throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ItemMyRewardBinding((ConstraintLayout) rootView, ivPortrait, tvMoney,
                    tvRewardSource, tvTime, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
