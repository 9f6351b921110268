/*
 * Binds the item_orderoperate_layout view tree, whose LinearLayout root holds one required
 * TextView exposed as tvOperateLogId. Inflate creates the tree and delegates to bind, which looks
 * the text view up once and throws if it is absent, so the field is never null after construction.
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

public final class ItemOrderoperateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperateLogId;

  private ItemOrderoperateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOperateLogId) {
    this.rootView = rootView;
    this.tvOperateLogId = tvOperateLogId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderoperateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderoperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the created root, not the parent, is returned and handed to bind;
    // attachment happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_orderoperate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderoperateLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_operateLog_id;
      TextView tvOperateLogId = rootView.findViewById(id);
      if (tvOperateLogId == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ItemOrderoperateLayoutBinding((LinearLayout) rootView, tvOperateLogId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
