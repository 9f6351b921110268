/*
 * Holds typed references to the views of the activity_transfer layout, whose root is a
 * NestedScrollView, so callers reach each child through a final field instead of looking it up by
 * id. Either inflate overload builds the view tree and hands its root to bind. bind finds every
 * required child by id in a fixed order and passes them all to the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming that id, so an instance exists
 * only when every field holds a view. The fields are assigned once, and getRoot returns the scroll
 * view at the top of the tree.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

/**
 * Each public field is set once, from a lookup in bind, so for the instance's whole life it points
 * into the same tree that getRoot returns.
 */
public final class ActivityTransferBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot, which narrows the ViewBinding return
   * type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnTransfer;

  /**
   * The radio buttons cbBrtTrans, cbCashTrans and cbMicroTrans each have a matching image, text
   * and linear layout with the same suffix, and each view is found under its own id. The binding
   * only holds these references and sets no checked state.
   */
  @NonNull
  public final MaterialRadioButton cbBrtTrans;

  @NonNull
  public final MaterialRadioButton cbCashTrans;

  @NonNull
  public final MaterialRadioButton cbMicroTrans;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider32;

  @NonNull
  public final View divider4;

  /**
   * The only text-entry view in this binding. The binding reads and writes none of its content.
   */
  @NonNull
  public final EditText etTransAmount;

  @NonNull
  public final ImageView imBrtTrans;

  @NonNull
  public final ImageView imCashTrans;

  @NonNull
  public final ImageView imMicroTrans;

  @NonNull
  public final RoundedImageView imPortrait;

  @NonNull
  public final LinearLayout llBrtTrans;

  @NonNull
  public final LinearLayout llCashTrans;

  @NonNull
  public final LinearLayout llMicroTrans;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImBack;

  @NonNull
  public final TextView tvBrtTrans;

  @NonNull
  public final TextView tvCashTrans;

  @NonNull
  public final TextView tvMicroTrans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransAmountTitle;

  @NonNull
  public final TextView tvTransferDesc;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityTransferBinding(@NonNull NestedScrollView rootView, @NonNull Button btnTransfer,
      @NonNull MaterialRadioButton cbBrtTrans, @NonNull MaterialRadioButton cbCashTrans,
      @NonNull MaterialRadioButton cbMicroTrans, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider32, @NonNull View divider4,
      @NonNull EditText etTransAmount, @NonNull ImageView imBrtTrans,
      @NonNull ImageView imCashTrans, @NonNull ImageView imMicroTrans,
      @NonNull RoundedImageView imPortrait, @NonNull LinearLayout llBrtTrans,
      @NonNull LinearLayout llCashTrans, @NonNull LinearLayout llMicroTrans,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImBack, @NonNull TextView tvBrtTrans,
      @NonNull TextView tvCashTrans, @NonNull TextView tvMicroTrans, @NonNull TextView tvName,
      @NonNull TextView tvTransAmountTitle, @NonNull TextView tvTransferDesc) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.cbBrtTrans = cbBrtTrans;
    this.cbCashTrans = cbCashTrans;
    this.cbMicroTrans = cbMicroTrans;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider32 = divider32;
    this.divider4 = divider4;
    this.etTransAmount = etTransAmount;
    this.imBrtTrans = imBrtTrans;
    this.imCashTrans = imCashTrans;
    this.imMicroTrans = imMicroTrans;
    this.imPortrait = imPortrait;
    this.llBrtTrans = llBrtTrans;
    this.llCashTrans = llCashTrans;
    this.llMicroTrans = llMicroTrans;
    this.toolbar = toolbar;
    this.toolbarImBack = toolbarImBack;
    this.tvBrtTrans = tvBrtTrans;
    this.tvCashTrans = tvCashTrans;
    this.tvMicroTrans = tvMicroTrans;
    this.tvName = tvName;
    this.tvTransAmountTitle = tvTransAmountTitle;
    this.tvTransferDesc = tvTransferDesc;
  }

  /**
   * Returns the view that bind cast to NestedScrollView. Every field was found by searching within
   * it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-supplied layout params and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent, while a given parent still supplies the layout params. For
    // example, inflate(i, container, true) inflates, adds root to container below, then binds
    // root.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly. With a null
    // parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first missing one, so if two are missing only
   * the earlier one in this order is reported. rootView itself must be a NestedScrollView, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.cb_brt_trans;
      MaterialRadioButton cbBrtTrans = rootView.findViewById(id);
      if (cbBrtTrans == null) {
        break missingId;
      }

      id = R.id.cb_cash_trans;
      MaterialRadioButton cbCashTrans = rootView.findViewById(id);
      if (cbCashTrans == null) {
        break missingId;
      }

      id = R.id.cb_micro_trans;
      MaterialRadioButton cbMicroTrans = rootView.findViewById(id);
      if (cbMicroTrans == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      // The divider32 field is filled from the view whose id is divider11, so the layout must keep
      // that id for bind to succeed.
      id = R.id.divider11;
      View divider32 = rootView.findViewById(id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.et_trans_amount;
      EditText etTransAmount = rootView.findViewById(id);
      if (etTransAmount == null) {
        break missingId;
      }

      id = R.id.im_brt_trans;
      ImageView imBrtTrans = rootView.findViewById(id);
      if (imBrtTrans == null) {
        break missingId;
      }

      id = R.id.im_cash_trans;
      ImageView imCashTrans = rootView.findViewById(id);
      if (imCashTrans == null) {
        break missingId;
      }

      id = R.id.im_micro_trans;
      ImageView imMicroTrans = rootView.findViewById(id);
      if (imMicroTrans == null) {
        break missingId;
      }

      id = R.id.im_portrait;
      RoundedImageView imPortrait = rootView.findViewById(id);
      if (imPortrait == null) {
        break missingId;
      }

      id = R.id.ll_brt_trans;
      LinearLayout llBrtTrans = rootView.findViewById(id);
      if (llBrtTrans == null) {
        break missingId;
      }

      id = R.id.ll_cash_trans;
      LinearLayout llCashTrans = rootView.findViewById(id);
      if (llCashTrans == null) {
        break missingId;
      }

      id = R.id.ll_micro_trans;
      LinearLayout llMicroTrans = rootView.findViewById(id);
      if (llMicroTrans == null) {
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

      id = R.id.tv_brt_trans;
      TextView tvBrtTrans = rootView.findViewById(id);
      if (tvBrtTrans == null) {
        break missingId;
      }

      id = R.id.tv_cash_trans;
      TextView tvCashTrans = rootView.findViewById(id);
      if (tvCashTrans == null) {
        break missingId;
      }

      id = R.id.tv_micro_trans;
      TextView tvMicroTrans = rootView.findViewById(id);
      if (tvMicroTrans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount_title;
      TextView tvTransAmountTitle = rootView.findViewById(id);
      if (tvTransAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_desc;
      TextView tvTransferDesc = rootView.findViewById(id);
      if (tvTransferDesc == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null, so every @NonNull field receives a
      // real view.
      return new ActivityTransferBinding((NestedScrollView) rootView, btnTransfer, cbBrtTrans,
          cbCashTrans, cbMicroTrans, divider, divider2, divider3, divider32, divider4, etTransAmount,
          imBrtTrans, imCashTrans, imMicroTrans, imPortrait, llBrtTrans, llCashTrans, llMicroTrans,
          toolbar, toolbarImBack, tvBrtTrans, tvCashTrans, tvMicroTrans, tvName, tvTransAmountTitle,
          tvTransferDesc);
    }
    // Converts the failing numeric id into its full resource name in package:type/entry form, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_name produces a message ending in id/tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
