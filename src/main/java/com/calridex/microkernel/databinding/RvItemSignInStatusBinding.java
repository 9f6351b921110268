/*
 * Binds the rv_item_sign_in_status layout: a ConstraintLayout holding a status ImageView, tvPoints
 * and tvWeek text views and a plain viewBG view. inflate loads the layout and always delegates to
 * bind, which resolves the four children by ID in order and wraps them with the root. Any missing
 * child stops the lookups and is reported by its resource name.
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

public final class RvItemSignInStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvWeek;

  /**
   * Declared as View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View viewBG;

  private RvItemSignInStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvPoints, @NonNull TextView tvWeek,
      @NonNull View viewBG) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvPoints = tvPoints;
    this.tvWeek = tvWeek;
    this.viewBG = viewBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSignInStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSignInStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.rv_item_sign_in_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSignInStatusBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // viewBG is checked last, so its absence is reported only when ivStatus, tvPoints and tvWeek
      // are all present.
      id = R.id.viewBG;
      View viewBG = rootView.findViewById(id);
      if (viewBG == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookups, so it can throw ClassCastException only
      // for a root whose four children were all found.
      return new RvItemSignInStatusBinding((ConstraintLayout) rootView, ivStatus, tvPoints, tvWeek,
          viewBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
