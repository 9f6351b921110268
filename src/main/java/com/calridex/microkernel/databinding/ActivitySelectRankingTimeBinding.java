/*
 * Gives typed access to the eleven views of the ranking time selection layout, among them an intro
 * input, a rounded avatar, a date row and several text labels. inflate builds the tree and passes
 * its root to bind, which looks the views up one by one in a fixed order and returns a binding
 * only when all are found. Otherwise it throws with the resource name of the first id that came
 * back null, so callers either get every field non-null or no binding at all.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ActivitySelectRankingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIntro;

  /**
   * Uses the app's own RoundedImageView type, so the layout's ivAvatar view must be that class or
   * a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResult;

  private ActivitySelectRankingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIntro, @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llDate,
      @NonNull TextView tvDate, @NonNull TextView tvDateTitle, @NonNull TextView tvHint,
      @NonNull TextView tvID, @NonNull TextView tvIntroTitle, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.ivAvatar = ivAvatar;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvHint = tvHint;
    this.tvID = tvID;
    this.tvIntroTitle = tvIntroTitle;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRankingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRankingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; the parent only supplies layout params, and
    // addView below attaches when asked. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_select_ranking_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRankingTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Checks run in the order of the fields; if, say, tvDate and tvHint are both missing, the
    // block breaks at tvDate and the error names only that id.
    missingId: {
      id = R.id.etIntro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the eleven found views are passed in the
      // constructor's parameter order.
      return new ActivitySelectRankingTimeBinding((ConstraintLayout) rootView, etIntro, ivAvatar,
          llDate, tvDate, tvDateTitle, tvHint, tvID, tvIntroTitle, tvName, tvNext, tvResult);
    }
    // getResourceName gives the package:type/entry form of the id kept at the break, making the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
