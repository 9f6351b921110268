/*
 * Binds a layout whose ConstraintLayout root holds one CameraPreviewFrameView. inflate creates the
 * tree and bind finds that view by id; if it is missing, bind throws a NullPointerException naming
 * the id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.CameraPreviewFrameView;

public final class FragmentLiveSteamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's generic result is cast to CameraPreviewFrameView on assignment. The view under
   * livePreview must therefore be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CameraPreviewFrameView livePreview;

  private FragmentLiveSteamBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraPreviewFrameView livePreview) {
    this.rootView = rootView;
    this.livePreview = livePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_steam, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSteamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.livePreview;
      CameraPreviewFrameView livePreview = rootView.findViewById(id);
      if (livePreview == null) {
        break missingId;
      }

      // Reached only when livePreview was found; the root cast still requires a ConstraintLayout.
      return new FragmentLiveSteamBinding((ConstraintLayout) rootView, livePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
