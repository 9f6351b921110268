/*
 * Binds a privilege-row layout: a LinearLayout root holding two ImageViews and three TextViews,
 * exposed as final fields. Inflating and binding follow the same path as the other bindings here,
 * with bind checking the five children one after another.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGeneral;

  @NonNull
  public final ImageView ivVIP;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVIP;

  private RvItemVipPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGeneral,
      @NonNull ImageView ivVIP, @NonNull TextView tvGeneral, @NonNull TextView tvName,
      @NonNull TextView tvVIP) {
    this.rootView = rootView;
    this.ivGeneral = ivGeneral;
    this.ivVIP = ivVIP;
    this.tvGeneral = tvGeneral;
    this.tvName = tvName;
    this.tvVIP = tvVIP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so the result's root is always this layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.rv_item_vip_privilege, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVipPrivilegeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // The lookups run in field order, so if several views are absent, ivGeneral is reported first.
    missingId: {
      id = R.id.ivGeneral;
      ImageView ivGeneral = rootView.findViewById(id);
      if (ivGeneral == null) {
        break missingId;
      }

      id = R.id.ivVIP;
      ImageView ivVIP = rootView.findViewById(id);
      if (ivVIP == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      TextView tvGeneral = rootView.findViewById(id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVIP;
      TextView tvVIP = rootView.findViewById(id);
      if (tvVIP == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is of another
      // type.
      return new RvItemVipPrivilegeBinding((LinearLayout) rootView, ivGeneral, ivVIP, tvGeneral,
          tvName, tvVIP);
    }
    // The error names the ID whose lookup broke out of the block. For example, a missing tvName
    // produces a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
