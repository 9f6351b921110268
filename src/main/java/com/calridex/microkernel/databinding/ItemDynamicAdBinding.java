/*
 * Binds the item_dynamic_ad layout, a LinearLayout root holding a divider view and a FrameLayout
 * content slot. inflate only inflates the layout and hands its root to bind, which looks up both
 * views by ID and throws naming the first one that is missing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemDynamicAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContent;

  private ItemDynamicAdBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root. If attaching is
    // requested, it happens through addView on the next lines.
    View root = inflater.inflate(R.layout.item_dynamic_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicAdBinding bind(@NonNull View rootView) {
    int id;
    // divider is checked before fl_content, so when both are missing the message names divider. A
    // break leaves id set to the lookup that failed.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ItemDynamicAdBinding((LinearLayout) rootView, divider, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
