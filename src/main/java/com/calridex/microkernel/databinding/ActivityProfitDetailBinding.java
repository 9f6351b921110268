/*
 * Binds the activity_profit_detail layout to typed final fields, so callers can reach its fourteen
 * child views without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or passes an already inflated root to bind
 * directly. bind looks up each child id in turn and builds the object only when every one is
 * found. The first absent id ends the search and is reported as a NullPointerException naming that
 * id. Once built, the object holds only these references and never reassigns them.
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
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

public final class ActivityProfitDetailBinding implements ViewBinding {
  /**
   * Same object that was given to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvBilling;

  @NonNull
  public final TextView tvLiveProfit;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitTitle;

  @NonNull
  public final TextView tvTakeout;

  @NonNull
  public final TextView tvTipProfit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLiveProfit;

  @NonNull
  public final TextView tvTitleTipProfit;

  @NonNull
  public final View vProfitBG;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ActivityProfitDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
      @NonNull StatusBarViewPlaceHolder statusbarPlaceholder, @NonNull TextView tvBilling,
      @NonNull TextView tvLiveProfit, @NonNull TextView tvProfit, @NonNull TextView tvProfitTitle,
      @NonNull TextView tvTakeout, @NonNull TextView tvTipProfit, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLiveProfit, @NonNull TextView tvTitleTipProfit,
      @NonNull View vProfitBG) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvBilling = tvBilling;
    this.tvLiveProfit = tvLiveProfit;
    this.tvProfit = tvProfit;
    this.tvProfitTitle = tvProfitTitle;
    this.tvTakeout = tvTakeout;
    this.tvTipProfit = tvTipProfit;
    this.tvTitle = tvTitle;
    this.tvTitleLiveProfit = tvTitleLiveProfit;
    this.tvTitleTipProfit = tvTitleTipProfit;
    this.vProfitBG = vProfitBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. With true, LayoutInflater returns the parent instead of
    // the layout root, and bind would then search and cast the wrong view. The parent is still
    // passed so that the root gets layout params that fit that container.
    View root = inflater.inflate(R.layout.activity_profit_detail, parent, false);
    // Attaching is done here instead. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants and returns the first match. The order
   * of the lookups only decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityProfitDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Field names do not always match the resource ids: iv_background and statusbar_placeholder
      // use underscores, while ivBack and tvBilling do not.
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvBilling;
      TextView tvBilling = rootView.findViewById(id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tvLiveProfit;
      TextView tvLiveProfit = rootView.findViewById(id);
      if (tvLiveProfit == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitTitle;
      TextView tvProfitTitle = rootView.findViewById(id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeout;
      TextView tvTakeout = rootView.findViewById(id);
      if (tvTakeout == null) {
        break missingId;
      }

      id = R.id.tvTipProfit;
      TextView tvTipProfit = rootView.findViewById(id);
      if (tvTipProfit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLiveProfit;
      TextView tvTitleLiveProfit = rootView.findViewById(id);
      if (tvTitleLiveProfit == null) {
        break missingId;
      }

      id = R.id.tvTitleTipProfit;
      TextView tvTitleTipProfit = rootView.findViewById(id);
      if (tvTitleTipProfit == null) {
        break missingId;
      }

      id = R.id.vProfitBG;
      View vProfitBG = rootView.findViewById(id);
      if (vProfitBG == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityProfitDetailBinding((ConstraintLayout) rootView, divider, ivBack,
          ivBackground, statusbarPlaceholder, tvBilling, tvLiveProfit, tvProfit, tvProfitTitle,
          tvTakeout, tvTipProfit, tvTitle, tvTitleLiveProfit, tvTitleTipProfit, vProfitBG);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a raw number. For example, if tvBilling is absent, the lookups stop
    // right after statusbar_placeholder and the name for R.id.tvBilling is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
