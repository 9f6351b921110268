/*
 * Binds the views of the activity_payment_collection_setting layout to typed public fields: a
 * LinearLayout root holding two ClearWriteEditText fields, an image upload and delete pair, their
 * titles and a confirm button. inflate creates the tree and passes its root to bind. bind resolves
 * the ten children in a fixed order and builds the binding only when every one exists; otherwise
 * it throws. The final fields are set only by the private constructor, from lookups inside the
 * given root.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityPaymentCollectionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is itself a View, so it is fetched with findViewById like any other child even
   * though it only constrains layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as ClearWriteEditText rather than a plain EditText, so callers get that class's type
   * without a cast.
   */
  @NonNull
  public final ClearWriteEditText etAccount;

  @NonNull
  public final ClearWriteEditText etName;

  @NonNull
  public final ImageView ivImgDelete;

  @NonNull
  public final ImageView ivImgUpload;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvImgUploadTips;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final View viewDivider;

  private ActivityPaymentCollectionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnConfirm, @NonNull ClearWriteEditText etAccount,
      @NonNull ClearWriteEditText etName, @NonNull ImageView ivImgDelete,
      @NonNull ImageView ivImgUpload, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvImgUploadTips, @NonNull TextView tvNameTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etName = etName;
    this.ivImgDelete = ivImgDelete;
    this.ivImgUpload = ivImgUpload;
    this.tvAccountTitle = tvAccountTitle;
    this.tvImgUploadTips = tvImgUploadTips;
    this.tvNameTitle = tvNameTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCollectionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCollectionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflate time, and attaching happens explicitly
    // afterwards. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_collection_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCollectionSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that was just searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_account;
      // This cast throws ClassCastException if the view with this ID is not a ClearWriteEditText.
      ClearWriteEditText etAccount = (ClearWriteEditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearWriteEditText etName = (ClearWriteEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_img_delete;
      ImageView ivImgDelete = (ImageView) rootView.findViewById(id);
      if (ivImgDelete == null) {
        break missingId;
      }

      id = R.id.iv_img_upload;
      ImageView ivImgUpload = (ImageView) rootView.findViewById(id);
      if (ivImgUpload == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = (TextView) rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_upload_tips;
      TextView tvImgUploadTips = (TextView) rootView.findViewById(id);
      if (tvImgUploadTips == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = (TextView) rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast requires the layout root to be
      // a LinearLayout.
      return new ActivityPaymentCollectionSettingBinding((LinearLayout) rootView, barrier,
          btnConfirm, etAccount, etName, ivImgDelete, ivImgUpload, tvAccountTitle, tvImgUploadTips,
          tvNameTitle, viewDivider);
    }
    // The local String may share the label's name because labels and variables live in separate
    // namespaces. The message ends with the resource name, for example package:id/et_name when
    // et_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
