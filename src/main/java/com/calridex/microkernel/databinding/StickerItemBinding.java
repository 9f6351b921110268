/*
 * Gives typed access to the four child views of the sticker_item layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind finds each child by ID in a fixed order
 * before calling the private constructor. As a result, callers never receive a binding with a
 * missing view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadingState;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout loadingStateParent;

  @NonNull
  public final ImageView normalState;

  private StickerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloadingState,
      @NonNull ImageView icon, @NonNull FrameLayout loadingStateParent,
      @NonNull ImageView normalState) {
    this.rootView = rootView;
    this.downloadingState = downloadingState;
    this.icon = icon;
    this.loadingStateParent = loadingStateParent;
    this.normalState = normalState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, which leaves the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only lends layout params, and addView attaches the view
    // afterwards. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.downloadingState;
      ImageView downloadingState = rootView.findViewById(id);
      if (downloadingState == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loadingStateParent;
      // The view with this ID must be a FrameLayout; if it is another type, the assignment throws
      // ClassCastException.
      FrameLayout loadingStateParent = rootView.findViewById(id);
      if (loadingStateParent == null) {
        break missingId;
      }

      id = R.id.normalState;
      ImageView normalState = rootView.findViewById(id);
      if (normalState == null) {
        break missingId;
      }

      // All four views exist at this point. The root cast requires a LinearLayout.
      return new StickerItemBinding((LinearLayout) rootView, downloadingState, icon,
          loadingStateParent, normalState);
    }
    // Converts the failed ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
