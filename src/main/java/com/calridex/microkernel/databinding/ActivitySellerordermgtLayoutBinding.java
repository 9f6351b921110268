/*
 * Gives typed references to the back image, CommonTabLayout and ViewPager of the seller order
 * management layout. Its root is a LinearLayout, and unlike the product management layout it has
 * no title-bar field. inflate builds R.layout.activity_sellerordermgt_layout and passes the root
 * to bind, which looks up the three ids in order. The first absent id aborts binding with an
 * exception that names it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayoutold.CommonTabLayout;
import com.calridex.microkernel.R;

public final class ActivitySellerordermgtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final CommonTabLayout tlSellerorderId;

  @NonNull
  public final ViewPager vpagId;

  private ActivitySellerordermgtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackId, @NonNull CommonTabLayout tlSellerorderId,
      @NonNull ViewPager vpagId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.tlSellerorderId = tlSellerorderId;
    this.vpagId = vpagId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the same object that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySellerordermgtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerordermgtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens below, and only on request,
    // with a non-null parent.
    View root = inflater.inflate(R.layout.activity_sellerordermgt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerordermgtLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Because id is reassigned before each lookup, a break leaves it set to the first missing
    // view. With iv_back_id present and tl_sellerorder_id absent, for example, the id names the
    // tab layout.
    missingId: {
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(R.id.iv_back_id);
      if (ivBackId == null) {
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

      // Reached only when all three lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivitySellerordermgtLayoutBinding((LinearLayout) rootView, ivBackId,
          tlSellerorderId, vpagId);
    }
    // Produces a readable name such as "pkg:id/tl_sellerorder_id" for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
