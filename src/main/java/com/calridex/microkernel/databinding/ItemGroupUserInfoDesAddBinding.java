/*
 * Gives typed access to a RelativeLayout item whose single required child is the TextView with id
 * tv_add. Both inflate overloads funnel into bind. bind succeeds only when tv_add is found within
 * the given root; otherwise it throws a NullPointerException carrying the id's resource name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemGroupUserInfoDesAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAdd;

  private ItemGroupUserInfoDesAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserInfoDesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserInfoDesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root; attaching to the
    // parent happens afterwards, only on request.
    View root = inflater.inflate(R.layout.item_group_user_info_des_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserInfoDesAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ItemGroupUserInfoDesAddBinding((RelativeLayout) rootView, tvAdd);
    }
    // With a single lookup, id can only be R.id.tv_add when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
