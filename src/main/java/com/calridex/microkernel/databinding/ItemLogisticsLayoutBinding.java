/*
 * Binds the item_logistics_layout layout, a LinearLayout root with two TextViews, along the same
 * inflate-then-bind path: the tree is built from the resource, both children are resolved by ID,
 * and the binding is created only when both exist.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemLogisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocationId;

  @NonNull
  public final TextView tvLogisDatatimeId;

  private ItemLogisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLocationId, @NonNull TextView tvLogisDatatimeId) {
    this.rootView = rootView;
    this.tvLocationId = tvLocationId;
    this.tvLogisDatatimeId = tvLogisDatatimeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    // Order matters only for the error: tv_location_id is checked first, so if both IDs are absent
    // the message names tv_location_id.
    missingId: {
      id = R.id.tv_location_id;
      TextView tvLocationId = rootView.findViewById(id);
      if (tvLocationId == null) {
        break missingId;
      }

      id = R.id.tv_logis_datatime_id;
      TextView tvLogisDatatimeId = rootView.findViewById(id);
      if (tvLogisDatatimeId == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; the two child fields hold the found views as
      // they are.
      return new ItemLogisticsLayoutBinding((LinearLayout) rootView, tvLocationId,
          tvLogisDatatimeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
