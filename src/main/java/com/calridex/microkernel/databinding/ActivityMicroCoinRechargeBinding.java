/*
 * Binds the micro coin recharge layout, rooted in a ConstraintLayout, to typed references for its
 * back and background images, an EpoxyRecyclerView, a status bar placeholder, two text views and a
 * divider. inflate creates the view tree and bind collects the seven children by id. It returns
 * the binding only when none is missing and otherwise throws with the missing view's resource
 * name.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

public final class ActivityMicroCoinRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvMyMicroCoin;

  @NonNull
  public final TextView tvQuestion;

  private ActivityMicroCoinRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull StatusBarViewPlaceHolder statusbarPlaceholder,
      @NonNull TextView tvMyMicroCoin, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvMyMicroCoin = tvMyMicroCoin;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroCoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; the parent, when given,
    // supplies layout params, and addView below needs it to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_micro_coin_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for divider, iv_back, iv_bg, recycler_view, statusbar_placeholder, tv_my_micro_coin
   * and tv_question in that order. If iv_bg and tv_question are both absent, the break comes at
   * iv_bg, so the message names iv_bg and the later lookups never run.
   */
  @NonNull
  public static ActivityMicroCoinRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_my_micro_coin;
      TextView tvMyMicroCoin = rootView.findViewById(id);
      if (tvMyMicroCoin == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityMicroCoinRechargeBinding((ConstraintLayout) rootView, divider, ivBack,
          ivBg, recyclerView, statusbarPlaceholder, tvMyMicroCoin, tvQuestion);
    }
    // The resource name goes into a NullPointerException, so a layout lacking a view is reported
    // when bind runs rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
