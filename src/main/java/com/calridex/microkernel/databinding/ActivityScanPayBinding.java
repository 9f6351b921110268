/*
 * Holds typed references to the twelve child views of the activity_scan_pay layout and to its
 * ConstraintLayout root, so callers read fields instead of repeating findViewById. Both inflate
 * overloads end in bind. bind looks up every view by id in a fixed order and then either builds
 * the instance through the private constructor or throws, naming the first id it could not find.
 * All fields are final and set once, so a binding always points at the tree it was bound to.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityScanPayBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etPayNumber;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvFinalPayNumber;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final TextView tvPayNumberTitle;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private ActivityScanPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull FrameLayout container, @NonNull EditText etPayNumber, @NonNull TextView tvBalance,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionRate,
      @NonNull TextView tvCommissionTitle, @NonNull TextView tvFinalPayNumber,
      @NonNull TextView tvPayHint, @NonNull TextView tvPayNumberTitle, @NonNull TextView tvPayWay,
      @NonNull TextView tvPayWayTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.container = container;
    this.etPayNumber = etPayNumber;
    this.tvBalance = tvBalance;
    this.tvCommission = tvCommission;
    this.tvCommissionRate = tvCommissionRate;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvFinalPayNumber = tvFinalPayNumber;
    this.tvPayHint = tvPayHint;
    this.tvPayNumberTitle = tvPayNumberTitle;
    this.tvPayWay = tvPayWay;
    this.tvPayWayTitle = tvPayWayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent to supply layout params; the caller must attach
    // getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // for the root's layout attributes while still returning the layout root rather than the
    // parent. Attachment happens only through the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it still holds the id that failed. Views
    // are checked in declaration order, from btnPay to tvPayWayTitle, so when several are absent
    // only the first is reported.
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etPayNumber;
      EditText etPayNumber = rootView.findViewById(id);
      if (etPayNumber == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionRate;
      TextView tvCommissionRate = rootView.findViewById(id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      id = R.id.tvCommissionTitle;
      TextView tvCommissionTitle = rootView.findViewById(id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tvFinalPayNumber;
      TextView tvFinalPayNumber = rootView.findViewById(id);
      if (tvFinalPayNumber == null) {
        break missingId;
      }

      id = R.id.tvPayHint;
      TextView tvPayHint = rootView.findViewById(id);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tvPayNumberTitle;
      TextView tvPayNumberTitle = rootView.findViewById(id);
      if (tvPayNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvPayWayTitle;
      TextView tvPayWayTitle = rootView.findViewById(id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-id message.
      return new ActivityScanPayBinding((ConstraintLayout) rootView, btnPay, container, etPayNumber,
          tvBalance, tvCommission, tvCommissionRate, tvCommissionTitle, tvFinalPayNumber,
          tvPayHint, tvPayNumberTitle, tvPayWay, tvPayWayTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form, such as one ending in
    // id/etPayNumber, so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
