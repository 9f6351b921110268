/*
 * Inflates or wraps the item_recommend_layout view tree and keeps typed references to four of its
 * views plus its RelativeLayout root. Both inflate overloads end in bind, which looks up each view
 * by id in a fixed order and calls the private constructor only after every lookup succeeds, so a
 * returned instance never holds a null field. A missing view ends bind with a NullPointerException
 * that names its resource. A root of another type ends it with a ClassCastException at the cast.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.netshop.widget.pagemenu.IndicatorView;
import com.calridex.microkernel.netshop.widget.pagemenu.PageMenuLayout;

public final class ItemRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVpgId;

  @NonNull
  public final IndicatorView mainHomeEntranceIndicator;

  @NonNull
  public final PageMenuLayout pagemenu;

  @NonNull
  public final TextView tvAllId;

  private ItemRecommendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVpgId, @NonNull IndicatorView mainHomeEntranceIndicator,
      @NonNull PageMenuLayout pagemenu, @NonNull TextView tvAllId) {
    this.rootView = rootView;
    this.llVpgId = llVpgId;
    this.mainHomeEntranceIndicator = mainHomeEntranceIndicator;
    this.pagemenu = pagemenu;
    this.tvAllId = tvAllId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so the root's layout_
    // attributes take effect only once a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the new root and not the parent, which
    // bind needs. Passing parent still lets the root get LayoutParams from it.
    View root = inflater.inflate(R.layout.item_recommend_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_vpg_id;
      LinearLayout llVpgId = rootView.findViewById(id);
      if (llVpgId == null) {
        break missingId;
      }

      id = R.id.main_home_entrance_indicator;
      IndicatorView mainHomeEntranceIndicator = rootView.findViewById(id);
      if (mainHomeEntranceIndicator == null) {
        break missingId;
      }

      id = R.id.pagemenu;
      PageMenuLayout pagemenu = rootView.findViewById(id);
      if (pagemenu == null) {
        break missingId;
      }

      id = R.id.tv_all_id;
      TextView tvAllId = rootView.findViewById(id);
      if (tvAllId == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast then requires the layout's top view
      // to be a RelativeLayout.
      return new ItemRecommendLayoutBinding((RelativeLayout) rootView, llVpgId,
          mainHomeEntranceIndicator, pagemenu, tvAllId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // pagemenu and tv_all_id are both absent, only pagemenu is named, because lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
