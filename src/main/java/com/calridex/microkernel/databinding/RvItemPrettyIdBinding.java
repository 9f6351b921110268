/*
 * Ties a FrameLayout root inflated from rv_item_pretty_id to its tvPrettyID and tvPrice text
 * views. inflate builds the view and defers to bind, which is the only place that searches for
 * children. The constructor is private, so every instance has passed those checks.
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

public final class RvItemPrettyIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPrettyID;

  @NonNull
  public final TextView tvPrice;

  private RvItemPrettyIdBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPrettyID,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPrettyID = tvPrettyID;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPrettyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPrettyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_pretty_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children are required. If either is missing, a NullPointerException carrying its resource
   * name is thrown, and a root that is not a FrameLayout throws ClassCastException at the cast
   * below.
   */
  @NonNull
  public static RvItemPrettyIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPrettyID;
      TextView tvPrettyID = (TextView) rootView.findViewById(id);
      if (tvPrettyID == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RvItemPrettyIdBinding((FrameLayout) rootView, tvPrettyID, tvPrice);
    }
    // This is reached only after a break, so the name lookup runs only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
