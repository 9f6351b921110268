/*
 * Binds fragment_shop_shopcart_4_layout, a ConstraintLayout root containing two nested
 * ConstraintLayouts, an EpoxyRecyclerView, a SmartRefreshLayout, a CheckBox, an ImageView and five
 * TextViews, to eleven final fields. inflate inflates the layout and calls bind; bind resolves the
 * children in the listed order and calls the private constructor only when all eleven exist, so a
 * binding never carries a null view. The first absent child raises a NullPointerException carrying
 * its resource name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopShopcart4LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ConstraintLayout clAppbar;

  @NonNull
  public final ConstraintLayout clBotId;

  @NonNull
  public final ImageView ivBack;

  /**
   * EpoxyRecyclerView and SmartRefreshLayout come from third-party libraries; the layout must
   * declare these classes, or subclasses, under their IDs, since the generic findViewById result
   * is cast on assignment in bind.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGotopay;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvMoveToFav;

  @NonNull
  public final TextView tvPayAmount;

  /**
   * Positional arguments, five of them TextViews; the order must match the call in bind or fields
   * silently point at the wrong views.
   */
  private FragmentShopShopcart4LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAll, @NonNull ConstraintLayout clAppbar,
      @NonNull ConstraintLayout clBotId, @NonNull ImageView ivBack,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvGotopay, @NonNull TextView tvManagement,
      @NonNull TextView tvMoveToFav, @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.clAppbar = clAppbar;
    this.clBotId = clBotId;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvGotopay = tvGotopay;
    this.tvManagement = tvManagement;
    this.tvMoveToFav = tvMoveToFav;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopShopcart4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopShopcart4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; addView attaches afterwards when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_shopcart_4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopShopcart4LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the first missing child;
    // for instance, if cb_all, cl_appbar and cl_bot_id exist but iv_back does not, the error
    // reports iv_back and later IDs are never searched.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cl_appbar;
      ConstraintLayout clAppbar = rootView.findViewById(id);
      if (clAppbar == null) {
        break missingId;
      }

      id = R.id.cl_bot_id;
      ConstraintLayout clBotId = rootView.findViewById(id);
      if (clBotId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gotopay;
      TextView tvGotopay = rootView.findViewById(id);
      if (tvGotopay == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = rootView.findViewById(id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tv_move_to_fav;
      TextView tvMoveToFav = rootView.findViewById(id);
      if (tvMoveToFav == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // The cast makes ConstraintLayout the required root type; a different root class fails here
      // with ClassCastException after all lookups have passed.
      return new FragmentShopShopcart4LayoutBinding((ConstraintLayout) rootView, cbAll, clAppbar,
          clBotId, ivBack, recyclerView, refreshLayout, tvDelete, tvGotopay, tvManagement,
          tvMoveToFav, tvPayAmount);
    }
    // getResourceName maps the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
