/*
 * Collects the ten views of the dialog_recharge_tips layout behind typed final fields, with a
 * FrameLayout root. inflate builds the layout and passes it to bind, and bind may also be called
 * on a tree that is already inflated. bind looks up two ConstraintLayout groups, four images and
 * four text views in declaration order. It stops at the first missing id and reports that id's
 * resource name in a NullPointerException, so no instance is ever built with a null field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogRechargeTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAuthCheck;

  @NonNull
  public final ConstraintLayout clTradePwdCheck;

  @NonNull
  public final ImageView ivAuthCheckImg;

  @NonNull
  public final ImageView ivAuthMore;

  @NonNull
  public final ImageView ivTradePwdCheckImg;

  @NonNull
  public final ImageView ivTradePwdMore;

  @NonNull
  public final TextView tvAuthSetting;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTradePwdSetting;

  private DialogRechargeTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAuthCheck, @NonNull ConstraintLayout clTradePwdCheck,
      @NonNull ImageView ivAuthCheckImg, @NonNull ImageView ivAuthMore,
      @NonNull ImageView ivTradePwdCheckImg, @NonNull ImageView ivTradePwdMore,
      @NonNull TextView tvAuthSetting, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsTitle, @NonNull TextView tvTradePwdSetting) {
    this.rootView = rootView;
    this.clAuthCheck = clAuthCheck;
    this.clTradePwdCheck = clTradePwdCheck;
    this.ivAuthCheckImg = ivAuthCheckImg;
    this.ivAuthMore = ivAuthMore;
    this.ivTradePwdCheckImg = ivTradePwdCheckImg;
    this.ivTradePwdMore = ivTradePwdMore;
    this.tvAuthSetting = tvAuthSetting;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTradePwdSetting = tvTradePwdSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; adding getRoot to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by hand so that root stays the
    // FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.dialog_recharge_tips, parent, false);
    // With attachToParent true, a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeTipsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup below sets id first and then finds the view, so when a break leaves the block id
    // still holds the id that failed. For example, with cl_trade_pwd_check absent, the message
    // names it, and iv_auth_check_img and every later view are never looked up.
    missingId: {
      id = R.id.cl_auth_check;
      // findViewById searches the whole subtree under rootView, so later views are found at any
      // depth, whether or not they sit inside these ConstraintLayout groups.
      ConstraintLayout clAuthCheck = rootView.findViewById(id);
      if (clAuthCheck == null) {
        break missingId;
      }

      id = R.id.cl_trade_pwd_check;
      ConstraintLayout clTradePwdCheck = rootView.findViewById(id);
      if (clTradePwdCheck == null) {
        break missingId;
      }

      id = R.id.iv_auth_check_img;
      ImageView ivAuthCheckImg = rootView.findViewById(id);
      if (ivAuthCheckImg == null) {
        break missingId;
      }

      id = R.id.iv_auth_more;
      ImageView ivAuthMore = rootView.findViewById(id);
      if (ivAuthMore == null) {
        break missingId;
      }

      id = R.id.iv_trade_pwd_check_img;
      ImageView ivTradePwdCheckImg = rootView.findViewById(id);
      if (ivTradePwdCheckImg == null) {
        break missingId;
      }

      id = R.id.iv_trade_pwd_more;
      ImageView ivTradePwdMore = rootView.findViewById(id);
      if (ivTradePwdMore == null) {
        break missingId;
      }

      id = R.id.tv_auth_setting;
      TextView tvAuthSetting = rootView.findViewById(id);
      if (tvAuthSetting == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_pwd_setting;
      TextView tvTradePwdSetting = rootView.findViewById(id);
      if (tvTradePwdSetting == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the FrameLayout cast fails with
      // ClassCastException if the layout root has another type.
      return new DialogRechargeTipsBinding((FrameLayout) rootView, clAuthCheck, clTradePwdCheck,
          ivAuthCheckImg, ivAuthMore, ivTradePwdCheckImg, ivTradePwdMore, tvAuthSetting,
          tvTipsContent, tvTipsTitle, tvTradePwdSetting);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
