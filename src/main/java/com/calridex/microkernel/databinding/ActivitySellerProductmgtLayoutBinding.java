/*
 * Gives typed references to the four child views of the seller product management layout: a back
 * image, a title bar, a CommonTabLayout and a ViewPager. inflate builds the tree from
 * R.layout.activity_seller_productmgt_layout and passes it to bind. bind checks each id in order
 * and builds the instance only if all of them are present; otherwise it throws and names the first
 * missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayoutold.CommonTabLayout;
import com.calridex.microkernel.R;

public final class ActivitySellerProductmgtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final RelativeLayout rlTitleId;

  @NonNull
  public final CommonTabLayout tlSellerorderId;

  @NonNull
  public final ViewPager vpagId;

  private ActivitySellerProductmgtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackId, @NonNull RelativeLayout rlTitleId,
      @NonNull CommonTabLayout tlSellerorderId, @NonNull ViewPager vpagId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.rlTitleId = rlTitleId;
    this.tlSellerorderId = tlSellerorderId;
    this.vpagId = vpagId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not one of the child fields.
    return rootView;
  }

  @NonNull
  public static ActivitySellerProductmgtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerProductmgtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seller_productmgt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerProductmgtLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it holding the view that was not found.
    missingId: {
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(R.id.iv_back_id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.rl_title_id;
      RelativeLayout rlTitleId = rootView.findViewById(R.id.rl_title_id);
      if (rlTitleId == null) {
        break missingId;
      }

      id = R.id.tl_sellerorder_id;
      CommonTabLayout tlSellerorderId = rootView.findViewById(R.id.tl_sellerorder_id);
      if (tlSellerorderId == null) {
        break missingId;
      }

      id = R.id.vpag_id;
      ViewPager vpagId = rootView.findViewById(R.id.vpag_id);
      if (vpagId == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // all four children exist.
      return new ActivitySellerProductmgtLayoutBinding((LinearLayout) rootView, ivBackId, rlTitleId,
          tlSellerorderId, vpagId);
    }
    // Converts the numeric id to a name such as "pkg:id/vpag_id" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
