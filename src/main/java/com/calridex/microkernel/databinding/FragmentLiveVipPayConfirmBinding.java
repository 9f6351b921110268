/*
 * Binds the fragment_live_vip_pay_confirm layout under a ConstraintLayout root: inflate builds the
 * tree, bind finds six children by ID, and the private constructor stores them with the root in
 * final fields. The holder is built only when every child is found, so callers can use each field
 * without null checks.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * 確認購買bottom
 */
public final class FragmentLiveVipPayConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flPayMethod;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvTitle;

  private FragmentLiveVipPayConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull FrameLayout flPayMethod, @NonNull ImageView ivClose,
      @NonNull TextView tvPayMethod, @NonNull TextView tvPayNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flPayMethod = flPayMethod;
    this.ivClose = ivClose;
    this.tvPayMethod = tvPayMethod;
    this.tvPayNumber = tvPayNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVipPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVipPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The root is attached by addView when
    // attachToParent is true, and the binding is built the same way either way.
    View root = inflater.inflate(R.layout.fragment_live_vip_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVipPayConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: btnConfirm, flPayMethod, ivClose, tvPayMethod, tvPayNumber,
    // tvTitle. Each casts the found view, so a view of the wrong class under a matching ID throws
    // ClassCastException instead of reaching the missing-ID path.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flPayMethod;
      FrameLayout flPayMethod = (FrameLayout) rootView.findViewById(id);
      if (flPayMethod == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPayMethod;
      TextView tvPayMethod = (TextView) rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tvPayNumber;
      TextView tvPayNumber = (TextView) rootView.findViewById(id);
      if (tvPayNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLiveVipPayConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          flPayMethod, ivClose, tvPayMethod, tvPayNumber, tvTitle);
    }
    // Reached only through a break. For example, with btnConfirm present but flPayMethod absent,
    // id is R.id.flPayMethod, and getResourceName turns it into the name carried by the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
