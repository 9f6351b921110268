/*
 * Gives typed access to a LinearLayout item holding a ClearWriteEditText and a TextView with id
 * tv_delete. The inflate overloads inflate the item layout, optionally add it to a parent, and
 * then call bind. bind finds cet_description first and tv_delete second, and throws a
 * NullPointerException naming the first missing one, so a built instance always has both fields
 * set.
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
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ItemGroupUserInfoDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText cetDescription;

  @NonNull
  public final TextView tvDelete;

  private ItemGroupUserInfoDesBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetDescription, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cetDescription = cetDescription;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserInfoDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_* attributes are not applied; the caller
    // attaches the detached root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserInfoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return the parent, so attaching is deferred to
    // addView and bind gets the LinearLayout root.
    View root = inflater.inflate(R.layout.item_group_user_info_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserInfoDesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cet_description;
      // If both views are missing, only cet_description is reported, because the block is left
      // before tv_delete is searched.
      ClearWriteEditText cetDescription = rootView.findViewById(id);
      if (cetDescription == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the two children may be of the declared
      // classes or their subclasses.
      return new ItemGroupUserInfoDesBinding((LinearLayout) rootView, cetDescription, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
