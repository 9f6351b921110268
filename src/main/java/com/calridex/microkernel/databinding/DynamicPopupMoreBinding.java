/*
 * Holds the views of the dynamic_popup_more layout: three buttons, two divider views and the
 * LinearLayout that is the layout's top view. inflate builds the view tree and passes it to bind.
 * bind resolves the five children by id in a fixed order and throws a NullPointerException naming
 * the first one that is absent. The root is stored twice: as rootView for getRoot and as the
 * public llDynamicPopupMore field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DynamicPopupMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnUninterested;

  /**
   * Typed only as View, so any view class placed under this id in the layout binds without a cast
   * failing.
   */
  @NonNull
  public final View dividerDelete;

  @NonNull
  public final View dividerUninterested;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout llDynamicPopupMore;

  private DynamicPopupMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnReport, @NonNull Button btnUninterested, @NonNull View dividerDelete,
      @NonNull View dividerUninterested, @NonNull LinearLayout llDynamicPopupMore) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReport = btnReport;
    this.btnUninterested = btnUninterested;
    this.dividerDelete = dividerDelete;
    this.dividerUninterested = dividerUninterested;
    this.llDynamicPopupMore = llDynamicPopupMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params for that container.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_popup_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPopupMoreBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_report;
      Button btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_uninterested;
      Button btnUninterested = rootView.findViewById(id);
      if (btnUninterested == null) {
        break missingId;
      }

      id = R.id.divider_delete;
      View dividerDelete = rootView.findViewById(id);
      if (dividerDelete == null) {
        break missingId;
      }

      id = R.id.divider_uninterested;
      View dividerUninterested = rootView.findViewById(id);
      if (dividerUninterested == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root view itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llDynamicPopupMore = (LinearLayout) rootView;

      return new DynamicPopupMoreBinding((LinearLayout) rootView, btnDelete, btnReport,
          btnUninterested, dividerDelete, dividerUninterested, llDynamicPopupMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
