/*
 * Gives typed access to the three identified views of R.layout.activity_myorder_layout: an
 * ImageView, a CommonTabLayout and a ViewPager. inflate builds the tree and passes its root to
 * bind, which checks each id in turn. It builds the binding only once all three views exist and
 * otherwise throws, naming the first missing id.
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

public final class ActivityMyorderLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout without a check, so the layout's root element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProlistBackId;

  @NonNull
  public final CommonTabLayout tlMyorderId;

  @NonNull
  public final ViewPager vpagId;

  private ActivityMyorderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProlistBackId, @NonNull CommonTabLayout tlMyorderId,
      @NonNull ViewPager vpagId) {
    this.rootView = rootView;
    this.ivProlistBackId = ivProlistBackId;
    this.tlMyorderId = tlMyorderId;
    this.vpagId = vpagId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout parameters. The attach
    // happens below if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_myorder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Ids are checked in declaration order, so if both the tab layout and the pager are missing,
      // the message names tl_myorder_id.
      id = R.id.iv_prolist_back_id;
      ImageView ivProlistBackId = rootView.findViewById(id);
      if (ivProlistBackId == null) {
        break missingId;
      }

      id = R.id.tl_myorder_id;
      CommonTabLayout tlMyorderId = rootView.findViewById(id);
      if (tlMyorderId == null) {
        break missingId;
      }

      id = R.id.vpag_id;
      ViewPager vpagId = rootView.findViewById(id);
      if (vpagId == null) {
        break missingId;
      }

      return new ActivityMyorderLayoutBinding((LinearLayout) rootView, ivProlistBackId,
          tlMyorderId, vpagId);
    }
    // Reached only through a break, with id left at the lookup that failed. getResourceName gives
    // the full name, for example one ending in id/vpag_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
