/*
 * Holds direct references to the ten views of the activity_add_bank_card layout: a Barrier, a
 * commit button, three ClearWriteEditText inputs, a LinearLayout and four TextViews. Either
 * inflate overload builds the tree and hands its root to bind. bind fetches each view by id and
 * stops at the first one absent, throwing NullPointerException with that id's resource name;
 * otherwise it returns an instance whose fields are all set.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

/**
 * The private constructor leaves bind as the only way to build an instance, which is what
 * guarantees every field below passed a null check.
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up and null-checked like every other field, so the layout must keep a view with this id
   * for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ClearWriteEditText cetBankCardDeposit;

  @NonNull
  public final ClearWriteEditText cetBankCardNumber;

  @NonNull
  public final ClearWriteEditText cetBankCardOwnerName;

  @NonNull
  public final LinearLayout llSelectBank;

  @NonNull
  public final TextView tvBankCardDeposit;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvBankCardOwnerName;

  @NonNull
  public final TextView tvBankName;

  /**
   * Assigns each argument to its field unchanged; argument order must match the call in bind,
   * where several neighbours share a type and a swap would still compile.
   */
  private ActivityAddBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnCommit,
      @NonNull ClearWriteEditText cetBankCardDeposit,
      @NonNull ClearWriteEditText cetBankCardNumber,
      @NonNull ClearWriteEditText cetBankCardOwnerName, @NonNull LinearLayout llSelectBank,
      @NonNull TextView tvBankCardDeposit, @NonNull TextView tvBankCardNumber,
      @NonNull TextView tvBankCardOwnerName, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCommit = btnCommit;
    this.cetBankCardDeposit = cetBankCardDeposit;
    this.cetBankCardNumber = cetBankCardNumber;
    this.cetBankCardOwnerName = cetBankCardOwnerName;
    this.llSelectBank = llSelectBank;
    this.tvBankCardDeposit = tvBankCardDeposit;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankCardOwnerName = tvBankCardOwnerName;
    this.tvBankName = tvBankName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root rather than the
   * parent; addView then attaches it when asked, which fails if parent is null.
   */
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Because the barrier is checked first, a layout missing both barrier and btn_commit
      // produces an error that names only barrier.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cet_bank_card_deposit;
      ClearWriteEditText cetBankCardDeposit = rootView.findViewById(id);
      if (cetBankCardDeposit == null) {
        break missingId;
      }

      id = R.id.cet_bank_card_number;
      ClearWriteEditText cetBankCardNumber = rootView.findViewById(id);
      if (cetBankCardNumber == null) {
        break missingId;
      }

      id = R.id.cet_bank_card_owner_name;
      ClearWriteEditText cetBankCardOwnerName = rootView.findViewById(id);
      if (cetBankCardOwnerName == null) {
        break missingId;
      }

      id = R.id.ll_select_bank;
      LinearLayout llSelectBank = rootView.findViewById(id);
      if (llSelectBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_deposit;
      TextView tvBankCardDeposit = rootView.findViewById(id);
      if (tvBankCardDeposit == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_number;
      TextView tvBankCardNumber = rootView.findViewById(id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_owner_name;
      TextView tvBankCardOwnerName = rootView.findViewById(id);
      if (tvBankCardOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // All ten views were found; rootView must also be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityAddBankCardBinding((ConstraintLayout) rootView, barrier, btnCommit,
          cetBankCardDeposit, cetBankCardNumber, cetBankCardOwnerName, llSelectBank,
          tvBankCardDeposit, tvBankCardNumber, tvBankCardOwnerName, tvBankName);
    }
    // For example, if only tv_bank_name is missing, nine lookups pass, the tenth breaks, and the
    // message names tv_bank_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
