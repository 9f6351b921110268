/*
 * Binds the activity_edit_gender layout, giving typed access to two check ImageViews and two
 * TextViews under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * looks up the four ids in turn and returns a binding only when all are present; otherwise the
 * exception names the first missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityEditGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckFemale;

  @NonNull
  public final ImageView ivCheckMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private ActivityEditGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckFemale, @NonNull ImageView ivCheckMale,
      @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.ivCheckFemale = ivCheckFemale;
    this.ivCheckMale = ivCheckMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies LayoutParams, and a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivCheckFemale, ivCheckMale, tvFemale, tvMale. If both TextViews are missing,
   * only tvFemale is reported, because the search stops at the first gap.
   */
  @NonNull
  public static ActivityEditGenderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivCheckFemale;
      ImageView ivCheckFemale = rootView.findViewById(id);
      if (ivCheckFemale == null) {
        break missingId;
      }

      id = R.id.ivCheckMale;
      ImageView ivCheckMale = rootView.findViewById(id);
      if (ivCheckMale == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's ConstraintLayout root; any other
      // type throws ClassCastException here.
      return new ActivityEditGenderBinding((ConstraintLayout) rootView, ivCheckFemale,
          ivCheckMale, tvFemale, tvMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
