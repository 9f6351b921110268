/*
 * Wraps the panel_image_selector layout, exposing only its RecyclerView under a LinearLayout root.
 * inflate reads the layout and hands the root to bind, which finds the RecyclerView by id and
 * throws with that id's resource name when it is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class PanelImageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPaintImage;

  private PanelImageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPaintImage) {
    this.rootView = rootView;
    this.recyclerPaintImage = recyclerPaintImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the returned view is the panel root, which bind
    // searches.
    View root = inflater.inflate(R.layout.panel_image_selector, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelImageSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler_paint_image;
      RecyclerView recyclerPaintImage = rootView.findViewById(id);
      if (recyclerPaintImage == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException here.
      return new PanelImageSelectorBinding((LinearLayout) rootView, recyclerPaintImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
