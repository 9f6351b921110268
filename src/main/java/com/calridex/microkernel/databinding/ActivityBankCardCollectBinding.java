/*
 * Binds the fifteen child views of the activity_bank_card_collect layout to public final fields
 * under a LinearLayout root. They include a Barrier, two ClearWriteEditText inputs and two plain
 * divider Views. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing tree to bind. Both paths end in bind, which resolves each ID in a fixed
 * sequence. It either returns a fully populated instance or throws on the first absent view. Every
 * field is final, so it refers to the same view for the life of the instance, and getRoot exposes
 * the LinearLayout that owns them.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityBankCardCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBankCardType;

  @NonNull
  public final ClearWriteEditText etAccount;

  @NonNull
  public final ClearWriteEditText etName;

  @NonNull
  public final ImageView ivBankTypeMore;

  @NonNull
  public final ImageView ivImgDelete;

  @NonNull
  public final ImageView ivImgUpload;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankTypeTitle;

  @NonNull
  public final TextView tvImgUploadTips;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Private, so an instance can only come from bind, which has already checked all fifteen
   * arguments for null.
   */
  private ActivityBankCardCollectBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clBankCardType, @NonNull ClearWriteEditText etAccount,
      @NonNull ClearWriteEditText etName, @NonNull ImageView ivBankTypeMore,
      @NonNull ImageView ivImgDelete, @NonNull ImageView ivImgUpload,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvBankName,
      @NonNull TextView tvBankTypeTitle, @NonNull TextView tvImgUploadTips,
      @NonNull TextView tvNameTitle, @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.clBankCardType = clBankCardType;
    this.etAccount = etAccount;
    this.etName = etName;
    this.ivBankTypeMore = ivBankTypeMore;
    this.ivImgDelete = ivImgDelete;
    this.ivImgUpload = ivImgUpload;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBankName = tvBankName;
    this.tvBankTypeTitle = tvBankTypeTitle;
    this.tvImgUploadTips = tvImgUploadTips;
    this.tvNameTitle = tvNameTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a tree with no parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards, so the returned root is the layout's
    // own root while the parent still supplies layout params. Asking to attach with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bank_card_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardCollectBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      // Checks run top to bottom. With both barrier and btn_confirm absent, the message names
      // barrier, since it is checked first.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_bank_card_type;
      ConstraintLayout clBankCardType = rootView.findViewById(id);
      if (clBankCardType == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearWriteEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearWriteEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_bank_type_more;
      ImageView ivBankTypeMore = rootView.findViewById(id);
      if (ivBankTypeMore == null) {
        break missingId;
      }

      id = R.id.iv_img_delete;
      ImageView ivImgDelete = rootView.findViewById(id);
      if (ivImgDelete == null) {
        break missingId;
      }

      id = R.id.iv_img_upload;
      ImageView ivImgUpload = rootView.findViewById(id);
      if (ivImgUpload == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_type_title;
      TextView tvBankTypeTitle = rootView.findViewById(id);
      if (tvBankTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_upload_tips;
      TextView tvImgUploadTips = rootView.findViewById(id);
      if (tvImgUploadTips == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The cast fails with a
      // ClassCastException if the passed view is not a LinearLayout.
      return new ActivityBankCardCollectBinding((LinearLayout) rootView, barrier, btnConfirm,
          clBankCardType, etAccount, etName, ivBankTypeMore, ivImgDelete, ivImgUpload,
          tvAccountTitle, tvBankName, tvBankTypeTitle, tvImgUploadTips, tvNameTitle, viewDivider1,
          viewDivider2);
    }
    // Resolves the ID left by the last assignment, which is the view that was not found, into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
