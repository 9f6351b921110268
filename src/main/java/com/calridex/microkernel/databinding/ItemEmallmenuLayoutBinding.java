/*
 * Binds a menu entry made of a LinearLayout root with an ImageView and a TextView. inflate creates
 * the tree without attaching it unless asked. bind looks up ivMenuiconId and then tvMenunameId,
 * throwing for the first one that is absent.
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

public final class ItemEmallmenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuiconId;

  @NonNull
  public final TextView tvMenunameId;

  private ItemEmallmenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuiconId, @NonNull TextView tvMenunameId) {
    this.rootView = rootView;
    this.ivMenuiconId = ivMenuiconId;
    this.tvMenunameId = tvMenunameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmallmenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmallmenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for it, even though the view is not
    // attached at this point.
    View root = inflater.inflate(R.layout.item_emallmenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmallmenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only iv_menuicon_id is reported, since the block exits at the
    // first null.
    missingId: {
      id = R.id.iv_menuicon_id;
      ImageView ivMenuiconId = rootView.findViewById(id);
      if (ivMenuiconId == null) {
        break missingId;
      }

      id = R.id.tv_menuname_id;
      TextView tvMenunameId = rootView.findViewById(id);
      if (tvMenunameId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then fails on this cast with
      // ClassCastException.
      return new ItemEmallmenuLayoutBinding((LinearLayout) rootView, ivMenuiconId, tvMenunameId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
