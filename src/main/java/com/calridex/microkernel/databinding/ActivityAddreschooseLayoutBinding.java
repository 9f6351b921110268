/*
 * Wraps the tree inflated from R.layout.activity_addreschoose_layout, a RelativeLayout root
 * holding an image, a header layout, a RecyclerView, a text view and an included empty-state
 * layout. The included layout is exposed through its own nested binding. The inflate overloads
 * create the tree and pass it to bind, the only caller of the private constructor. bind resolves
 * each child in a fixed order and throws on the first id it cannot find, so every field of a
 * returned binding is set.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

@SuppressWarnings("ALL")
public final class ActivityAddreschooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  /**
   * Not a view but a nested binding over the view found under ll_empty_id; that layout's children
   * are reached through its fields.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final RecyclerView rvAddreschooseId;

  @NonNull
  public final TextView tvAddaddresId;

  private ActivityAddreschooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull RelativeLayout rlTopId, @NonNull RecyclerView rvAddreschooseId,
      @NonNull TextView tvAddaddresId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.llEmptyId = llEmptyId;
    this.rlTopId = rlTopId;
    this.rvAddreschooseId = rvAddreschooseId;
    this.tvAddaddresId = tvAddaddresId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddreschooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddreschooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addreschoose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddreschooseLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Fetched as a plain View because it is only handed to ItemShopEmptyLayoutBinding.bind. An
      // exception from that call propagates and skips the remaining lookups.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rl_top_id;
      RelativeLayout rlTopId = rootView.findViewById(id);
      if (rlTopId == null) {
        break missingId;
      }

      id = R.id.rv_addreschoose_id;
      RecyclerView rvAddreschooseId = rootView.findViewById(id);
      if (rvAddreschooseId == null) {
        break missingId;
      }

      id = R.id.tv_addaddres_id;
      TextView tvAddaddresId = rootView.findViewById(id);
      if (tvAddaddresId == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityAddreschooseLayoutBinding((RelativeLayout) rootView, ivBackId,
          binding_llEmptyId, rlTopId, rvAddreschooseId, tvAddaddresId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
