/*
 * Binds four required views of a layout, three TextViews and a YBoxsVerify, to public final
 * fields. Both inflate methods end in bind, which checks the ids in a fixed order and builds the
 * holder only when all four resolve. Otherwise it throws a NullPointerException naming the first
 * id that was not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.yboxsverify.YBoxsVerify;

/**
 * Instances come only from bind through the private constructor, so every field is non-null.
 */
public final class ActivityRetrievePwdInputSmscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnResendSmsCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YBoxsVerify ybvInputSmsCode;

  private ActivityRetrievePwdInputSmscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResendSmsCode, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull YBoxsVerify ybvInputSmsCode) {
    this.rootView = rootView;
    this.btnResendSmsCode = btnResendSmsCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.ybvInputSmsCode = ybvInputSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePwdInputSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePwdInputSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_retrieve_pwd_input_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePwdInputSmscodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_resend_sms_code;
      TextView btnResendSmsCode = rootView.findViewById(id);
      if (btnResendSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ybv_input_sms_code;
      // findViewById is generic, so its result is cast to YBoxsVerify on assignment; a different
      // view class under this id throws ClassCastException.
      YBoxsVerify ybvInputSmsCode = rootView.findViewById(id);
      if (ybvInputSmsCode == null) {
        break missingId;
      }

      return new ActivityRetrievePwdInputSmscodeBinding((ConstraintLayout) rootView,
          btnResendSmsCode, tvSubTitle, tvTitle, ybvInputSmsCode);
    }
    // If btn_resend_sms_code and tv_sub_title are found but tv_title is missing, id is
    // R.id.tv_title here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
