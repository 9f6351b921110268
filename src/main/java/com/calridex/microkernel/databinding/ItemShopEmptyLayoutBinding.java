/*
 * Binds the empty-state layout, a LinearLayout root with a hint TextView, through the same path of
 * inflate then bind. Only the hint is looked up, because the other field is the root itself.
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

public final class ItemShopEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyId;

  @NonNull
  public final TextView tvHint;

  private ItemShopEmptyLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemShopEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup here: llEmptyId is the root cast to LinearLayout, so llEmptyId and getRoot
      // return the same object, and a root of another type throws ClassCastException at this line.
      LinearLayout llEmptyId = (LinearLayout) rootView;

      // tvHint is therefore the only ID that can reach the missing-view exception below.
      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ItemShopEmptyLayoutBinding((LinearLayout) rootView, llEmptyId, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
