/*
 * Binds the two required children of an item_createorder_tatol_layout tree to final fields behind
 * a LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind fails
 * with a NullPointerException naming the first of the two ids that is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemCreateorderTatolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAddrsId;

  @NonNull
  public final TextView tvTatolpricId;

  private ItemCreateorderTatolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAddrsId, @NonNull TextView tvTatolpricId) {
    this.rootView = rootView;
    this.rlAddrsId = rlAddrsId;
    this.tvTatolpricId = tvTatolpricId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateorderTatolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent and no LayoutParams derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateorderTatolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used only for LayoutParams. Any attaching happens in the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_createorder_tatol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateorderTatolLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // rl_addrs_id is checked before tv_tatolpric_id, so if both are missing the message names
      // rl_addrs_id.
      id = R.id.rl_addrs_id;
      RelativeLayout rlAddrsId = rootView.findViewById(id);
      if (rlAddrsId == null) {
        break missingId;
      }

      id = R.id.tv_tatolpric_id;
      TextView tvTatolpricId = rootView.findViewById(id);
      if (tvTatolpricId == null) {
        break missingId;
      }

      return new ItemCreateorderTatolLayoutBinding((LinearLayout) rootView, rlAddrsId,
          tvTatolpricId);
    }
    // id holds the failing id at this point, for example R.id.tv_tatolpric_id when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
