/*
 * Gives typed access to a FrameLayout root that holds a floating action button and a map view.
 * inflate creates the layout, adds it to the parent only when asked, and passes it to bind. bind
 * looks up the button first and then the map, and the first view not found stops the lookups; the
 * exception then names that view's id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calridex.microkernel.R;

public final class ActivityAMapNavigatePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabNavigate;

  @NonNull
  public final MapView rcExtAmap;

  private ActivityAMapNavigatePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabNavigate, @NonNull MapView rcExtAmap) {
    this.rootView = rootView;
    this.fabNavigate = fabNavigate;
    this.rcExtAmap = rcExtAmap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAMapNavigatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAMapNavigatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_a_map_navigate_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAMapNavigatePreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the error path below, so the return inside
    // runs only when both views were found.
    missingId: {
      id = R.id.fab_navigate;
      FloatingActionButton fabNavigate = rootView.findViewById(id);
      if (fabNavigate == null) {
        break missingId;
      }

      // Example: if fab_navigate is found but this lookup fails, id was just reassigned here, so
      // the error reports rc_ext_amap.
      id = R.id.rc_ext_amap;
      MapView rcExtAmap = rootView.findViewById(id);
      if (rcExtAmap == null) {
        break missingId;
      }

      return new ActivityAMapNavigatePreviewBinding((FrameLayout) rootView, fabNavigate, rcExtAmap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
