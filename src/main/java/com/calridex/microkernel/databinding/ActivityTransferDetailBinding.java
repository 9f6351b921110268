/*
 * Gives typed access to the nine required child views of the activity_transfer_detail layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in field order and either constructs the binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * Instances exist only through bind, so every public field refers to a view inside the tree
 * returned by getRoot.
 */
public final class ActivityTransferDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransferConfirm;

  @NonNull
  public final ImageView imTransState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImBack;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransReceiveTime;

  @NonNull
  public final TextView tvTransState;

  @NonNull
  public final TextView tvTransTime;

  @NonNull
  public final TextView tvTransTip;

  /**
   * Private, so callers cannot pass nulls. Every argument comes from a lookup that bind has
   * already checked.
   */
  private ActivityTransferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransferConfirm, @NonNull ImageView imTransState,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImBack, @NonNull TextView tvTransAmount,
      @NonNull TextView tvTransReceiveTime, @NonNull TextView tvTransState,
      @NonNull TextView tvTransTime, @NonNull TextView tvTransTip) {
    this.rootView = rootView;
    this.btnTransferConfirm = btnTransferConfirm;
    this.imTransState = imTransState;
    this.toolbar = toolbar;
    this.toolbarImBack = toolbarImBack;
    this.tvTransAmount = tvTransAmount;
    this.tvTransReceiveTime = tvTransReceiveTime;
    this.tvTransState = tvTransState;
    this.tvTransTime = tvTransTime;
    this.tvTransTip = tvTransTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the ConstraintLayout itself, not the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_transfer_detail, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTransferDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed,
    // which the code after the block reports.
    missingId: {
      id = R.id.btn_transfer_confirm;
      Button btnTransferConfirm = rootView.findViewById(id);
      if (btnTransferConfirm == null) {
        break missingId;
      }

      id = R.id.im_trans_state;
      ImageView imTransState = rootView.findViewById(id);
      if (imTransState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_im_back;
      ImageView toolbarImBack = rootView.findViewById(id);
      if (toolbarImBack == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount;
      TextView tvTransAmount = rootView.findViewById(id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_trans_receive_time;
      TextView tvTransReceiveTime = rootView.findViewById(id);
      if (tvTransReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_state;
      TextView tvTransState = rootView.findViewById(id);
      if (tvTransState == null) {
        break missingId;
      }

      id = R.id.tv_trans_time;
      TextView tvTransTime = rootView.findViewById(id);
      if (tvTransTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_tip;
      TextView tvTransTip = rootView.findViewById(id);
      if (tvTransTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityTransferDetailBinding((ConstraintLayout) rootView, btnTransferConfirm,
          imTransState, toolbar, toolbarImBack, tvTransAmount, tvTransReceiveTime, tvTransState,
          tvTransTime, tvTransTip);
    }
    // getResourceName gives the package:type/entry form of the id. For example, a missing
    // tv_trans_tip yields a message ending in id/tv_trans_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
