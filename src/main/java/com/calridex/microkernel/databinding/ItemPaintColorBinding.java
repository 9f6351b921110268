/*
 * Binds the item_paint_color view tree: a FrameLayout root containing one ImageView,
 * paint_color_view, exposed as a final field. Callers obtain an instance only through inflate or
 * bind. Bind resolves the image view once and throws NullPointerException naming the resource if
 * it is missing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemPaintColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView paintColorView;

  private ItemPaintColorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView paintColorView) {
    this.rootView = rootView;
    this.paintColorView = paintColorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root; addView below attaches
    // it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_paint_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintColorBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.paint_color_view;
      ImageView paintColorView = rootView.findViewById(id);
      if (paintColorView == null) {
        break missingId;
      }

      return new ItemPaintColorBinding((FrameLayout) rootView, paintColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
