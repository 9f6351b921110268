/*
 * Binds the transfer-account item layout to typed fields: an icon, a RelativeLayout background and
 * three TextViews under a FrameLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind looks up the five children by id in a fixed order and throws with the name of
 * the first one absent. Each call returns a new binding whose fields are final.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemTransAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTransIcon;

  @NonNull
  public final RelativeLayout rlTransBg;

  @NonNull
  public final TextView tvTransMoney;

  @NonNull
  public final TextView tvTransName;

  @NonNull
  public final TextView tvTransTip;

  private ItemTransAccountBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTransIcon,
      @NonNull RelativeLayout rlTransBg, @NonNull TextView tvTransMoney,
      @NonNull TextView tvTransName, @NonNull TextView tvTransTip) {
    this.rootView = rootView;
    this.ivTransIcon = ivTransIcon;
    this.rlTransBg = rlTransBg;
    this.tvTransMoney = tvTransMoney;
    this.tvTransName = tvTransName;
    this.tvTransTip = tvTransTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent shape the layout params. The
    // view is attached separately, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_trans_account, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The one-argument overload passes null and
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_trans_icon;
      ImageView ivTransIcon = rootView.findViewById(id);
      if (ivTransIcon == null) {
        break missingId;
      }

      id = R.id.rl_trans_bg;
      // rlTransBg is looked up from the root like the others, so it is found wherever it sits in
      // the hierarchy, not only as a direct child.
      RelativeLayout rlTransBg = rootView.findViewById(id);
      if (rlTransBg == null) {
        break missingId;
      }

      id = R.id.tv_trans_money;
      TextView tvTransMoney = rootView.findViewById(id);
      if (tvTransMoney == null) {
        break missingId;
      }

      id = R.id.tv_trans_name;
      TextView tvTransName = rootView.findViewById(id);
      if (tvTransName == null) {
        break missingId;
      }

      id = R.id.tv_trans_tip;
      TextView tvTransTip = rootView.findViewById(id);
      if (tvTransTip == null) {
        break missingId;
      }

      return new ItemTransAccountBinding((FrameLayout) rootView, ivTransIcon, rlTransBg,
          tvTransMoney, tvTransName, tvTransTip);
    }
    // If tv_trans_money and tv_trans_tip are both missing, the money id is reported, since the
    // block stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
