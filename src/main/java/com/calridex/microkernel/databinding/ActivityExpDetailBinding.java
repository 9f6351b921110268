/*
 * Holds typed references for the activity_exp_detail screen. The ConstraintLayout root holds three
 * images, a progress bar, an EpoxyRecyclerView, a status bar placeholder view and seven text
 * views. Both inflate overloads end in bind, which looks up all thirteen children in a fixed order
 * and stops at the first one absent. The holder keeps no state beyond the root and these
 * references.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

public final class ActivityExpDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout. bind's cast therefore fails with a ClassCastException when handed a
   * root of another class, even if every child id is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivMeBg;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Epoxy's RecyclerView subclass under R.id.rvPrivilege. The binding only finds it, and setting
   * up its content is left to the caller.
   */
  @NonNull
  public final EpoxyRecyclerView rvPrivilege;

  /**
   * Custom view under R.id.statusbar_placeholder. As with every field, a view of a different class
   * under that id breaks the typed assignment in bind.
   */
  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvExpDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeGuide;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order matches the lookup order in bind, which passes the thirteen views straight
   * through.
   */
  private ActivityExpDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivExp, @NonNull ImageView ivMeBg, @NonNull ProgressBar progressbar,
      @NonNull EpoxyRecyclerView rvPrivilege, @NonNull StatusBarViewPlaceHolder statusbarPlaceholder,
      @NonNull TextView tvBuyVip, @NonNull TextView tvExpDesc, @NonNull TextView tvLevel,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitle, @NonNull TextView tvUpgradeGuide,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExp = ivExp;
    this.ivMeBg = ivMeBg;
    this.progressbar = progressbar;
    this.rvPrivilege = rvPrivilege;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvBuyVip = tvBuyVip;
    this.tvExpDesc = tvExpDesc;
    this.tvLevel = tvLevel;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvUpgradeGuide = tvUpgradeGuide;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the returned root is not in any
   * container.
   */
  @NonNull
  public static ActivityExpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take that parent's layout params. A
    // true attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_exp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // With thirteen lookups, a layout lacking only tvUserName still runs the twelve earlier
    // lookups before breaking with id set to R.id.tvUserName.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExp;
      ImageView ivExp = rootView.findViewById(id);
      if (ivExp == null) {
        break missingId;
      }

      // This id uses an underscore name while its neighbours use camel case. The field is ivMeBg
      // either way, and only the id here ties it to the layout.
      id = R.id.iv_me_bg;
      ImageView ivMeBg = rootView.findViewById(id);
      if (ivMeBg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      EpoxyRecyclerView rvPrivilege = rootView.findViewById(id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvBuyVip;
      TextView tvBuyVip = rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tvExpDesc;
      TextView tvExpDesc = rootView.findViewById(id);
      if (tvExpDesc == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeGuide;
      TextView tvUpgradeGuide = rootView.findViewById(id);
      if (tvUpgradeGuide == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityExpDetailBinding((ConstraintLayout) rootView, ivBack, ivExp, ivMeBg,
          progressbar, rvPrivilege, statusbarPlaceholder, tvBuyVip, tvExpDesc, tvLevel, tvSpeed,
          tvTitle, tvUpgradeGuide, tvUserName);
    }
    // Builds the message from the id left by the break, e.g. "Missing required view with ID: "
    // followed by the package and id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
