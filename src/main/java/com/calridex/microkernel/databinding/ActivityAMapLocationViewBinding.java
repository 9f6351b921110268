/*
 * Gives typed access to the views of one map layout: a ConstraintLayout root and a map view. A
 * caller either inflates the layout or passes an existing view to bind. inflate always goes
 * through bind, which throws a NullPointerException naming the id if the map view is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.calridex.microkernel.R;

public final class ActivityAMapLocationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView rcExtAmap;

  private ActivityAMapLocationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView rcExtAmap) {
    this.rootView = rootView;
    this.rcExtAmap = rcExtAmap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAMapLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAMapLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and the
    // returned view is the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_a_map_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAMapLocationViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rc_ext_amap;
      MapView rcExtAmap = rootView.findViewById(id);
      if (rcExtAmap == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAMapLocationViewBinding((ConstraintLayout) rootView, rcExtAmap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
