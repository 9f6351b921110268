/*
 * Inflates the dialog_live_profit_cash_out layout and holds its ConstraintLayout root plus five
 * children: three TextViews, a plain View and an EditText. It looks up the same IDs as
 * DialogLiveProfitBrtTransferBinding minus tvInfo, through the same inflate-then-bind path, and
 * bind throws instead of returning a holder with any field missing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogLiveProfitCashOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonTvDialogCancel;

  @NonNull
  public final TextView commonTvDialogConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveProfitCashOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonTvDialogCancel, @NonNull TextView commonTvDialogConfirm,
      @NonNull View divider, @NonNull EditText etValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonTvDialogCancel = commonTvDialogCancel;
    this.commonTvDialogConfirm = commonTvDialogConfirm;
    this.divider = divider;
    this.etValue = etValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveProfitCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveProfitCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root for bind; a
    // non-null parent only contributes layout params until addView runs.
    View root = inflater.inflate(R.layout.dialog_live_profit_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveProfitCashOutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still set to
    // that lookup's ID; with etValue absent, the message names etValue even if tvTitle is also
    // missing.
    missingId: {
      id = R.id.common_tv_dialog_cancel;
      TextView commonTvDialogCancel = rootView.findViewById(id);
      if (commonTvDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_confirm;
      TextView commonTvDialogConfirm = rootView.findViewById(id);
      if (commonTvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after five successful lookups; the cast assumes a ConstraintLayout root.
      return new DialogLiveProfitCashOutBinding((ConstraintLayout) rootView, commonTvDialogCancel,
          commonTvDialogConfirm, divider, etValue, tvTitle);
    }
    // The message combines the fixed prefix with the resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
