/*
 * Gives typed access to the group management list item: a RelativeLayout root with a delete
 * ImageView and a UserInfoItemView. The inflate overloads inflate the item layout, optionally add
 * it to a parent, and pass the root to bind. bind finds both children by id and throws if either
 * is absent, so every constructed instance holds two non-null views.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.UserInfoItemView;

public final class ItemGroupManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final UserInfoItemView uivUserinfo;

  private ItemGroupManagementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately so that bind
    // always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_group_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_del is checked first, so when it is absent the message names iv_del and uiv_userinfo is
      // never searched.
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      UserInfoItemView uivUserinfo = rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      // Both children were found; the cast still requires the root itself to be a RelativeLayout.
      return new ItemGroupManagementBinding((RelativeLayout) rootView, ivDel, uivUserinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
