/*
 * Binds the menu item layout, a LinearLayout root with an icon ImageView and a name TextView.
 * inflate builds the view tree and hands its root to bind, which finds both children by ID and
 * constructs the binding, or throws naming the first ID not found.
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

public final class ItemShopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuiconId;

  @NonNull
  public final TextView tvMenunameId;

  private ItemShopMenuLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemShopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, when requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_shop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The icon is checked before the name; if both are absent, id still holds iv_menuicon_id at
      // the break, so the message names the icon.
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

      // Both child references are known non-null at this point; only the root cast can still fail.
      return new ItemShopMenuLayoutBinding((LinearLayout) rootView, ivMenuiconId, tvMenunameId);
    }
    // For example, with only the name view absent the message is the fixed prefix followed by the
    // package:id/tv_menuname_id form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
