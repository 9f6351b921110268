/*
 * Holds typed references to the views of the activity_b_r_t_balance layout, so callers reach them
 * as fields instead of repeating lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up nine child views by ID and throws on the first one it cannot
 * find; otherwise it wraps the root and the children in one immutable instance. The root must be a
 * ConstraintLayout, because bind casts it, and getRoot returns that same object to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ActivityBRTBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from the ID recycler_view. Each field takes the camelCase form of its snake_case ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvTitle;

  private ActivityBRTBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBG, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvName, @NonNull TextView tvPayNow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBG = ivBG;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvName = tvName;
    this.tvPayNow = tvPayNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBRTBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBRTBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout root. The parent still supplies layout params, and the explicit addView
    // attaches the view. A true attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_b_r_t_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBRTBalanceBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the exception names the
      // first one checked here. For example, with both ivAvatar and tvTitle missing, it names
      // ivAvatar.
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView ivBG = rootView.findViewById(id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = rootView.findViewById(id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = rootView.findViewById(id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBRTBalanceBinding((ConstraintLayout) rootView, ivAvatar, ivBG, ivBack,
          recyclerView, tvBalance, tvBalanceTitle, tvName, tvPayNow, tvTitle);
    }
    // getResourceName turns the ID left by the last assignment into its package:type/entry name,
    // so the message names the view that was not found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
