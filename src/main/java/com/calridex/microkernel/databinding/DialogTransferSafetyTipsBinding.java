/*
 * Binds the dialog_transfer_safety_tips layout, a ConstraintLayout root holding a CheckBox and
 * three TextViews, to final fields. inflate produces the tree and passes it to bind. bind finds
 * each child by id and returns a new instance only when all four exist; otherwise it throws with
 * the missing id's resource name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogTransferSafetyTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a CheckBox or subclass at cb_safety_tips_dont_show. A view of another type makes bind
   * throw ClassCastException rather than report a missing id.
   */
  @NonNull
  public final CheckBox cbSafetyTipsDontShow;

  @NonNull
  public final TextView commonTvDialogConfirm;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  private DialogTransferSafetyTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSafetyTipsDontShow, @NonNull TextView commonTvDialogConfirm,
      @NonNull TextView tvTipsContent, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.cbSafetyTipsDontShow = cbSafetyTipsDontShow;
    this.commonTvDialogConfirm = commonTvDialogConfirm;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferSafetyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferSafetyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately lets parent supply layout
    // params without being required. A non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfer_safety_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferSafetyTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its resource name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the
    // exception with id set to the failed id.
    missingId: {
      id = R.id.cb_safety_tips_dont_show;
      CheckBox cbSafetyTipsDontShow = rootView.findViewById(id);
      if (cbSafetyTipsDontShow == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_confirm;
      TextView commonTvDialogConfirm = rootView.findViewById(id);
      if (commonTvDialogConfirm == null) {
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

      // Runs only after all four lookups succeed. The cast still fails if the root is not a
      // ConstraintLayout.
      return new DialogTransferSafetyTipsBinding((ConstraintLayout) rootView, cbSafetyTipsDontShow,
          commonTvDialogConfirm, tvTipsContent, tvTipsTitle);
    }
    // The message carries the resource name of the first missing id in lookup order, for example
    // one ending in id/tv_tips_title if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
