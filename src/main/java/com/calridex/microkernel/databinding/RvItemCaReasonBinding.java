/*
 * Binds the reason row layout: a checkbox, an ExtendedEditText for the reason and a title text
 * view under a ConstraintLayout root. Both inflate overloads delegate to bind, which checks the
 * three IDs in that order and throws on the first one absent, naming it. getRoot returns the root
 * for the list.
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
import com.calridex.microkernel.ui.widget.ExtendedEditText;

public final class RvItemCaReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ExtendedEditText etReason;

  @NonNull
  public final TextView tvTitle;

  private RvItemCaReasonBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ExtendedEditText etReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etReason = etReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCaReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCaReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the inflated row, not the parent. A
    // true flag with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_ca_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCaReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etReason;
      // The cast needs the view with this ID to be an ExtendedEditText. A plain EditText there
      // would throw ClassCastException rather than take the missing-view path.
      ExtendedEditText etReason = (ExtendedEditText) rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvItemCaReasonBinding((ConstraintLayout) rootView, checkbox, etReason, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
