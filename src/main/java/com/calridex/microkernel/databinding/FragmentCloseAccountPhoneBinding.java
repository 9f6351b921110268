/*
 * Binds the ten widgets of the fragment_close_account_phone layout: two TextInputEditText views,
 * two TextInputLayout views, a button and five text views. Inflation passes the root to bind,
 * which looks up all ten ids in field order and leaves the labeled block at the first null.
 * Otherwise bind builds the binding with the root cast to ConstraintLayout.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calridex.microkernel.R;

public final class FragmentCloseAccountPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * etPhone and etPhoneLayout are separate fields with separate ids; bind finds each on its own
   * and does not check how they are nested.
   */
  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  @NonNull
  public final TextInputEditText etVerifyCode;

  @NonNull
  public final TextInputLayout etVerifyCodeLayout;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintCode;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvSendCode;

  private FragmentCloseAccountPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout etPhoneLayout, @NonNull TextInputEditText etVerifyCode,
      @NonNull TextInputLayout etVerifyCodeLayout, @NonNull TextView tvAreaCode,
      @NonNull TextView tvHint, @NonNull TextView tvHintCode, @NonNull TextView tvHintPhone,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.etVerifyCode = etVerifyCode;
    this.etVerifyCodeLayout = etVerifyCodeLayout;
    this.tvAreaCode = tvAreaCode;
    this.tvHint = tvHint;
    this.tvHintCode = tvHintCode;
    this.tvHintPhone = tvHintPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent. The parent only supplies
    // layout parameters, and attaching through addView needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_close_account_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if etVerifyCodeLayout is missing, the first four lookups have succeeded and id
    // holds R.id.etVerifyCodeLayout when the break fires. tvAreaCode through tvSendCode are then
    // never searched.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPhone;
      // The generic findViewById result is cast to TextInputEditText on assignment, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPhoneLayout;
      TextInputLayout etPhoneLayout = rootView.findViewById(id);
      if (etPhoneLayout == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      TextInputEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.etVerifyCodeLayout;
      TextInputLayout etVerifyCodeLayout = rootView.findViewById(id);
      if (etVerifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintCode;
      TextView tvHintCode = rootView.findViewById(id);
      if (tvHintCode == null) {
        break missingId;
      }

      id = R.id.tvHintPhone;
      TextView tvHintPhone = rootView.findViewById(id);
      if (tvHintPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbors share a
      // type, such as the five TextViews, so a swap would still compile but bind the wrong widget.
      return new FragmentCloseAccountPhoneBinding((ConstraintLayout) rootView, btnNext, etPhone,
          etPhoneLayout, etVerifyCode, etVerifyCodeLayout, tvAreaCode, tvHint, tvHintCode, tvHintPhone,
          tvSendCode);
    }
    // Only the id from the failed lookup reaches this point. getResourceName gives it as
    // package:type/entry, for example <package>:id/etVerifyCodeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
