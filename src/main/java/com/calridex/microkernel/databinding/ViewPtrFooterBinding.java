/*
 * Binds a footer layout under a ConstraintLayout root: two divider Views, a loading ImageView, a
 * LinearLayout and a TextView. Both inflate methods end in bind, which checks the five ids in a
 * fixed order and throws on the first one missing. Otherwise bind returns a holder whose fields
 * are set once and never changed.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ViewPtrFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the holder offers no widget-specific methods, and the layout may use
   * any view class under this id.
   */
  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvText;

  private ViewPtrFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull ImageView ivLoading, @NonNull LinearLayout llLoading,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPtrFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes give no layout params; the caller must provide
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPtrFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only supplies layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_ptr_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPtrFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The divider ids are checked first, so if a divider and the loading views are all missing,
      // the error names divider_left or divider_right.
      id = R.id.divider_left;
      View dividerLeft = rootView.findViewById(id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = rootView.findViewById(id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups succeed.
      return new ViewPtrFooterBinding((ConstraintLayout) rootView, dividerLeft, dividerRight,
          ivLoading, llLoading, tvText);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_text is reported by name
    // rather than as an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
