/*
 * Binds the seven named children of an inflated serach_fragment_forward_recycler_friend_item row
 * to final fields. Either inflate overload produces the tree and passes its root to bind, which
 * looks up cb_select, iv_portrait, ll_description, ll_name, tv_detail, tv_name and tv_title in
 * that order; only when all are found does it call the private constructor, otherwise it throws
 * naming the first absent ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class SerachFragmentForwardRecyclerFriendItemBinding implements ViewBinding {
  /**
   * Top view of the row; getRoot returns it and bind fills it with the searched root cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed CheckBox; the assignment in bind casts findViewById's result, so a cb_select of another
   * type throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private SerachFragmentForwardRecyclerFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull SelectableRoundedImageView ivPortrait,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llName, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivPortrait = ivPortrait;
    this.llDescription = llDescription;
    this.llName = llName;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachFragmentForwardRecyclerFriendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated row unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachFragmentForwardRecyclerFriendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the row root rather than parent; parent only contributes
    // layout params, and the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.serach_fragment_forward_recycler_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachFragmentForwardRecyclerFriendItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing ID.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SerachFragmentForwardRecyclerFriendItemBinding((LinearLayout) rootView, cbSelect, ivPortrait,
          llDescription, llName, tvDetail, tvName, tvTitle);
    }
    // Example: a layout lacking ll_name and tv_title stops at ll_name, the fourth lookup, so the
    // message names ll_name's resource and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
