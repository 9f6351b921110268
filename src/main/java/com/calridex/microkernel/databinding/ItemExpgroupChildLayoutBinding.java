/*
 * Binds a child row of a grouped list: a LinearLayout root containing one RecyclerView. bind looks
 * up that RecyclerView by id. It returns a binding with both references, or throws naming
 * rcv_child_id when that view is missing.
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

/**
 * 分组的子列表
 */
public final class ItemExpgroupChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView rcvChildId;

  private ItemExpgroupChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvChildId) {
    this.rootView = rootView;
    this.rcvChildId = rcvChildId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpgroupChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpgroupChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; adding to it happens next, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_expgroup_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpgroupChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_child_id;
      RecyclerView rcvChildId = rootView.findViewById(id);
      if (rcvChildId == null) {
        break missingId;
      }

      // Reached only when the lookup is non-null, so both fields are set on every returned
      // instance.
      return new ItemExpgroupChildLayoutBinding((LinearLayout) rootView, rcvChildId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
