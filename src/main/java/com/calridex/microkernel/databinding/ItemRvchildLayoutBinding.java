/*
 * Binds the item_rvchild_layout resource, a LinearLayout with one ImageView and one TextView, to
 * typed fields. The inflate overloads inflate the resource and hand the root to bind. bind
 * resolves both children by ID and either returns a binding holding both or throws a
 * NullPointerException naming the ID it did not find.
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

public final class ItemRvchildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgId;

  @NonNull
  public final TextView tvChildId;

  private ItemRvchildLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgId,
      @NonNull TextView tvChildId) {
    this.rootView = rootView;
    this.imgId = imgId;
    this.tvChildId = tvChildId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvchildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvchildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from it. Attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_rvchild_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvchildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_id;
      ImageView imgId = rootView.findViewById(id);
      if (imgId == null) {
        break missingId;
      }

      id = R.id.tv_child_id;
      TextView tvChildId = rootView.findViewById(id);
      if (tvChildId == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so binding a view whose root is another type
      // throws ClassCastException even when both IDs are present.
      return new ItemRvchildLayoutBinding((LinearLayout) rootView, imgId, tvChildId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
