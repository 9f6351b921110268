/*
 * Binds the fragment_video_download layout, whose root must be a FrameLayout, to its tvOperation
 * and tvProgress TextViews. inflate builds and optionally attaches the tree, then calls bind. bind
 * looks up the two ids in that order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvProgress;

  private FragmentVideoDownloadBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOperation,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvOperation = tvOperation;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // tvOperation is checked first, so if both views are missing only tvOperation is named.
      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new FragmentVideoDownloadBinding((FrameLayout) rootView, tvOperation, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
