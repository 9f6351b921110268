/*
 * Wraps the activity_group_owner_transfer layout, exposing only its LinearLayout root and no child
 * views. Both inflate overloads end in bind, which rejects a null view and casts the rest; a root
 * that is not a LinearLayout throws ClassCastException.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityGroupOwnerTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGroupOwnerTransferBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupOwnerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupOwnerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_owner_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupOwnerTransferBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no child is looked up by id; it throws
    // NullPointerException with the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGroupOwnerTransferBinding((LinearLayout) rootView);
  }
}
