/*
 * Binds a group header row: a LinearLayout root with one TextView found by id. inflate passes the
 * inflated root to bind. bind either returns a binding with both references or throws naming
 * tv_group_id.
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

/**
 * 分组的父列表
 */
public final class ItemExpgroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupId;

  private ItemExpgroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupId) {
    this.rootView = rootView;
    this.tvGroupId = tvGroupId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached view; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemExpgroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpgroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expgroup_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpgroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_group_id;
      TextView tvGroupId = rootView.findViewById(id);
      if (tvGroupId == null) {
        break missingId;
      }

      return new ItemExpgroupLayoutBinding((LinearLayout) rootView, tvGroupId);
    }
    // Only reached after the single break, so id is R.id.tv_group_id and the message ends in
    // id/tv_group_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
