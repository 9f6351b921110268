/*
 * Wraps the dialog_sv_reward layout, whose root is a ConstraintLayout, and exposes eleven child
 * views, including a RoundImageView, as typed final fields. inflate creates the view tree and
 * hands it to bind, and bind can also be called directly on an existing tree. Every child is found
 * by id in a fixed order before the private constructor runs. Either all fields are set, or an
 * exception names the first id not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class DialogSvRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReward;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etReward;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RoundImageView, so the view at iv_portrait must be that class or a subclass, not just
   * any ImageView.
   */
  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final FrameLayout llRewardMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvRewardInputType;

  @NonNull
  public final TextView tvRewardMoney;

  @NonNull
  public final TextView tvRewardRefresh;

  @NonNull
  public final TextView tvRewardTips;

  private DialogSvRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReward,
      @NonNull View divider, @NonNull EditText etReward, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivPortrait, @NonNull FrameLayout llRewardMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvRewardInputType,
      @NonNull TextView tvRewardMoney, @NonNull TextView tvRewardRefresh,
      @NonNull TextView tvRewardTips) {
    this.rootView = rootView;
    this.btnReward = btnReward;
    this.divider = divider;
    this.etReward = etReward;
    this.ivClose = ivClose;
    this.ivPortrait = ivPortrait;
    this.llRewardMoney = llRewardMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvRewardInputType = tvRewardInputType;
    this.tvRewardMoney = tvRewardMoney;
    this.tvRewardRefresh = tvRewardRefresh;
    this.tvRewardTips = tvRewardTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root itself. parent still shapes
    // layout params, and addView below attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sv_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its resource name.
    int id;
    // Each lookup sets id before searching, so after a break id holds the id that returned null.
    missingId: {
      id = R.id.btn_reward;
      Button btnReward = rootView.findViewById(id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_reward;
      EditText etReward = rootView.findViewById(id);
      if (etReward == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // findViewById casts to the declared type. A view of another class at this id throws
      // ClassCastException instead of taking the null path.
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_reward_money;
      FrameLayout llRewardMoney = rootView.findViewById(id);
      if (llRewardMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_reward_input_type;
      TextView tvRewardInputType = rootView.findViewById(id);
      if (tvRewardInputType == null) {
        break missingId;
      }

      id = R.id.tv_reward_money;
      TextView tvRewardMoney = rootView.findViewById(id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      id = R.id.tv_reward_refresh;
      TextView tvRewardRefresh = rootView.findViewById(id);
      if (tvRewardRefresh == null) {
        break missingId;
      }

      id = R.id.tv_reward_tips;
      TextView tvRewardTips = rootView.findViewById(id);
      if (tvRewardTips == null) {
        break missingId;
      }

      // None of the lookups check the ConstraintLayout cast; it holds only when the root view is
      // that type.
      return new DialogSvRewardBinding((ConstraintLayout) rootView, btnReward, divider, etReward,
          ivClose, ivPortrait, llRewardMoney, tvMoneyUnit, tvRewardInputType, tvRewardMoney,
          tvRewardRefresh, tvRewardTips);
    }
    // Turns the failed numeric id into its resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
