/*
 * Wraps the inflated activity_appeal_submit layout so callers get typed, non-null references to
 * nine views and to its ConstraintLayout root. Both inflate overloads lead to bind. bind looks up
 * each view by id in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws, naming the first missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityAppealSubmitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvAppealImage;

  @NonNull
  public final TextView tvAppealImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle12;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityAppealSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider3, @NonNull View divider4, @NonNull EditText etReason,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView rvAppealImage,
      @NonNull TextView tvAppealImage, @NonNull TextView tvHint, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle12) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etReason = etReason;
    this.radioGroup = radioGroup;
    this.rvAppealImage = rvAppealImage;
    this.tvAppealImage = tvAppealImage;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvTitle12 = tvTitle12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout params are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than the
    // parent; attaching is done by hand below, and a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_appeal_submit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since this call would
      // otherwise throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealSubmitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing id. For example,
      // if etReason and tvHint are both absent, the block exits at etReason and only that name is
      // reported.
      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rvAppealImage;
      RecyclerView rvAppealImage = rootView.findViewById(id);
      if (rvAppealImage == null) {
        break missingId;
      }

      id = R.id.tvAppealImage;
      TextView tvAppealImage = rootView.findViewById(id);
      if (tvAppealImage == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle12;
      TextView tvTitle12 = rootView.findViewById(id);
      if (tvTitle12 == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityAppealSubmitBinding((ConstraintLayout) rootView, divider3, divider4,
          etReason, radioGroup, rvAppealImage, tvAppealImage, tvHint, tvSubmit, tvTitle12);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
