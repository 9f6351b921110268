/*
 * Gives typed access to the views of the dialog_auth_tips layout: a checkbox, a nested
 * ConstraintLayout, two image views, an image button and three text views. Callers get an instance
 * from inflate, which builds the layout, or from bind, which takes a root that already exists.
 * Both paths end in bind, which looks up every required id and creates the holder only when all of
 * them are found. The object keeps only these view references and has no other state.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogAuthTipsBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. It is always a ConstraintLayout because bind casts
   * the root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSafetyTipsDontShow;

  @NonNull
  public final ConstraintLayout clAuthCheck;

  @NonNull
  public final ImageView ivAuthCheckImg;

  @NonNull
  public final ImageView ivAuthMore;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tvAuthSetting;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  private DialogAuthTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSafetyTipsDontShow, @NonNull ConstraintLayout clAuthCheck,
      @NonNull ImageView ivAuthCheckImg, @NonNull ImageView ivAuthMore,
      @NonNull ImageButton ivClose, @NonNull TextView tvAuthSetting,
      @NonNull TextView tvTipsContent, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.cbSafetyTipsDontShow = cbSafetyTipsDontShow;
    this.clAuthCheck = clAuthCheck;
    this.ivAuthCheckImg = ivAuthCheckImg;
    this.ivAuthMore = ivAuthMore;
    this.ivClose = ivClose;
    this.tvAuthSetting = tvAuthSetting;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. A given parent still supplies layout params. Attaching is done by hand below, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_auth_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogAuthTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup searches rootView and its descendants. A null means the view handed to bind was
    // not built from a layout that contains that id.
    missingId: {
      id = R.id.cb_safety_tips_dont_show;
      CheckBox cbSafetyTipsDontShow = rootView.findViewById(id);
      if (cbSafetyTipsDontShow == null) {
        break missingId;
      }

      id = R.id.cl_auth_check;
      ConstraintLayout clAuthCheck = rootView.findViewById(id);
      if (clAuthCheck == null) {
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

      id = R.id.ivClose;
      ImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new DialogAuthTipsBinding((ConstraintLayout) rootView, cbSafetyTipsDontShow,
          clAuthCheck, ivAuthCheckImg, ivAuthMore, ivClose, tvAuthSetting, tvTipsContent,
          tvTipsTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
