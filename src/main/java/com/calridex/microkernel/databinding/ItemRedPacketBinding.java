/*
 * Binds the item_red_packet tree, whose root is a FrameLayout, to typed fields: two
 * RelativeLayouts, briBg and layout, and three TextViews. The inflate overloads create the tree
 * and hand it to bind. bind checks five ids in turn and calls the private constructor only when
 * all are present, so every public field is non-null after construction. The fields are final and
 * cannot be reassigned. Callers read them directly to fill in the item.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemRedPacketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout briBg;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvBriMess;

  @NonNull
  public final TextView tvBriName;

  @NonNull
  public final TextView tvBriTarget;

  private ItemRedPacketBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout briBg,
      @NonNull RelativeLayout layout, @NonNull TextView tvBriMess, @NonNull TextView tvBriName,
      @NonNull TextView tvBriTarget) {
    this.rootView = rootView;
    this.briBg = briBg;
    this.layout = layout;
    this.tvBriMess = tvBriMess;
    this.tvBriName = tvBriName;
    this.tvBriTarget = tvBriTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root keeps no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated FrameLayout, which
    // bind casts. Had it attached, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_red_packet, parent, false);
    // Calling addView on a null parent would throw, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bri_bg;
      RelativeLayout briBg = rootView.findViewById(id);
      if (briBg == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_bri_mess;
      TextView tvBriMess = rootView.findViewById(id);
      if (tvBriMess == null) {
        break missingId;
      }

      id = R.id.tv_bri_name;
      TextView tvBriName = rootView.findViewById(id);
      if (tvBriName == null) {
        break missingId;
      }

      id = R.id.tv_bri_target;
      TextView tvBriTarget = rootView.findViewById(id);
      if (tvBriTarget == null) {
        break missingId;
      }

      // The cast to FrameLayout is checked only after all five views are found. A root of another
      // type throws a ClassCastException here.
      return new ItemRedPacketBinding((FrameLayout) rootView, briBg, layout, tvBriMess, tvBriName,
          tvBriTarget);
    }
    // id still holds the failing lookup's value. For example, a layout missing tv_bri_name but
    // holding the others reports tv_bri_name, and tv_bri_target is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
