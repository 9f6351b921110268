/*
 * Holds typed references to the views of item_device_manage: a Barrier, an image and four text
 * views under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks
 * up the six ids in order and builds the binding only if all of them resolve; otherwise it throws,
 * naming the first missing one. The Barrier is required like any other view, so a layout without
 * it fails binding too.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemDeviceManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions against a set of referenced views. Binding requires it to
   * be found under the root just like a visible widget.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCurrentDevice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLastLoginTime;

  private ItemDeviceManageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivMore, @NonNull TextView tvCurrentDevice, @NonNull TextView tvDelete,
      @NonNull TextView tvDeviceName, @NonNull TextView tvLastLoginTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivMore = ivMore;
    this.tvCurrentDevice = tvCurrentDevice;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvLastLoginTime = tvLastLoginTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent; parent, when non-null, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow this order. For example, if barrier, ivMore and tvCurrentDevice resolve but
    // tv_delete does not, id holds tv_delete at the break, and tv_device_name and
    // tv_last_login_time are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_current_device;
      TextView tvCurrentDevice = rootView.findViewById(id);
      if (tvCurrentDevice == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_last_login_time;
      TextView tvLastLoginTime = rootView.findViewById(id);
      if (tvLastLoginTime == null) {
        break missingId;
      }

      // The lookups do not check the root's own type, so a root that is not a ConstraintLayout
      // gets past them and fails with ClassCastException at this cast.
      return new ItemDeviceManageBinding((ConstraintLayout) rootView, barrier, ivMore,
          tvCurrentDevice, tvDelete, tvDeviceName, tvLastLoginTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
