/*
 * Gives typed access to the portrait image and five text views (join time, micro number, phone
 * number, region, username) of the item_my_family layout under a ConstraintLayout root. The
 * inflate overloads build the tree and pass it to bind. bind looks up the six children in that
 * order and throws NullPointerException naming the first id absent. getRoot returns the root that
 * bind received.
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

public final class ItemMyFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvMicroNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvUsername;

  private ItemMyFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPortrait, @NonNull TextView tvJoinTime,
      @NonNull TextView tvMicroNumber, @NonNull TextView tvPhoneNumber, @NonNull TextView tvRegion,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvJoinTime = tvJoinTime;
    this.tvMicroNumber = tvMicroNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRegion = tvRegion;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by inflate, so parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.item_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFamilyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so id always matches the view being checked.
      id = R.id.tv_join_time;
      TextView tvJoinTime = rootView.findViewById(id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_micro_number;
      TextView tvMicroNumber = rootView.findViewById(id);
      if (tvMicroNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Example: if the first five views exist and only the username text is missing, the block
      // exits here with id equal to R.id.tv_username, and the message names it.
      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemMyFamilyBinding((ConstraintLayout) rootView, ivPortrait, tvJoinTime,
          tvMicroNumber, tvPhoneNumber, tvRegion, tvUsername);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
