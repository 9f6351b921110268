/*
 * Binds the layout_live_empty_gift layout, whose LinearLayout root carries one hint text view.
 * Inflate hands the root to bind, which needs to look up only tvHint, since the other field is the
 * root itself.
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

public final class LayoutLiveEmptyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyId;

  @NonNull
  public final TextView tvHint;

  private LayoutLiveEmptyGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyId, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llEmptyId = llEmptyId;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveEmptyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveEmptyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root instead of the parent. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_live_empty_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveEmptyGiftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // llEmptyId is not searched for: it is the root cast to LinearLayout, so it and getRoot
      // refer to the same object. A root of another type throws ClassCastException before any
      // lookup.
      LinearLayout llEmptyId = (LinearLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutLiveEmptyGiftBinding((LinearLayout) rootView, llEmptyId, tvHint);
    }
    // Only tvHint can fail, so the message always names tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
