/*
 * Binds fragment_nearly_discovery. The LinearLayout root holds four views: a DragPointView, an
 * ImageView, an EpoxyRecyclerView and a RelativeLayout. inflate builds the tree and bind resolves
 * each view by ID in a fixed order. bind throws a NullPointerException naming the first ID it
 * cannot find, so a binding exists only when all four views are present.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.DragPointView;

public final class FragmentNearlyDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's DragPointView, so the view with this ID must be of that class; a view of
   * any other class fails with a ClassCastException in bind.
   */
  @NonNull
  public final DragPointView dpvMessageUnread;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMessage;

  private FragmentNearlyDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull DragPointView dpvMessageUnread, @NonNull ImageView ivMessage,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull RelativeLayout rlMessage) {
    this.rootView = rootView;
    this.dpvMessageUnread = dpvMessageUnread;
    this.ivMessage = ivMessage;
    this.recyclerView = recyclerView;
    this.rlMessage = rlMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearlyDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearlyDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attachToParent set
    // to true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_nearly_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearlyDiscoveryBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the throw after the block can report it.
    int id;
    missingId: {
      // The order is dpv_message_unread, iv_message, recycler_view, rl_message. If only rl_message
      // is absent, the first three are found and the message names rl_message.
      id = R.id.dpv_message_unread;
      DragPointView dpvMessageUnread = rootView.findViewById(id);
      if (dpvMessageUnread == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class throws a ClassCastException here,
      // after all four lookups have passed.
      return new FragmentNearlyDiscoveryBinding((LinearLayout) rootView, dpvMessageUnread,
          ivMessage, recyclerView, rlMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
