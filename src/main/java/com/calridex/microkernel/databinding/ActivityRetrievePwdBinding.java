/*
 * Binds fifteen required children of a layout to public final fields: two Barriers, four
 * TextInputEditText fields, four TextInputLayouts and five TextViews. inflate(inflater) delegates
 * to the three-argument inflate, which inflates the layout and hands the root to bind; bind can
 * also be called on a root that was inflated elsewhere. bind checks the ids one by one in
 * declaration order and builds the holder only when all fifteen are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calridex.microkernel.R;

/**
 * The private constructor makes bind the only way to get an instance, so no field is ever null in
 * a built holder.
 */
public final class ActivityRetrievePwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final TextInputLayout etPwdLayout;

  @NonNull
  public final TextInputEditText etRepeatPwd;

  @NonNull
  public final TextInputLayout etRepeatPwdLayout;

  @NonNull
  public final TextInputEditText etRepeatTradePwd;

  @NonNull
  public final TextInputLayout etRepeatTradePwdLayout;

  @NonNull
  public final TextInputEditText etTradePwd;

  @NonNull
  public final TextInputLayout etTradePwdLayout;

  @NonNull
  public final TextView tvNewPwdTitle;

  @NonNull
  public final TextView tvRepeatPwdTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityRetrievePwdBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull TextView btnConfirm, @NonNull TextInputEditText etPwd,
      @NonNull TextInputLayout etPwdLayout, @NonNull TextInputEditText etRepeatPwd,
      @NonNull TextInputLayout etRepeatPwdLayout, @NonNull TextInputEditText etRepeatTradePwd,
      @NonNull TextInputLayout etRepeatTradePwdLayout, @NonNull TextInputEditText etTradePwd,
      @NonNull TextInputLayout etTradePwdLayout, @NonNull TextView tvNewPwdTitle,
      @NonNull TextView tvRepeatPwdTitle, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.etPwdLayout = etPwdLayout;
    this.etRepeatPwd = etRepeatPwd;
    this.etRepeatPwdLayout = etRepeatPwdLayout;
    this.etRepeatTradePwd = etRepeatTradePwd;
    this.etRepeatTradePwdLayout = etRepeatTradePwdLayout;
    this.etTradePwd = etTradePwd;
    this.etTradePwdLayout = etTradePwdLayout;
    this.tvNewPwdTitle = tvNewPwdTitle;
    this.tvRepeatPwdTitle = tvRepeatPwdTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params for the root. Attaching is left to the explicit
    // addView below, so it happens only when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_retrieve_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the view that was just
    // found missing.
    missingId: {
      // Lookups run in the same order as the constructor's parameters; reordering them changes
      // which id is reported when more than one view is missing.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      TextInputEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_layout;
      TextInputLayout etPwdLayout = rootView.findViewById(id);
      if (etPwdLayout == null) {
        break missingId;
      }

      id = R.id.et_repeat_pwd;
      TextInputEditText etRepeatPwd = rootView.findViewById(id);
      if (etRepeatPwd == null) {
        break missingId;
      }

      id = R.id.et_repeat_pwd_layout;
      TextInputLayout etRepeatPwdLayout = rootView.findViewById(id);
      if (etRepeatPwdLayout == null) {
        break missingId;
      }

      id = R.id.et_repeat_trade_pwd;
      TextInputEditText etRepeatTradePwd = rootView.findViewById(id);
      if (etRepeatTradePwd == null) {
        break missingId;
      }

      id = R.id.et_repeat_trade_pwd_layout;
      TextInputLayout etRepeatTradePwdLayout = rootView.findViewById(id);
      if (etRepeatTradePwdLayout == null) {
        break missingId;
      }

      id = R.id.et_trade_pwd;
      TextInputEditText etTradePwd = rootView.findViewById(id);
      if (etTradePwd == null) {
        break missingId;
      }

      id = R.id.et_trade_pwd_layout;
      TextInputLayout etTradePwdLayout = rootView.findViewById(id);
      if (etTradePwdLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd_title;
      TextView tvNewPwdTitle = rootView.findViewById(id);
      if (tvNewPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_repeat_pwd_title;
      TextView tvRepeatPwdTitle = rootView.findViewById(id);
      if (tvRepeatPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityRetrievePwdBinding((ConstraintLayout) rootView, barrier, barrier2,
          btnConfirm, etPwd, etPwdLayout, etRepeatPwd, etRepeatPwdLayout, etRepeatTradePwd,
          etRepeatTradePwdLayout, etTradePwd, etTradePwdLayout, tvNewPwdTitle, tvRepeatPwdTitle,
          tvTips, tvTitle);
    }
    // Example: if barrier, barrier2 and btn_confirm resolve but et_pwd does not, id equals
    // R.id.et_pwd here and its full resource name goes into the message. getResourceName throws
    // Resources.NotFoundException instead if the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
