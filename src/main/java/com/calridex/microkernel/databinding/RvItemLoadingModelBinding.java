/*
 * Binds a loading row, a FrameLayout root with a progress bar and a status text. The inflate
 * overloads create the layout and pass it to bind, which finds loading and then tvStatus and
 * returns a binding that holds both together with the root.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemLoadingModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvStatus;

  private RvItemLoadingModelBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLoadingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLoadingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the attachToParent flag is applied afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_loading_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLoadingModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing loading view is reported before tvStatus is even searched, because the lookups
      // stop at the first absence.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new RvItemLoadingModelBinding((FrameLayout) rootView, loading, tvStatus);
    }
    // The resource name of the failed ID becomes the exception message, for example naming
    // tvStatus when only the progress bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
