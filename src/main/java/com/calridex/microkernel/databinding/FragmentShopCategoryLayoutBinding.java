/*
 * Gives typed access to a layout whose LinearLayout root holds two RecyclerViews, one under
 * rv_left_id and one under rv_right_id. The inflate overloads inflate the layout and pass the root
 * to bind, which looks up both lists and returns a binding only when both exist.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentShopCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeftId;

  @NonNull
  public final RecyclerView rvRightId;

  private FragmentShopCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeftId, @NonNull RecyclerView rvRightId) {
    this.rootView = rootView;
    this.rvLeftId = rvLeftId;
    this.rvRightId = rvRightId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCategoryLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // rv_left_id is checked first, so when both lists are absent the message names rv_left_id
    // only.
    missingId: {
      id = R.id.rv_left_id;
      RecyclerView rvLeftId = (RecyclerView) rootView.findViewById(id);
      if (rvLeftId == null) {
        break missingId;
      }

      id = R.id.rv_right_id;
      RecyclerView rvRightId = (RecyclerView) rootView.findViewById(id);
      if (rvRightId == null) {
        break missingId;
      }

      // Both lists were found; the cast requires a LinearLayout root.
      return new FragmentShopCategoryLayoutBinding((LinearLayout) rootView, rvLeftId, rvRightId);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
