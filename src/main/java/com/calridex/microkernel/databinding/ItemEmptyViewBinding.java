/*
 * Binds an empty-state view whose LinearLayout root doubles as llEmptyId and contains a tvHint
 * TextView. bind casts the root without a lookup. It then finds tvHint by id and throws with its
 * resource name if it is absent.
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

public final class ItemEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyId;

  @NonNull
  public final TextView tvHint;

  private ItemEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyId,
      @NonNull TextView tvHint) {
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
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No findViewById here: llEmptyId is the root itself, so the field and getRoot() return the
      // same object, and a root that is not a LinearLayout fails at this cast.
      LinearLayout llEmptyId = (LinearLayout) rootView;

      // This is the only assignment to id, and it comes before the only break, so id is definitely
      // set when the throw below runs.
      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ItemEmptyViewBinding((LinearLayout) rootView, llEmptyId, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
