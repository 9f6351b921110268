/*
 * Binds the views of the teen mode setting layout, whose root is a LinearLayout, into final typed
 * fields. The inflate overloads create the tree and pass it to bind. bind checks each required id
 * in turn. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it did not find. Because lookups search from the given
 * root, bind also works on a tree inflated elsewhere, as long as that root is a LinearLayout.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.yboxsverify.YBoxsVerify;

public final class ActivityTeenModeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flPassword;

  @NonNull
  public final LinearLayout flStatus;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPwdRetry;

  @NonNull
  public final TextView tvPwdRetryTime;

  @NonNull
  public final TextView tvPwdStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final YBoxsVerify ybvInputPwd;

  /**
   * Stores references only; bind has already guaranteed that none of them is null.
   */
  private ActivityTeenModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flPassword, @NonNull LinearLayout flStatus, @NonNull TextView tvNext,
      @NonNull TextView tvPwdRetry, @NonNull TextView tvPwdRetryTime,
      @NonNull TextView tvPwdStatus, @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc,
      @NonNull YBoxsVerify ybvInputPwd) {
    this.rootView = rootView;
    this.flPassword = flPassword;
    this.flStatus = flStatus;
    this.tvNext = tvNext;
    this.tvPwdRetry = tvPwdRetry;
    this.tvPwdRetryTime = tvPwdRetryTime;
    this.tvPwdStatus = tvPwdStatus;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.ybvInputPwd = ybvInputPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_teen_mode_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModeSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flPassword;
      LinearLayout flPassword = rootView.findViewById(id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.flStatus;
      LinearLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPwdRetry;
      TextView tvPwdRetry = rootView.findViewById(id);
      if (tvPwdRetry == null) {
        break missingId;
      }

      id = R.id.tvPwdRetryTime;
      TextView tvPwdRetryTime = rootView.findViewById(id);
      if (tvPwdRetryTime == null) {
        break missingId;
      }

      id = R.id.tvPwdStatus;
      TextView tvPwdStatus = rootView.findViewById(id);
      if (tvPwdStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // The layout id ybv_input_pwd maps to the field ybvInputPwd.
      id = R.id.ybv_input_pwd;
      YBoxsVerify ybvInputPwd = rootView.findViewById(id);
      if (ybvInputPwd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new ActivityTeenModeSettingBinding((LinearLayout) rootView, flPassword, flStatus,
          tvNext, tvPwdRetry, tvPwdRetryTime, tvPwdStatus, tvStatus, tvStatusDesc, ybvInputPwd);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
